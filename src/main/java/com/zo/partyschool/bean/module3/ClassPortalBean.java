/*
 * Holds one class-portal response as plain mutable fields: a code and msg pair, a dated title and
 * content with a URL, the class's own name and number, and a nested list of further class name and
 * number pairs. Each scalar field is a String, set and read through paired accessors with no
 * checks, so any value, null included, passes through unchanged.
 */
package com.zo.partyschool.bean.module3;

import java.util.List;

public class ClassPortalBean {

    private String code;
    private String msg;
    private String date;
    private String title;
    private String content;
    private String URL;
    private String className;
    private String classNo;
    /**
     * Each ClassInfosBean repeats only the className and classNo pair of the outer object; the
     * list stays null until setClassInfos is called.
     */
    private List<ClassInfosBean> classInfos;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getURL() { return URL; }
    public void setURL(String URL) { this.URL = URL; }
    public String getClassName() { return className; }
    public void setClassName(String className) { this.className = className; }
    public String getClassNo() { return classNo; }
    public void setClassNo(String classNo) { this.classNo = classNo; }
    public List<ClassInfosBean> getClassInfos() { return classInfos; }
    public void setClassInfos(List<ClassInfosBean> classInfos) { this.classInfos = classInfos; }

    public static class ClassInfosBean {

        private String className;
        private String classNo;

        public String getClassName() { return className; }
        public void setClassName(String className) { this.className = className; }
        public String getClassNo() { return classNo; }
        public void setClassNo(String classNo) { this.classNo = classNo; }
    }
}
