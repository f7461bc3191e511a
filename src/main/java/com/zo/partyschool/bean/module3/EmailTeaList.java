/*
 * Wraps a list of message summaries, each with an emailNo, sender name and picture URL, receiver
 * name, time, title, content and two status strings for read and reply. The outer class holds
 * nothing but the list, and each entry member is a plain mutable String reached through getter and
 * setter pairs without validation.
 */
package com.zo.partyschool.bean.module3;

import java.util.List;

public class EmailTeaList {

    private List<EmailListBean> emailList;

    public List<EmailListBean> getEmailList() { return emailList; }
    public void setEmailList(List<EmailListBean> emailList) { this.emailList = emailList; }

    public static class EmailListBean {

        /**
         * emailNo is the per-row key; EmailDetailBean carries a field of the same name.
         */
        private String emailNo;
        private String senderName;
        private String senderPicURL;
        private String receiveName;
        private String time;
        private String title;
        private String content;
        /**
         * isRead and isReply are Strings, not booleans, so callers must compare the text
         * themselves, and either can be null when never set.
         */
        private String isRead;
        private String isReply;

        public String getEmailNo() { return emailNo; }
        public void setEmailNo(String emailNo) { this.emailNo = emailNo; }
        public String getSenderName() { return senderName; }
        public void setSenderName(String senderName) { this.senderName = senderName; }
        public String getSenderPicURL() { return senderPicURL; }
        public void setSenderPicURL(String senderPicURL) { this.senderPicURL = senderPicURL; }
        public String getReceiveName() { return receiveName; }
        public void setReceiveName(String receiveName) { this.receiveName = receiveName; }
        public String getTime() { return time; }
        public void setTime(String time) { this.time = time; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getIsRead() { return isRead; }
        public void setIsRead(String isRead) { this.isRead = isRead; }
        public String getIsReply() { return isReply; }
        public void setIsReply(String isReply) { this.isReply = isReply; }
    }
}
