/*
 * Read-only page of announcements: a code and msg pair, a maxPage string and entries with ID,
 * title, content, publish time and an h5URL.
 */
package com.zo.partyschool.bean.module4;

import java.util.List;

public class AnnounceManageBean {

    private String code;
    private String msg;
    private String maxPage;
    /**
     * No setters exist, so from Java the list and its entries stay null unless filled
     * reflectively; callers should check before iterating.
     */
    private List<AnnounceBean> announce;

    public String getCode() { return code; }
    public String getMsg() { return msg; }
    public String getMaxPage() { return maxPage; }
    public List<AnnounceBean> getAnnounce() { return announce; }

    public static class AnnounceBean {

        private String announceID;
        private String title;
        private String content;
        private String publishTime;
        private String h5URL;

        public String getAnnounceID() { return announceID; }
        public String getTitle() { return title; }
        public String getContent() { return content; }
        public String getPublishTime() { return publishTime; }
        public String getH5URL() { return h5URL; }
    }
}
