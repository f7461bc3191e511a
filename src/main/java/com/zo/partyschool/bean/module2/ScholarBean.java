/*
 * Paged list of scholars, each with a photo, a name, an introduction and an H5 detail page.
 */
package com.zo.partyschool.bean.module2;

import java.util.List;

public class ScholarBean {

    private String code;
    private String msg;
    /**
     * hasNext false, including when the key is absent, means there is no further page.
     */
    private boolean hasNext;
    private List<ScholarListBean> scholarList;

    public String getCode() { return code; }
    public String getMsg() { return msg; }
    public boolean isHasNext() { return hasNext; }
    public List<ScholarListBean> getScholarList() { return scholarList; }

    public static class ScholarListBean {

        private String picURL;
        private String name;
        private String introduce;
        /**
         * The detail view opens this H5 URL.
         */
        private String h5URL;

        public String getPicURL() { return picURL; }
        public String getName() { return name; }
        public String getIntroduce() { return introduce; }
        public String getH5URL() { return h5URL; }
    }
}
