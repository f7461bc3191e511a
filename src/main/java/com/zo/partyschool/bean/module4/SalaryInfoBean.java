/*
 * Holds a response with a message, an int code and a list of GzdInfoBean records, plus a separate
 * list of SalaryAddBean title and salary pairs. getGzdInfo never returns null or an empty list: it
 * inserts a blank record when needed, so callers can read index 0 without checking. The
 * SalaryAddBean getters and getSfhj replace a null field with "" and store it back, so later reads
 * also see "". All other record fields are returned exactly as set.
 */
package com.zo.partyschool.bean.module4;

import java.util.ArrayList;
import java.util.List;

public class SalaryInfoBean {

    private String msg;
    /**
     * An int here, unlike the String code fields in the module3 beans.
     */
    private int code;
    private List<GzdInfoBean> gzdInfo;

    /**
     * Not touched by getGzdInfo and has no null guard, so it stays null until setSalaryAddBeans is
     * called.
     */
    private List<SalaryAddBean> salaryAddBeans;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * This getter changes the bean's state, so a read can modify the list passed to setGzdInfo.
     */
    public List<GzdInfoBean> getGzdInfo() {
        // Example: with gzdInfo null, a new list holding one blank GzdInfoBean is stored, so
        // get(0) then returns a record whose fields are null except getSfhj, which gives "".
        if (gzdInfo == null) {
            gzdInfo = new ArrayList<>();
            gzdInfo.add(new GzdInfoBean());
        } else if (gzdInfo.size() == 0) {
            gzdInfo.add(new GzdInfoBean());
        }
        // A list with one or more items is returned unchanged, with no blank record added.
        return gzdInfo;
    }

    public void setGzdInfo(List<GzdInfoBean> gzdInfo) {
        this.gzdInfo = gzdInfo;
    }

    public List<SalaryAddBean> getSalaryAddBeans() {
        return salaryAddBeans;
    }

    public void setSalaryAddBeans(List<SalaryAddBean> salaryAddBeans) {
        this.salaryAddBeans = salaryAddBeans;
    }

    /**
     * A title and salary pair kept apart from the gzdInfo records.
     */
    public static class SalaryAddBean {
        private String title;
        private String salary;

        /**
         * Leaves both fields null; the getters below turn them into "" on first read.
         */
        public SalaryAddBean() {
        }

        public SalaryAddBean(String title, String salary) {
            this.title = title;
            this.salary = salary;
        }

        public String getTitle() {
            // Writing "" back into the field means later reads and any code that reads the field
            // directly see "" instead of null.
            if (title == null) {
                title = "";
            }
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSalary() {
            if (salary == null) {
                salary = "";
            }
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }
    }

    /**
     * Every field is a String, and only getSfhj guards against null; the other getters return null
     * for any field that was never set.
     */
    public static class GzdInfoBean {

        private String ct;
        private String jxgz;
        private String yfhj;
        private String bkxm;
        private String hf;
        private String jcgz;
        /**
         * The underscore names carry over into getCreate_date and getTeacher_name, so renaming a
         * field also changes its accessor names.
         */
        private String create_date;
        private String gzjt;
        private String bh;
        private String xzgz;
        private String gjj;
        private String grsds;
        private String kkhj;
        private String sfhj;
        private String dks;
        private String jj;
        private String jxgzyfs;
        private String jxgzzjs;
        private String zwgz;
        private String gwgz;
        private String xjjt;
        private String ylbx; //养老保险
        private String ylbxj; //医疗保险
        private String glgz;
        private String jjgz;
        private String jbgz;
        private String shxbt;
        private String syj;
        private String teacher_name;
        private String jcjxj;
        private String zynj;
        private String lsxbt;
        private String ygbt;
        private String hlf;
        private String shbz;
        private String jsgz;
        private String bfgz;
        private String jtbt;
        private String tzbt;
        private String dhbt;

        public String getJcjxj() {
            return jcjxj;
        }

        public void setJcjxj(String jcjxj) {
            this.jcjxj = jcjxj;
        }

        public String getJxgzzjs() {
            return jxgzzjs;
        }

        public void setJxgzzjs(String jxgzzjs) {
            this.jxgzzjs = jxgzzjs;
        }

        public String getJxgzyfs() {
            return jxgzyfs;
        }

        public void setJxgzyfs(String jxgzyfs) {
            this.jxgzyfs = jxgzyfs;
        }

        public String getSyj() {
            return syj;
        }

        public void setSyj(String syj) {
            this.syj = syj;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getDks() {
            return dks;
        }

        public void setDks(String dks) {
            this.dks = dks;
        }

        public String getJjgz() {
            return jjgz;
        }

        public void setJjgz(String jjgz) {
            this.jjgz = jjgz;
        }

        public String getZwgz() {
            return zwgz;
        }

        public void setZwgz(String zwgz) {
            this.zwgz = zwgz;
        }

        public String getJbgz() {
            return jbgz;
        }

        public void setJbgz(String jbgz) {
            this.jbgz = jbgz;
        }

        public String getGwgz() {
            return gwgz;
        }

        public void setGwgz(String gwgz) {
            this.gwgz = gwgz;
        }

        public String getXjjt() {
            return xjjt;
        }

        public void setXjjt(String xjjt) {
            this.xjjt = xjjt;
        }

        public String getJj() {
            return jj;
        }

        public void setJj(String jj) {
            this.jj = jj;
        }

        public String getJcgz() {
            return jcgz;
        }

        public void setJcgz(String jcgz) {
            this.jcgz = jcgz;
        }

        public String getGlgz() {
            return glgz;
        }

        public void setGlgz(String glgz) {
            this.glgz = glgz;
        }

        public String getJsgz() {
            return jsgz;
        }

        public void setJsgz(String jsgz) {
            this.jsgz = jsgz;
        }

        public String getTzbt() {
            return tzbt;
        }

        public void setTzbt(String tzbt) {
            this.tzbt = tzbt;
        }

        public String getLsxbt() {
            return lsxbt;
        }

        public void setLsxbt(String lsxbt) {
            this.lsxbt = lsxbt;
        }

        public String getYgbt() {
            return ygbt;
        }

        public void setYgbt(String ygbt) {
            this.ygbt = ygbt;
        }

        public String getHlf() {
            return hlf;
        }

        public void setHlf(String hlf) {
            this.hlf = hlf;
        }

        public String getShxbt() {
            return shxbt;
        }

        public void setShxbt(String shxbt) {
            this.shxbt = shxbt;
        }

        public String getShbz() {
            return shbz;
        }

        public void setShbz(String shbz) {
            this.shbz = shbz;
        }

        public String getDhbt() {
            return dhbt;
        }

        public void setDhbt(String dhbt) {
            this.dhbt = dhbt;
        }

        public String getGzjt() {
            return gzjt;
        }

        public void setGzjt(String gzjt) {
            this.gzjt = gzjt;
        }

        public String getCt() {
            return ct;
        }

        public void setCt(String ct) {
            this.ct = ct;
        }

        public String getJtbt() {
            return jtbt;
        }

        public void setJtbt(String jtbt) {
            this.jtbt = jtbt;
        }

        public String getJxgz() {
            return jxgz;
        }

        public void setJxgz(String jxgz) {
            this.jxgz = jxgz;
        }

        public String getXzgz() {
            return xzgz;
        }

        public void setXzgz(String xzgz) {
            this.xzgz = xzgz;
        }

        public String getBfgz() {
            return bfgz;
        }

        public void setBfgz(String bfgz) {
            this.bfgz = bfgz;
        }

        public String getYfhj() {
            return yfhj;
        }

        public void setYfhj(String yfhj) {
            this.yfhj = yfhj;
        }

        public String getBkxm() {
            return bkxm;
        }

        public void setBkxm(String bkxm) {
            this.bkxm = bkxm;
        }

        public String getYlbx() {
            return ylbx;
        }

        public void setYlbx(String ylbx) {
            this.ylbx = ylbx;
        }

        public String getGjj() {
            return gjj;
        }

        public void setGjj(String gjj) {
            this.gjj = gjj;
        }

        public String getYlbxj() {
            return ylbxj;
        }

        public void setYlbxj(String ylbxj) {
            this.ylbxj = ylbxj;
        }

        public String getZynj() {
            return zynj;
        }

        public void setZynj(String zynj) {
            this.zynj = zynj;
        }

        public String getHf() {
            return hf;
        }

        public void setHf(String hf) {
            this.hf = hf;
        }

        public String getGrsds() {
            return grsds;
        }

        public void setGrsds(String grsds) {
            this.grsds = grsds;
        }

        public String getKkhj() {
            return kkhj;
        }

        public void setKkhj(String kkhj) {
            this.kkhj = kkhj;
        }

        public String getSfhj() {
            // Like the SalaryAddBean getters, this stores "" so that a blank record from
            // getGzdInfo still yields a non-null value here.
            if (sfhj == null) {
                sfhj = "";
            }
            return sfhj;
        }

        public void setSfhj(String sfhj) {
            this.sfhj = sfhj;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getBh() {
            return bh;
        }

        public void setBh(String bh) {
            this.bh = bh;
        }
    }

}
