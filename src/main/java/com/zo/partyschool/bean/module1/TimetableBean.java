/*
 * Timetable in three levels: the response holds days, each day holds its courses. Flags and head
 * counts are all strings, so callers compare or parse them as text.
 */
package com.zo.partyschool.bean.module1;

import java.util.List;

public class TimetableBean {

    private String code;
    private String msg;
    private List<CourseBean> course;

    public String getCode() { return code; }
    public String getMsg() { return msg; }
    public List<CourseBean> getCourse() { return course; }

    public static class CourseBean {

        private String date;
        /**
         * isNow is a string flag for the current day, not a boolean.
         */
        private String isNow;
        private List<CourseDetailBean> courseDetail;

        public String getDate() { return date; }
        public String getIsNow() { return isNow; }
        public List<CourseDetailBean> getCourseDetail() { return courseDetail; }

        public static class CourseDetailBean {

            /**
             * courseID is spelled with a capital "ID", and the JSON key must match.
             */
            private String courseID;
            private String courseStartTime;
            private String when;
            private String courseTime;
            private String courseName;
            private String teacher;
            private String address;
            /**
             * Like isNow, ifSign is a text flag.
             */
            private String ifSign;
            /**
             * The signed and unsigned head counts arrive as strings and need parsing before any
             * arithmetic.
             */
            private String personNumber;
            private String unPersonNumber;

            public String getCourseID() { return courseID; }
            public String getCourseStartTime() { return courseStartTime; }
            public String getWhen() { return when; }
            public String getCourseTime() { return courseTime; }
            public String getCourseName() { return courseName; }
            public String getTeacher() { return teacher; }
            public String getAddress() { return address; }
            public String getIfSign() { return ifSign; }
            public String getPersonNumber() { return personNumber; }
            public String getUnPersonNumber() { return unPersonNumber; }
        }
    }
}
