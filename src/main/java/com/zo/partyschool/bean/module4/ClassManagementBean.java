/*
 * Read-only list of classes, each a className and classNo pair; with no setters the values stay
 * null unless set reflectively.
 */
package com.zo.partyschool.bean.module4;

import java.util.List;

public class ClassManagementBean {

    private List<ClassManageBean> classManage;

    public List<ClassManageBean> getClassManage() { return classManage; }

    public static class ClassManageBean {

        private String className;
        private String classNo;

        public String getClassName() { return className; }
        public String getClassNo() { return classNo; }
    }
}
