/*
 * Mutable list of sign-in roster rows, each with a person's name, work unit, picture URL, student
 * number, course number and course start time, all Strings.
 */
package com.zo.partyschool.bean.module4;

import java.util.List;

public class ManageSignBean {

    /**
     * The list is null until setNameList runs, and it is stored by reference, so editing a row
     * through one holder changes it for every holder of the same list.
     */
    private List<NameListBean> nameList;

    public List<NameListBean> getNameList() { return nameList; }
    public void setNameList(List<NameListBean> nameList) { this.nameList = nameList; }

    public static class NameListBean {

        private String name;
        private String workUnit;
        private String picURL;
        private String courseNo;
        private String stuNo;
        private String courseStartTime;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getWorkUnit() { return workUnit; }
        public void setWorkUnit(String workUnit) { this.workUnit = workUnit; }
        public String getPicURL() { return picURL; }
        public void setPicURL(String picURL) { this.picURL = picURL; }
        public String getCourseNo() { return courseNo; }
        public void setCourseNo(String courseNo) { this.courseNo = courseNo; }
        public String getStuNo() { return stuNo; }
        public void setStuNo(String stuNo) { this.stuNo = stuNo; }
        public String getCourseStartTime() { return courseStartTime; }
        public void setCourseStartTime(String courseStartTime) { this.courseStartTime = courseStartTime; }
    }
}
