/*
 * Paged hotline response: a list of office names and numbers, with hasNext telling whether a
 * further page exists.
 */
package com.zo.partyschool.bean.module1;

import java.util.List;

public class HotlineBean {

    private String code;
    private String msg;
    /**
     * Defaults to false when the key is missing, which reads as no next page.
     */
    private boolean hasNext;
    private List<HotlinesBean> hotlines;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public boolean isHasNext() { return hasNext; }
    public void setHasNext(boolean hasNext) { this.hasNext = hasNext; }
    public List<HotlinesBean> getHotlines() { return hotlines; }
    public void setHotlines(List<HotlinesBean> hotlines) { this.hotlines = hotlines; }

    public static class HotlinesBean {

        private String officeName;
        /**
         * The number is kept as text, so leading zeros and separators survive.
         */
        private String hotlineNo;

        public String getOfficeName() { return officeName; }
        public void setOfficeName(String officeName) { this.officeName = officeName; }
        public String getHotlineNo() { return hotlineNo; }
        public void setHotlineNo(String hotlineNo) { this.hotlineNo = hotlineNo; }
    }
}
