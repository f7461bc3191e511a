/*
 * Holds a page of learning materials: a code and msg pair, a maxPage string, and materials that
 * each carry a title, publish date, url and an attachment list whose type is borrowed from another
 * bean.
 */
package com.zo.partyschool.bean.module3;

import com.zo.partyschool.bean.InfoCommonAppendixListBean.CommonInfoForApiDetailBean.AttachmentInfoForApiListBean;

import java.util.List;

public class LearningMaterialsBean {

    private String code;
    private String msg;
    /**
     * maxPage is a String, so paging code must parse it before comparing page numbers.
     */
    private String maxPage;
    private List<MaterialsBean> materials;

    public String getCode() { return code; }
    public String getMsg() { return msg; }
    public String getMaxPage() { return maxPage; }
    public List<MaterialsBean> getMaterials() { return materials; }

    public static class MaterialsBean {

        private String title;
        private String publishDate;
        private String url;
        private List<AttachmentInfoForApiListBean> attachs;

        public String getTitle() { return title; }
        public String getPublishDate() { return publishDate; }
        public String getUrl() { return url; }
        public List<AttachmentInfoForApiListBean> getAttachs() { return attachs; }
    }
}
