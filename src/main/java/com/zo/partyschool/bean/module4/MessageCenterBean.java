/*
 * Holds one page of messages: a status code and msg, a maxPage count kept as text, and a list of
 * MessagesBean entries that callers read through getters.
 */
package com.zo.partyschool.bean.module4;

import java.util.List;

public class MessageCenterBean {

    private String code;
    private String msg;
    private String maxPage;
    private List<MessagesBean> messages;

    public String getCode() { return code; }
    public String getMsg() { return msg; }
    public String getMaxPage() { return maxPage; }
    public List<MessagesBean> getMessages() { return messages; }

    public static class MessagesBean {

        private String no;
        private String title;
        private String content;
        private String date;
        /**
         * isRead is the only field here with a setter, so a caller can mark an entry read in
         * memory while every other value stays as it was filled.
         */
        private String isRead;

        public String getNo() { return no; }
        public String getTitle() { return title; }
        public String getContent() { return content; }
        public String getDate() { return date; }
        public String getIsRead() { return isRead; }
        public void setIsRead(String isRead) { this.isRead = isRead; }
    }
}
