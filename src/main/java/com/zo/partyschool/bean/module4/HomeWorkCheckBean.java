/*
 * Mutable list of submitted homework rows, each naming a student by name and number, with a
 * picture URL, a date and a file name, all as Strings behind getter and setter pairs.
 */
package com.zo.partyschool.bean.module4;

import java.util.List;

public class HomeWorkCheckBean {

    private List<HomeworkListBean> homeworkList;

    public List<HomeworkListBean> getHomeworkList() { return homeworkList; }
    public void setHomeworkList(List<HomeworkListBean> homeworkList) { this.homeworkList = homeworkList; }

    public static class HomeworkListBean {

        private String name;
        /**
         * Nothing here keeps stuNo unique, so one student can appear in several rows.
         */
        private String stuNo;
        private String picURL;
        private String date;
        private String fileName;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getStuNo() { return stuNo; }
        public void setStuNo(String stuNo) { this.stuNo = stuNo; }
        public String getPicURL() { return picURL; }
        public void setPicURL(String picURL) { this.picURL = picURL; }
        public String getDate() { return date; }
        public void setDate(String date) { this.date = date; }
        public String getFileName() { return fileName; }
        public void setFileName(String fileName) { this.fileName = fileName; }
    }
}
