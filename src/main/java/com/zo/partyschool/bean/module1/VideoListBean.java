package com.zo.partyschool.bean.module1;

import java.util.List;

/**
 * Paged video list; hasNext defaults to false when absent.
 */
public class VideoListBean {

    private String code;
    private String msg;
    private boolean hasNext;
    private List<AllVideoListBean> allVideoList;

    public String getCode() { return code; }
    public String getMsg() { return msg; }
    public boolean isHasNext() { return hasNext; }
    public List<AllVideoListBean> getAllVideoList() { return allVideoList; }

    public static class AllVideoListBean {

        private String title;
        /**
         * picURL here, unlike picUrl in the home page's video bean; each must match its own
         * endpoint's key.
         */
        private String picURL;
        private String url;

        public String getTitle() { return title; }
        public String getPicURL() { return picURL; }
        public String getUrl() { return url; }
    }
}
