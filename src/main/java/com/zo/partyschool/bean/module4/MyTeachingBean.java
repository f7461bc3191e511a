/*
 * Read-only holder for a list of teaching entries, each giving a course time, name, address and
 * class name as plain strings.
 */
package com.zo.partyschool.bean.module4;

import java.util.List;

public class MyTeachingBean {

    private List<TeachingInfoBean> teachingInfo;

    public List<TeachingInfoBean> getTeachingInfo() { return teachingInfo; }

    /**
     * With no setters or constructors, these fields stay null unless they are filled from outside
     * the class by reflection.
     */
    public static class TeachingInfoBean {

        private String courseTime;
        private String courseName;
        private String courseAddress;
        private String className;

        public String getCourseTime() { return courseTime; }
        public String getCourseName() { return courseName; }
        public String getCourseAddress() { return courseAddress; }
        public String getClassName() { return className; }
    }
}
