/*
 * Holds a sign-in summary for one person: code, message, teacher name, picture URL, a monthly sign
 * count as a String, and a list of sign records. Each record gives a day, a sign-in and a sign-on
 * address and time, and its own picture URL. Getters return fields as stored, null included, and
 * setters assign without checks.
 */
package com.zo.partyschool.bean.module3;

import java.util.List;

public class SignInMeBean {
    private String code;
    private String msg;
    private String teacherName;
    /**
     * Kept as a String and not computed from the size of mySignInfo, so the two can differ.
     */
    private String monthSignCount;
    private String picURL;
    /**
     * Null until set, so check before iterating.
     */
    private List<MySignInfoBean> mySignInfo;

    public String getPicURL() {
        return picURL;
    }

    public void setPicURL(String picURL) {
        this.picURL = picURL;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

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

    public String getMonthSignCount() {
        return monthSignCount;
    }

    public void setMonthSignCount(String monthSignCount) {
        this.monthSignCount = monthSignCount;
    }

    public List<MySignInfoBean> getMySignInfo() {
        return mySignInfo;
    }

    public void setMySignInfo(List<MySignInfoBean> mySignInfo) {
        this.mySignInfo = mySignInfo;
    }

    public static class MySignInfoBean {

        /**
         * Sign-in and sign-on addresses and times are four independent strings; a record can hold
         * one pair without the other.
         */
        private String signInAddress;
        private String signOnAddress;
        private String signInTime;
        private String signOnTime;
        private String dayTime;
        /**
         * Separate from the top-level picURL; each record carries its own value.
         */
        private String picURL;

        public String getDayTime() {
            return dayTime;
        }

        public void setDayTime(String dayTime) {
            this.dayTime = dayTime;
        }

        public String getSignInAddress() {
            return signInAddress;
        }

        public void setSignInAddress(String signInAddress) {
            this.signInAddress = signInAddress;
        }

        public String getSignOnAddress() {
            return signOnAddress;
        }

        public void setSignOnAddress(String signOnAddress) {
            this.signOnAddress = signOnAddress;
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


        public String getPicURL() {
            return picURL;
        }

        public void setPicURL(String picURL) {
            this.picURL = picURL;
        }
    }
}
