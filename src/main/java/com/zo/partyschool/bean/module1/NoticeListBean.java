/*
 * Paged notice response. maxPage is a string, so a page comparison must parse it first.
 */
package com.zo.partyschool.bean.module1;

import java.util.List;

public class NoticeListBean {

    private String code;
    private String msg;
    /**
     * maxPage is text, not a number.
     */
    private String maxPage;
    private List<AnnounceBean> announce;

    public String getCode() { return code; }
    public String getMsg() { return msg; }
    public String getMaxPage() { return maxPage; }
    public List<AnnounceBean> getAnnounce() { return announce; }

    public static class AnnounceBean {

        private String title;
        private String publishTime;
        private String type;
        /**
         * Each notice opens through an H5 page at this URL. type is kept as text.
         */
        private String h5URL;

        public String getTitle() { return title; }
        public String getPublishTime() { return publishTime; }
        public String getType() { return type; }
        public String getH5URL() { return h5URL; }
    }
}
