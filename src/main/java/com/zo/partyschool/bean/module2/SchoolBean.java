package com.zo.partyschool.bean.module2;

import java.util.List;

/**
 * News response without paging. Its NewsBean has the same fields as the paged news bean's but is a
 * separate class, so the two types are not interchangeable.
 */
public class SchoolBean {

    private String code;
    private String msg;
    private List<NewsBean> news;

    public String getCode() { return code; }
    public String getMsg() { return msg; }
    public List<NewsBean> getNews() { return news; }

    public static class NewsBean {

        /**
         * Titles, dates and URLs are all plain strings; publishDate is not parsed.
         */
        private String newsTitle;
        private String publishDate;
        private String newsPicURL;
        private String newsH5URL;

        public String getNewsTitle() { return newsTitle; }
        public String getPublishDate() { return publishDate; }
        public String getNewsPicURL() { return newsPicURL; }
        public String getNewsH5URL() { return newsH5URL; }
    }
}
