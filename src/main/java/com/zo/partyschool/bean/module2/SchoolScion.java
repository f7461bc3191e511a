/*
 * Holds one page of a paged list response: message, code, page size, current page, total count and
 * last page, all as strings, plus the entries of this page. Each entry has number, title, content,
 * date, URL and type strings. isHasNext compares the current page with the last page to tell
 * whether another page exists, so both must be set before it is called. The list getter creates an
 * empty list when none was set.
 */
package com.zo.partyschool.bean.module2;

import java.util.ArrayList;
import java.util.List;

public class SchoolScion {

    private String msg;
    private String code;
    private String pageSize;
    private String currentPage;
    private String maxCount;
    private String maxPage;
    private List<SciConsBean> sciCons;

    /**
     * Parses both strings as ints and returns true while the current page is below the last page:
     * currentPage "2" with maxPage "5" gives true, while "5" with "5" gives false. A null or
     * non-numeric value in either field makes Integer.parseInt throw NumberFormatException.
     */
    public boolean isHasNext() {
        return Integer.parseInt(currentPage) < Integer.parseInt(maxPage);
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(String maxCount) {
        this.maxCount = maxCount;
    }

    public String getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(String maxPage) {
        this.maxPage = maxPage;
    }

    /**
     * The empty ArrayList made here is stored, so later reads return the same list instead of a
     * fresh one.
     */
    public List<SciConsBean> getSciCons() {
        if (sciCons == null) {
            sciCons = new ArrayList<>();
        }
        return sciCons;
    }

    public void setSciCons(List<SciConsBean> sciCons) {
        this.sciCons = sciCons;
    }

    /**
     * One entry of the page; every field is a String kept exactly as set.
     */
    public static class SciConsBean {

        private String sciConNo;
        private String sciConTitle;
        private String sciConContent;
        private String sciConDate;
        private String sciConURL;
        private String sciConType;

        public String getSciConNo() {
            return sciConNo;
        }

        public void setSciConNo(String sciConNo) {
            this.sciConNo = sciConNo;
        }

        public String getSciConTitle() {
            return sciConTitle;
        }

        public void setSciConTitle(String sciConTitle) {
            this.sciConTitle = sciConTitle;
        }

        public String getSciConContent() {
            return sciConContent;
        }

        public void setSciConContent(String sciConContent) {
            this.sciConContent = sciConContent;
        }

        public String getSciConDate() {
            return sciConDate;
        }

        public void setSciConDate(String sciConDate) {
            this.sciConDate = sciConDate;
        }

        public String getSciConURL() {
            return sciConURL;
        }

        public void setSciConURL(String sciConURL) {
            this.sciConURL = sciConURL;
        }

        public String getSciConType() {
            return sciConType;
        }

        public void setSciConType(String sciConType) {
            this.sciConType = sciConType;
        }
    }
}
