/*
 * Paged class contact list; maxPage is a string. Each entry holds a name, a combined unit and job,
 * a mobile number and a photo URL.
 */
package com.zo.partyschool.bean.module3;

import java.util.List;

public class ClassAddressBookBean {

    private String code;
    private String msg;
    private String maxPage;
    private List<AddressBookBean> addressBook;

    public String getCode() { return code; }
    public String getMsg() { return msg; }
    public String getMaxPage() { return maxPage; }
    public List<AddressBookBean> getAddressBook() { return addressBook; }

    public static class AddressBookBean {

        private String name;
        private String unitJob;
        /**
         * The mobile number is kept as text, so its formatting is preserved.
         */
        private String mobile;
        private String picURL;

        public String getName() { return name; }
        public String getUnitJob() { return unitJob; }
        public String getMobile() { return mobile; }
        public String getPicURL() { return picURL; }
    }
}
