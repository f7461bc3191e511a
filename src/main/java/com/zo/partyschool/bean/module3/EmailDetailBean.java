/*
 * Carries the detail of one message: a code and msg result pair, the message and sender numbers,
 * an emailSet string, and a list of entries holding sender, receiver, time, title and content.
 * Plain getters and setters copy references in and out without checks, so nulls and empty strings
 * pass straight through.
 */
package com.zo.partyschool.bean.module3;

import java.util.List;

public class EmailDetailBean {

    private String code;
    private String msg;
    private String emailNo;
    private String senderNo;
    private String emailSet;
    /**
     * Several EmailInfosBean entries can sit under one emailNo; the list stays null until
     * setEmailInfos is called, so readers must check before iterating.
     */
    private List<EmailInfosBean> emailInfos;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getEmailNo() { return emailNo; }
    public void setEmailNo(String emailNo) { this.emailNo = emailNo; }
    public String getSenderNo() { return senderNo; }
    public void setSenderNo(String senderNo) { this.senderNo = senderNo; }
    public String getEmailSet() { return emailSet; }
    public void setEmailSet(String emailSet) { this.emailSet = emailSet; }
    public List<EmailInfosBean> getEmailInfos() { return emailInfos; }
    public void setEmailInfos(List<EmailInfosBean> emailInfos) { this.emailInfos = emailInfos; }

    public static class EmailInfosBean {

        private String senderName;
        private String receiveName;
        /**
         * time is kept as unparsed text, so any formatting or ordering is left to the code that
         * reads it.
         */
        private String time;
        private String title;
        private String content;

        public String getSenderName() { return senderName; }
        public void setSenderName(String senderName) { this.senderName = senderName; }
        public String getReceiveName() { return receiveName; }
        public void setReceiveName(String receiveName) { this.receiveName = receiveName; }
        public String getTime() { return time; }
        public void setTime(String time) { this.time = time; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
    }
}
