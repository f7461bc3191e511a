/*
 * Holds one page of courses open for rating: a status code and msg, a maxPage count and a
 * courseRate list. Each CourseRateBean pairs a course ID, start time, name, time, address and
 * teacher with an isRate flag. All of these are stored as strings behind getters and setters.
 */
package com.zo.partyschool.bean.module4;

import java.util.List;

public class TeachingEvaluationBean {

    private String code;
    private String msg;
    /**
     * maxPage arrives as text; paging logic has to parse it, for example "3" to 3, before
     * comparing it with a page number.
     */
    private String maxPage;
    private List<CourseRateBean> courseRate;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getMaxPage() { return maxPage; }
    public void setMaxPage(String maxPage) { this.maxPage = maxPage; }
    public List<CourseRateBean> getCourseRate() { return courseRate; }
    public void setCourseRate(List<CourseRateBean> courseRate) { this.courseRate = courseRate; }

    public static class CourseRateBean {

        private String courseID;
        /**
         * courseStartTime and courseTime are separate strings that this class never links, parses
         * or checks.
         */
        private String courseStartTime;
        private String courseName;
        private String courseTime;
        private String address;
        private String teacher;
        /**
         * isRate is a string, not a boolean, so any rated or unrated test depends on the exact
         * text the caller compares against.
         */
        private String isRate;

        public String getCourseID() { return courseID; }
        public void setCourseID(String courseID) { this.courseID = courseID; }
        public String getCourseStartTime() { return courseStartTime; }
        public void setCourseStartTime(String courseStartTime) { this.courseStartTime = courseStartTime; }
        public String getCourseName() { return courseName; }
        public void setCourseName(String courseName) { this.courseName = courseName; }
        public String getCourseTime() { return courseTime; }
        public void setCourseTime(String courseTime) { this.courseTime = courseTime; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public String getTeacher() { return teacher; }
        public void setTeacher(String teacher) { this.teacher = teacher; }
        public String getIsRate() { return isRate; }
        public void setIsRate(String isRate) { this.isRate = isRate; }
    }
}
