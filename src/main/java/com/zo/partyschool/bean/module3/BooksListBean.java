/*
 * Paged book list; maxPage is a string. Each book has a name, a cover URL and a book URL.
 */
package com.zo.partyschool.bean.module3;

import java.util.List;

public class BooksListBean {

    private String code;
    private String msg;
    private String maxPage;
    private List<BooksBean> books;

    public String getCode() { return code; }
    public String getMsg() { return msg; }
    public String getMaxPage() { return maxPage; }
    public List<BooksBean> getBooks() { return books; }

    public static class BooksBean {

        private String bookName;
        private String picURL;
        /**
         * bookURL is the book's own link, separate from the cover in picURL.
         */
        private String bookURL;

        public String getBookName() { return bookName; }
        public String getPicURL() { return picURL; }
        public String getBookURL() { return bookURL; }
    }
}
