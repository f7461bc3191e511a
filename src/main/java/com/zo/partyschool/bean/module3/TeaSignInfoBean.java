/*
 * Holds a response message and code, a String flag and four String bounds, named as maximum and
 * minimum X and Y values. Every field is a plain String that is null until set, and the getters
 * return it as stored.
 */
package com.zo.partyschool.bean.module3;

public class TeaSignInfoBean {

    /**
     * A String rather than a boolean, so callers compare its text themselves.
     */
    private String isNeedSignIn;
    /**
     * These bounds are kept as text, so any numeric use needs parsing by the caller, which must
     * also handle null or non-numeric values.
     */
    private String maxSchoolX;
    private String maxSchoolY;
    private String minSchoolX;
    private String minSchoolY;
    private String msg;
    private String code;

    public String getIsNeedSignIn() {
        return isNeedSignIn;
    }

    public void setIsNeedSignIn(String isNeedSignIn) {
        this.isNeedSignIn = isNeedSignIn;
    }

    public String getMaxSchoolX() {
        return maxSchoolX;
    }

    public void setMaxSchoolX(String maxSchoolX) {
        this.maxSchoolX = maxSchoolX;
    }

    public String getMaxSchoolY() {
        return maxSchoolY;
    }

    public void setMaxSchoolY(String maxSchoolY) {
        this.maxSchoolY = maxSchoolY;
    }

    public String getMinSchoolX() {
        return minSchoolX;
    }

    public void setMinSchoolX(String minSchoolX) {
        this.minSchoolX = minSchoolX;
    }

    public String getMinSchoolY() {
        return minSchoolY;
    }

    public void setMinSchoolY(String minSchoolY) {
        this.minSchoolY = minSchoolY;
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
}
