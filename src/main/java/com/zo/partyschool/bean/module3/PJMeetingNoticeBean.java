/*
 * Holds a notice response: a code, a message, a list of notice messages and a list of people. Each
 * message carries its date, id, number, read flag, type, title, content, picture URL, sender and
 * receiver details, and two int counts of people who have and have not read it. Each person
 * carries a read flag, picture URL, teacher name and number, department name and an image flag.
 * All are plain mutable holders whose getters return fields as stored and whose setters assign
 * without checks.
 */
package com.zo.partyschool.bean.module3;

import java.util.List;

public class PJMeetingNoticeBean {

    private String code;
    private String msg;
    /**
     * Null until set; no empty list is substituted.
     */
    private List<Message> messageInfo;
    /**
     * The field shares its name with the nested Person type, which Java allows because fields and
     * types live in separate namespaces. getPerson and setPerson read and write it.
     */
    private List<Person> Person;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<Message> getMessageInfo() {
        return messageInfo;
    }

    public void setMessageInfo(List<Message> messageInfo) {
        this.messageInfo = messageInfo;
    }

    public List<Person> getPerson() {
        return Person;
    }

    public void setPerson(List<Person> Person) {
        this.Person = Person;
    }

    public static class Message {

        private String messageDtae;
        private String messageId;
        /**
         * Read state kept as a String, not a boolean; its encoding is not fixed by this class.
         */
        private String messageIsRead;
        private String messageNo;
        /**
         * Receiver name and receiver number are separate strings, each set independently.
         */
        private String messageReciver;
        private String messageReciverNo;
        private String messageSender;
        private String messageType;
        /**
         * The field, getter and setter all keep the msessageTitle spelling and must be renamed
         * together to stay a matching pair.
         */
        private String msessageTitle;
        /**
         * Both counts are ints, so a message never given them reads 0 read and 0 unread rather
         * than null.
         */
        private int ReadPersonNum;
        private int UnReadPersonNum;
        private String picURL;
        private String messageContent;
        private String messageSenderName;

        public String getMessageContent() {
            return messageContent;
        }

        public void setMessageContent(String messageContent) {
            this.messageContent = messageContent;
        }

        public String getMessageDtae() {
            return messageDtae;
        }

        public void setMessageDtae(String messageDtae) {
            this.messageDtae = messageDtae;
        }

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public String getMessageIsRead() {
            return messageIsRead;
        }

        public void setMessageIsRead(String messageIsRead) {
            this.messageIsRead = messageIsRead;
        }

        public String getMessageNo() {
            return messageNo;
        }

        public void setMessageNo(String messageNo) {
            this.messageNo = messageNo;
        }

        public String getMessageReciver() {
            return messageReciver;
        }

        public String getPicURL() {
            return picURL;
        }

        public void setPicURL(String picURL) {
            this.picURL = picURL;
        }

        public String getMessageType() {
            return messageType;
        }

        public void setMessageType(String messageType) {
            this.messageType = messageType;
        }

        /**
         * This setter sits apart from its getter but pairs with messageReciver like the others.
         */
        public void setMessageReciver(String messageReciver) {
            this.messageReciver = messageReciver;
        }

        public String getMessageReciverNo() {
            return messageReciverNo;
        }

        public void setMessageReciverNo(String messageReciverNo) {
            this.messageReciverNo = messageReciverNo;
        }

        public String getMessageSender() {
            return messageSender;
        }

        public void setMessageSender(String messageSender) {
            this.messageSender = messageSender;
        }

        public String getMessageSenderName() {
            return messageSenderName;
        }

        public void setMessageSenderName(String messageSenderName) {
            this.messageSenderName = messageSenderName;
        }

        public String getMsessageTitle() {
            return msessageTitle;
        }

        public void setMsessageTitle(String msessageTitle) {
            this.msessageTitle = msessageTitle;
        }

        public int getReadPersonNum() {
            return ReadPersonNum;
        }

        public void setReadPersonNum(int ReadPersonNum) {
            this.ReadPersonNum = ReadPersonNum;
        }

        public int getUnReadPersonNum() {
            return UnReadPersonNum;
        }

        public void setUnReadPersonNum(int UnReadPersonNum) {
            this.UnReadPersonNum = UnReadPersonNum;
        }

    }

    /**
     * One person entry; nothing here links it to a particular Message in messageInfo, since the
     * two lists are stored side by side.
     */
    public static class Person {

        private String messageIsRead;
        private String picURL;
        private String teacherName;
        private String teacherNo;
        private String departmentName;
        /**
         * A String flag rather than a boolean, kept alongside picURL; nothing here checks that the
         * two agree.
         */
        private String hasImage;

        public String getHasImage() {
            return hasImage;
        }

        public void setHasImage(String hasImage) {
            this.hasImage = hasImage;
        }

        public String getMessageIsRead() {
            return messageIsRead;
        }

        public void setMessageIsRead(String messageIsRead) {
            this.messageIsRead = messageIsRead;
        }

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

        public String getTeacherNo() {
            return teacherNo;
        }

        public void setTeacherNo(String teacherNo) {
            this.teacherNo = teacherNo;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }
    }
}
