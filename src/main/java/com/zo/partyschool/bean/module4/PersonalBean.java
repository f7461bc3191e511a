/*
 * Models a department roster: a status code and msg, then a list of departments, each with a
 * number, name, count string, selection flag and member teachers. PersonnelListBean, nested here,
 * is a separate shape holding a flat teacher list whose entries carry a picture URL, a hasImage
 * string and their own check flag. Only the two booleans, ischeck on departments and check on
 * teachers, are not strings or lists.
 */
package com.zo.partyschool.bean.module4;

import java.util.List;

public class PersonalBean {

    private String code;
    private String msg;
    private List<DepartmentBean> data;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public List<DepartmentBean> getData() { return data; }
    public void setData(List<DepartmentBean> data) { this.data = data; }

    public static class DepartmentBean {

        private String departmentNo;
        private String departmentName;
        /**
         * count is set on its own, apart from member; nothing here keeps it equal to
         * member.size(), so a department with three members may still report another count.
         */
        private String count;
        /**
         * As a primitive boolean, a department starts unselected (false) rather than null; the
         * getter is getIscheck, not isIscheck.
         */
        private boolean ischeck;
        private List<MemberBean> member;

        public String getDepartmentNo() { return departmentNo; }
        public void setDepartmentNo(String departmentNo) { this.departmentNo = departmentNo; }
        public String getDepartmentName() { return departmentName; }
        public void setDepartmentName(String departmentName) { this.departmentName = departmentName; }
        public String getCount() { return count; }
        public void setCount(String count) { this.count = count; }
        public boolean getIscheck() { return ischeck; }
        public void setIscheck(boolean ischeck) { this.ischeck = ischeck; }
        public List<MemberBean> getMember() { return member; }
        public void setMember(List<MemberBean> member) { this.member = member; }

        public static class MemberBean {

            private String teacherNo;
            private String teacherName;

            public String getTeacherNo() { return teacherNo; }
            public void setTeacherNo(String teacherNo) { this.teacherNo = teacherNo; }
            public String getTeacherName() { return teacherName; }
            public void setTeacherName(String teacherName) { this.teacherName = teacherName; }
        }
    }

    /**
     * This type exposes only getters for code, msg and teacherList, so the list is fixed once
     * filled; only each entry's check can be changed directly.
     */
    public static class PersonnelListBean {

        private String code;
        private String msg;
        private List<teacherListBean> teacherList;

        public String getCode() { return code; }
        public String getMsg() { return msg; }
        public List<teacherListBean> getTeacherList() { return teacherList; }

        /**
         * Having both constructors lets entries come from filled data or be built in code with
         * new.
         */
        public static class teacherListBean {

            private String teacherNo;
            private String teacherName;
            private String picURL;
            private String hasImage;
            private boolean check;

            public teacherListBean() {
            }

            /**
             * The parameters run in a different order from the fields: picURL, teacherName,
             * teacherNo, check, hasImage. All but check are String, so swapping teacherName and
             * teacherNo still compiles and stores the number as the name.
             */
            public teacherListBean(String picURL, String teacherName, String teacherNo, boolean check, String hasImage) {
                this.picURL = picURL;
                this.teacherName = teacherName;
                this.teacherNo = teacherNo;
                this.check = check;
                this.hasImage = hasImage;
            }

            public String getTeacherNo() { return teacherNo; }
            public String getTeacherName() { return teacherName; }
            public String getPicURL() { return picURL; }
            public String getHasImage() { return hasImage; }
            /**
             * check defaults to false, and setCheck is the only mutator on this type, so selection
             * is the one value that changes after construction.
             */
            public boolean isCheck() { return check; }
            public void setCheck(boolean check) { this.check = check; }
        }
    }
}
