/*
 * Models a response with a message, a code string and a list of per-entry sign records. Each
 * record holds an id, a teacher number, two int flags, two time strings, a name, a day string, a
 * count and a picture URL string. Both classes only store and return values, with no checks or
 * conversions, so any parsing or defaulting is left to the caller.
 */
package com.zo.partyschool.bean.module3;

import java.util.List;

public class SignStateListBean {

    private String msg;
    private String code;
    /**
     * Stays null until setSignStatsInfo is called, and the getter hands back this same list
     * object, so callers should check for null before iterating.
     */
    private List<SignStatsInfoBean> signStatsInfo;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<SignStatsInfoBean> getSignStatsInfo() {
        return signStatsInfo;
    }

    public void setSignStatsInfo(List<SignStatsInfoBean> signStatsInfo) {
        this.signStatsInfo = signStatsInfo;
    }

    /**
     * Static nested class, so records can be created on their own without an outer
     * SignStateListBean instance.
     */
    public static class SignStatsInfoBean {

        private int id;
        private int teacherNo;
        /**
         * Plain int fields such as this flag, the one below and signCount read as 0 when no value
         * was ever set, so an unset record cannot be told apart from one set to 0.
         */
        private int isSignIn;
        private int isSignOn;
        /**
         * Times, the name, the day and the picture URL are kept as raw strings and are null when
         * absent, with no formatting or validation here.
         */
        private String signInTime;
        private String signOnTime;
        private String teacherName;
        private String dayTime;
        private int signCount;
        private String picURL;

        public int getSignCount() {
            return signCount;
        }

        public void setSignCount(int signCount) {
            this.signCount = signCount;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTeacherNo() {
            return teacherNo;
        }

        public void setTeacherNo(int teacherNo) {
            this.teacherNo = teacherNo;
        }

        public int getIsSignIn() {
            return isSignIn;
        }

        public void setIsSignIn(int isSignIn) {
            this.isSignIn = isSignIn;
        }

        public int getIsSignOn() {
            return isSignOn;
        }

        public void setIsSignOn(int isSignOn) {
            this.isSignOn = isSignOn;
        }

        public String getSignInTime() {
            return signInTime;
        }

        public void setSignInTime(String signInTime) {
            this.signInTime = signInTime;
        }

        public String getSignOnTime() {
            return signOnTime;
        }

        public void setSignOnTime(String signOnTime) {
            this.signOnTime = signOnTime;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getDayTime() {
            return dayTime;
        }

        public void setDayTime(String dayTime) {
            this.dayTime = dayTime;
        }

        public String getPicURL() {
            return picURL;
        }

        public void setPicURL(String picURL) {
            this.picURL = picURL;
        }
    }
}
