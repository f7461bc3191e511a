/*
 * Holds sign statistics: a code, a message, an int total, a list of per-teacher rows and a list of
 * per-department rows. Both row types carry counts as strings and share a lazy defaulting rule.
 * Reading shouldSignNum, noSignOnNum or signOnNum while it is null replaces it with a default and
 * stores that default, so the field is no longer null afterwards; the per-teacher outType does the
 * same. The remaining getters return null unchanged, and setters assign without checks.
 */
package com.zo.partyschool.bean.module3;

import java.util.List;

//数据统计 列表
public class SignInStatisticsListBean {

    private String msg;
    private String code;
    /**
     * The top-level total is an int that defaults to 0, while the rows keep their counts as
     * strings.
     */
    private int signNum;
    private List<SignStatsInfoBean> signStatsInfo;
    /**
     * Both lists are returned as stored and stay null until set; no empty list is created.
     */
    private List<AllSignStatsInfoBean> allSignStatsInfo;

    public int getSignNum() {
        return signNum;
    }

    public void setSignNum(int signNum) {
        this.signNum = signNum;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<SignStatsInfoBean> getSignStatsInfo() {
        return signStatsInfo;
    }

    public void setSignStatsInfo(List<SignStatsInfoBean> signStatsInfo) {
        this.signStatsInfo = signStatsInfo;
    }

    public List<AllSignStatsInfoBean> getAllSignStatsInfo() {
        return allSignStatsInfo;
    }

    public void setAllSignStatsInfo(List<AllSignStatsInfoBean> allSignStatsInfo) {
        this.allSignStatsInfo = allSignStatsInfo;
    }

    /**
     * One row per teacher. Beyond the counts found in the department rows, it adds teacher number
     * and name, a picture URL and an outType.
     */
    public static class SignStatsInfoBean {

        private String teacherNo;
        private String teacherName;
        private String departmentNo;
        private String departmentName;
        private String signNum;
        private String noSignNum;
        private String outNum;
        private String perNum;
        private String picURL;
        private String outType;
        private String shouldSignNum;
        private String noSignOnNum;
        private String signOnNum;

        /**
         * A null value becomes the empty string, not "0", and is written back. After this getter
         * runs on a row with no value, the field holds "", and Integer.parseInt on the result
         * would throw NumberFormatException.
         */
        public String getShouldSignNum() {
            if(shouldSignNum==null){
                shouldSignNum = "";
            }
            return shouldSignNum;
        }

        public void setShouldSignNum(String shouldSignNum) {
            this.shouldSignNum = shouldSignNum;
        }

        /**
         * Defaults to "0" rather than "", so a missing count reads as zero; the default is stored,
         * so the getter changes the row on first read.
         */
        public String getNoSignOnNum() {
            if(noSignOnNum==null){
                noSignOnNum = "0";
            }
            return noSignOnNum;
        }

        public void setNoSignOnNum(String noSignOnNum) {
            this.noSignOnNum = noSignOnNum;
        }

        public String getSignOnNum() {
            if(signOnNum==null){
                signOnNum ="0";
            }
            return signOnNum;
        }

        public void setSignOnNum(String signOnNum) {
            this.signOnNum = signOnNum;
        }

        /**
         * A missing outType reads as the empty string, and that value is stored back in the field.
         */
        public String getOutType() {
            if(outType==null){
                outType = "";
            }
            return outType;
        }

        public void setOutType(String outType) {
            this.outType = outType;
        }

        public String getPicURL() {
            return picURL;
        }

        public void setPicURL(String picURL) {
            this.picURL = picURL;
        }

        public String getTeacherNo() {
            return teacherNo;
        }

        public void setTeacherNo(String teacherNo) {
            this.teacherNo = teacherNo;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getDepartmentNo() {
            return departmentNo;
        }

        public void setDepartmentNo(String departmentNo) {
            this.departmentNo = departmentNo;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        /**
         * No default here: signNum, noSignNum, outNum and perNum come back null when never set.
         */
        public String getSignNum() {
            return signNum;
        }

        public void setSignNum(String signNum) {
            this.signNum = signNum;
        }

        public String getOutNum() {
            return outNum;
        }

        public void setOutNum(String outNum) {
            this.outNum = outNum;
        }

        public String getNoSignNum() {
            return noSignNum;
        }

        public void setNoSignNum(String noSignNum) {
            this.noSignNum = noSignNum;
        }

        public String getPerNum() {
            return perNum;
        }

        public void setPerNum(String perNum) {
            this.perNum = perNum;
        }
    }

    /**
     * One row per department, with the same count fields and defaulting getters as the teacher
     * rows but no teacher, picture or outType fields.
     */
    public static class AllSignStatsInfoBean {

        private String departmentNo;
        private String departmentName;
        private String signNum;
        private String noSignNum;
        private String outNum;
        private String perNum;
        private String shouldSignNum;
        private String noSignOnNum;
        private String signOnNum;

        /**
         * Same rule as the teacher rows: null becomes "" here, while noSignOnNum and signOnNum
         * become "0", each stored on first read.
         */
        public String getShouldSignNum() {
            if(shouldSignNum == null){
                shouldSignNum ="";
            }
            return shouldSignNum;
        }

        public void setShouldSignNum(String shouldSignNum) {
            this.shouldSignNum = shouldSignNum;
        }

        public String getNoSignOnNum() {
            if(noSignOnNum==null){
                noSignOnNum ="0";
            }
            return noSignOnNum;
        }

        public void setNoSignOnNum(String noSignOnNum) {
            this.noSignOnNum = noSignOnNum;
        }

        public String getSignOnNum() {
            if(signOnNum == null){
                signOnNum ="0";
            }
            return signOnNum;
        }

        public void setSignOnNum(String signOnNum) {
            this.signOnNum = signOnNum;
        }

        public String getDepartmentNo() {
            return departmentNo;
        }

        public void setDepartmentNo(String departmentNo) {
            this.departmentNo = departmentNo;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        /**
         * Returned as stored, null included, with no default, unlike the three defaulting getters
         * above.
         */
        public String getSignNum() {
            return signNum;
        }

        public void setSignNum(String signNum) {
            this.signNum = signNum;
        }

        public String getOutNum() {
            return outNum;
        }

        public void setOutNum(String outNum) {
            this.outNum = outNum;
        }

        public String getNoSignNum() {
            return noSignNum;
        }

        public void setNoSignNum(String noSignNum) {
            this.noSignNum = noSignNum;
        }

        public String getPerNum() {
            return perNum;
        }

        public void setPerNum(String perNum) {
            this.perNum = perNum;
        }
    }
}
