/*
 * Paged blackboard announcements; maxPage is text, and each entry carries title, content, date and
 * a link.
 */
package com.zo.partyschool.bean.module3;

import java.util.List;

public class BlackbroadBean {

    private String code;
    private String msg;
    private String maxPage;
    private List<AnnouncesBean> announces;

    public String getCode() { return code; }
    public String getMsg() { return msg; }
    public String getMaxPage() { return maxPage; }
    public List<AnnouncesBean> getAnnounces() { return announces; }

    public static class AnnouncesBean {

        private String title;
        private String content;
        private String date;
        /**
         * The field and JSON key are the uppercase URL, read through getURL.
         */
        private String URL;

        public String getTitle() { return title; }
        public String getContent() { return content; }
        public String getDate() { return date; }
        public String getURL() { return URL; }
    }
}
