/*
 * Teacher list with no code or msg fields, only the teachers array.
 */
package com.zo.partyschool.bean.module3;

import java.util.List;

public class AllTeacherBean {

    private List<TeachersBean> teachers;

    public List<TeachersBean> getTeachers() { return teachers; }
    public void setTeachers(List<TeachersBean> teachers) { this.teachers = teachers; }

    /**
     * Teacher number and name, both as strings.
     */
    public static class TeachersBean {

        private String teacherNo;
        private String teacherName;

        public String getTeacherNo() { return teacherNo; }
        public void setTeacherNo(String teacherNo) { this.teacherNo = teacherNo; }
        public String getTeacherName() { return teacherName; }
        public void setTeacherName(String teacherName) { this.teacherName = teacherName; }
    }
}
