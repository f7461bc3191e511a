/*
 * Holds search results: a status code and msg plus a personName list of people, each with teacher
 * number, name, department, picture URL, a hasImage string and a selection flag.
 */
package com.zo.partyschool.bean.module4;

import java.util.List;

public class PersonalSearchBean {

    private String code;
    private String msg;
    private List<PeopleNumBean> personName;

    public String getCode() { return code; }
    public String getMsg() { return msg; }
    public List<PeopleNumBean> getPersonName() { return personName; }

    public static class PeopleNumBean {

        private String teacherNo;
        private String teacherName;
        private String departmentName;
        private String picURL;
        private String hasImage;
        /**
         * The only settable field; as a primitive it starts false unless the filled data sets it,
         * so a fresh result has nothing selected.
         */
        private boolean check;

        public String getTeacherNo() { return teacherNo; }
        public String getTeacherName() { return teacherName; }
        public String getDepartmentName() { return departmentName; }
        public String getPicURL() { return picURL; }
        public String getHasImage() { return hasImage; }
        public boolean isCheck() { return check; }
        public void setCheck(boolean check) { this.check = check; }
    }
}
