/*
 * Read-only staff page: a code and msg pair, a maxPage string and staff entries with name, mobile
 * and photoURL; without setters these fields can only be filled reflectively.
 */
package com.zo.partyschool.bean.module3;

import java.util.List;

public class StaffBean {

    private String code;
    private String msg;
    private String maxPage;
    private List<StaffsBean> staffs;

    public String getCode() { return code; }
    public String getMsg() { return msg; }
    public String getMaxPage() { return maxPage; }
    public List<StaffsBean> getStaffs() { return staffs; }

    public static class StaffsBean {

        private String name;
        private String mobile;
        private String photoURL;

        public String getName() { return name; }
        public String getMobile() { return mobile; }
        public String getPhotoURL() { return photoURL; }
    }
}
