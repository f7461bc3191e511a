/*
 * Read-only list of course attendance rows, each with course name, time, address, teacher and an
 * isSign String.
 */
package com.zo.partyschool.bean.module4;

import java.util.List;

public class CheckWorkBean {

    private List<CourseRateBean> courseRate;

    public List<CourseRateBean> getCourseRate() { return courseRate; }

    public static class CourseRateBean {

        private String courseName;
        private String courseTime;
        private String address;
        private String teacher;
        /**
         * isSign is text, not a boolean, so callers must compare its value themselves.
         */
        private String isSign;

        public String getCourseName() { return courseName; }
        public String getCourseTime() { return courseTime; }
        public String getAddress() { return address; }
        public String getTeacher() { return teacher; }
        public String getIsSign() { return isSign; }
    }
}
