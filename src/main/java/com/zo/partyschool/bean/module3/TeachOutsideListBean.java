/*
 * Gathers outside-teaching sign-in data in one object: three summary strings for today, week and
 * month, a list of sign records with teacher, times, address, class and photos, a per-teacher list
 * of the same records without the name, and two lists of department counts. Each nested type is a
 * plain mutable holder, and the lists are independent, so nothing here links a sign record to a
 * department row or keeps the totals consistent with the counts.
 */
package com.zo.partyschool.bean.module3;

import java.util.List;

public class TeachOutsideListBean {

    /**
     * The three summary values are Strings, so any arithmetic or comparison on them needs parsing
     * first, and each stays null until set.
     */
    private String todayStats;
    private String weekStats;
    private String monthStats;
    /**
     * Four separate lists, each null until its own setter runs; code reading one must not assume
     * another is filled.
     */
    private List<SignStatsInfoBean> signStatsInfo;
    private List<OutTeacherListBean> outTeacherList;
    private List<AllOutStatsInfoBean> allOutStatsInfo;
    private List<OutTeacherStatsListBean> outTeacherStatsList;

    public String getTodayStats() { return todayStats; }
    public void setTodayStats(String todayStats) { this.todayStats = todayStats; }
    public String getWeekStats() { return weekStats; }
    public void setWeekStats(String weekStats) { this.weekStats = weekStats; }
    public String getMonthStats() { return monthStats; }
    public void setMonthStats(String monthStats) { this.monthStats = monthStats; }
    public List<SignStatsInfoBean> getSignStatsInfo() { return signStatsInfo; }
    public void setSignStatsInfo(List<SignStatsInfoBean> signStatsInfo) { this.signStatsInfo = signStatsInfo; }
    public List<OutTeacherListBean> getOutTeacherList() { return outTeacherList; }
    public void setOutTeacherList(List<OutTeacherListBean> outTeacherList) { this.outTeacherList = outTeacherList; }
    public List<AllOutStatsInfoBean> getAllOutStatsInfo() { return allOutStatsInfo; }
    public void setAllOutStatsInfo(List<AllOutStatsInfoBean> allOutStatsInfo) { this.allOutStatsInfo = allOutStatsInfo; }
    public List<OutTeacherStatsListBean> getOutTeacherStatsList() { return outTeacherStatsList; }
    public void setOutTeacherStatsList(List<OutTeacherStatsListBean> outTeacherStatsList) { this.outTeacherStatsList = outTeacherStatsList; }

    /**
     * One sign record: who signed, the start and end time strings, an address, the class number
     * and the photos attached to it.
     */
    public static class SignStatsInfoBean {

        private String teacherName;
        private String startTime;
        private String endTime;
        private String address;
        private String classNo;
        /**
         * Each photo entry pairs a small file name with a full one, kept as two Strings per entry.
         */
        private List<PhotoFileNameListBean> photoFileNameList;

        public String getTeacherName() { return teacherName; }
        public void setTeacherName(String teacherName) { this.teacherName = teacherName; }
        public String getStartTime() { return startTime; }
        public void setStartTime(String startTime) { this.startTime = startTime; }
        public String getEndTime() { return endTime; }
        public void setEndTime(String endTime) { this.endTime = endTime; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public String getClassNo() { return classNo; }
        public void setClassNo(String classNo) { this.classNo = classNo; }
        public List<PhotoFileNameListBean> getPhotoFileNameList() { return photoFileNameList; }
        public void setPhotoFileNameList(List<PhotoFileNameListBean> photoFileNameList) { this.photoFileNameList = photoFileNameList; }

        /**
         * Shared photo type whose two names are independent, so a row may have one set and the
         * other null.
         */
        public static class PhotoFileNameListBean {

            private String smallPhotoFileName;
            private String photoFileName;

            public String getSmallPhotoFileName() { return smallPhotoFileName; }
            public void setSmallPhotoFileName(String smallPhotoFileName) { this.smallPhotoFileName = smallPhotoFileName; }
            public String getPhotoFileName() { return photoFileName; }
            public void setPhotoFileName(String photoFileName) { this.photoFileName = photoFileName; }
        }
    }

    /**
     * Same fields as SignStatsInfoBean except teacherName, declared separately rather than by
     * extending it, so a SignStatsInfoBean cannot be passed where this type is expected.
     */
    public static class OutTeacherListBean {

        private String startTime;
        private String endTime;
        private String address;
        private String classNo;
        private List<PhotoFileNameListBean> photoFileNameList;

        public String getStartTime() { return startTime; }
        public void setStartTime(String startTime) { this.startTime = startTime; }
        public String getEndTime() { return endTime; }
        public void setEndTime(String endTime) { this.endTime = endTime; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public String getClassNo() { return classNo; }
        public void setClassNo(String classNo) { this.classNo = classNo; }
        public List<PhotoFileNameListBean> getPhotoFileNameList() { return photoFileNameList; }
        public void setPhotoFileNameList(List<PhotoFileNameListBean> photoFileNameList) { this.photoFileNameList = photoFileNameList; }

        /**
         * Adds no members, so instances hold exactly the two file names of the parent type, but it
         * is a distinct class: because Java generics are invariant, a List of this type is not
         * assignable to a List of SignStatsInfoBean.PhotoFileNameListBean, nor the reverse.
         */
        public static class PhotoFileNameListBean extends SignStatsInfoBean.PhotoFileNameListBean {
        }
    }

    /**
     * Per-department counts keyed only by name; perNum, teaNum, offNum and askNum are Strings, so
     * summing or comparing them needs parsing.
     */
    public static class AllOutStatsInfoBean {

        private String departmentName;
        private String perNum;
        private String teaNum;
        private String offNum;
        private String askNum;

        public String getDepartmentName() { return departmentName; }
        public void setDepartmentName(String departmentName) { this.departmentName = departmentName; }
        public String getPerNum() { return perNum; }
        public void setPerNum(String perNum) { this.perNum = perNum; }
        public String getTeaNum() { return teaNum; }
        public void setTeaNum(String teaNum) { this.teaNum = teaNum; }
        public String getOffNum() { return offNum; }
        public void setOffNum(String offNum) { this.offNum = offNum; }
        public String getAskNum() { return askNum; }
        public void setAskNum(String askNum) { this.askNum = askNum; }
    }

    /**
     * Same counts as AllOutStatsInfoBean plus departmentNo as a second key beside the name; the
     * two classes share no supertype, so code must handle each separately.
     */
    public static class OutTeacherStatsListBean {

        private String departmentNo;
        private String departmentName;
        private String perNum;
        private String teaNum;
        private String offNum;
        private String askNum;

        public String getDepartmentNo() { return departmentNo; }
        public void setDepartmentNo(String departmentNo) { this.departmentNo = departmentNo; }
        public String getDepartmentName() { return departmentName; }
        public void setDepartmentName(String departmentName) { this.departmentName = departmentName; }
        public String getPerNum() { return perNum; }
        public void setPerNum(String perNum) { this.perNum = perNum; }
        public String getTeaNum() { return teaNum; }
        public void setTeaNum(String teaNum) { this.teaNum = teaNum; }
        public String getOffNum() { return offNum; }
        public void setOffNum(String offNum) { this.offNum = offNum; }
        public String getAskNum() { return askNum; }
        public void setAskNum(String askNum) { this.askNum = askNum; }
    }
}
