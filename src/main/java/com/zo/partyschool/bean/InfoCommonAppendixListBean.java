/*
 * Holds one response made of an int result code, a message, a token string and a single detail
 * object. The detail object carries a content id and a list of attachments, each given by a name
 * and a network path. The three classes are plain mutable holders: each getter hands back its
 * field exactly as stored, null included, and each setter stores its argument with no check or
 * copy.
 */
package com.zo.partyschool.bean;

import java.util.List;

public class InfoCommonAppendixListBean {

    private CommonInfoForApiDetailBean CommonInfoForApiDetail;
    /**
     * An int, so when never set it reads as 0 rather than null, unlike the String fields beside
     * it.
     */
    private int ResCode;
    private String ResMsg;
    private String Token;

    public CommonInfoForApiDetailBean getCommonInfoForApiDetail() {
        return CommonInfoForApiDetail;
    }

    public void setCommonInfoForApiDetail(CommonInfoForApiDetailBean CommonInfoForApiDetail) {
        this.CommonInfoForApiDetail = CommonInfoForApiDetail;
    }

    public int getResCode() {
        return ResCode;
    }

    public void setResCode(int ResCode) {
        this.ResCode = ResCode;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public void setResMsg(String ResMsg) {
        this.ResMsg = ResMsg;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public static class CommonInfoForApiDetailBean {

        private String ContentId;
        /**
         * Returned by reference and null until set, so callers must check for null before
         * iterating.
         */
        private List<AttachmentInfoForApiListBean> AttachmentInfoForApiList;

        public String getContentId() {
            return ContentId;
        }

        public void setContentId(String ContentId) {
            this.ContentId = ContentId;
        }

        public List<AttachmentInfoForApiListBean> getAttachmentInfoForApiList() {
            return AttachmentInfoForApiList;
        }

        public void setAttachmentInfoForApiList(List<AttachmentInfoForApiListBean> AttachmentInfoForApiList) {
            this.AttachmentInfoForApiList = AttachmentInfoForApiList;
        }

        public static class AttachmentInfoForApiListBean {

            private String AttachmentName;
            /**
             * Kept exactly as given; no joining with any base path happens here.
             */
            private String AttachmentNetPath;

            public String getAttachmentName() {
                return AttachmentName;
            }

            public void setAttachmentName(String AttachmentName) {
                this.AttachmentName = AttachmentName;
            }

            public String getAttachmentNetPath() {
                return AttachmentNetPath;
            }

            public void setAttachmentNetPath(String AttachmentNetPath) {
                this.AttachmentNetPath = AttachmentNetPath;
            }
        }
    }
}
