/*
 * A record of five string fields with getters and setters and no checks, so the date and sign
 * values are never parsed here.
 */
package com.zo.partyschool.bean;

public class ReceiverSalary {

    /**
     * The date is kept as raw text; no format is enforced.
     */
    private String createDate;
    private String messageId;
    private String noticeId;
    /**
     * signIn and signStats are separate strings; nothing here ties one to the other.
     */
    private String signIn;
    private String signStats;

    public String getCreateDate() { return createDate; }
    public void setCreateDate(String createDate) { this.createDate = createDate; }
    public String getMessageId() { return messageId; }
    public void setMessageId(String messageId) { this.messageId = messageId; }
    public String getNoticeId() { return noticeId; }
    public void setNoticeId(String noticeId) { this.noticeId = noticeId; }
    public String getSignIn() { return signIn; }
    public void setSignIn(String signIn) { this.signIn = signIn; }
    public String getSignStats() { return signStats; }
    public void setSignStats(String signStats) { this.signStats = signStats; }
}
