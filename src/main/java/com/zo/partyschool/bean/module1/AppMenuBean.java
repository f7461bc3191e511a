/*
 * Menu response whose code is an int, not a string as in the other response beans, plus a list of
 * menu tiles.
 */
package com.zo.partyschool.bean.module1;

import java.util.List;

public class AppMenuBean {

    /**
     * Because code is an int, checks compare numbers, and a missing key reads as 0.
     */
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    /**
     * One menu tile; isSelected 1 = already in my menu. Also passed between screens as fastjson text.
     */
    public static class DataBean {

        private String guid;
        private String moduleName;
        private String moduleUrl;
        private String modulePicture;
        /**
         * Defaults to 0 when absent, which is any value other than the selected value 1.
         */
        private int isSelected;

        /**
         * Parsers need a no-argument constructor to build tiles from JSON text.
         */
        public DataBean() {
        }

        /**
         * Tiles built here get isSelected 0, so they start unselected.
         */
        public DataBean(String guid, String moduleName, String moduleUrl, String modulePicture) {
            this.guid = guid;
            this.moduleName = moduleName;
            this.moduleUrl = moduleUrl;
            this.modulePicture = modulePicture;
        }

        public String getGuid() { return guid; }
        public void setGuid(String guid) { this.guid = guid; }
        public String getModuleName() { return moduleName; }
        public void setModuleName(String moduleName) { this.moduleName = moduleName; }
        public String getModuleUrl() { return moduleUrl; }
        public void setModuleUrl(String moduleUrl) { this.moduleUrl = moduleUrl; }
        public String getModulePicture() { return modulePicture; }
        public void setModulePicture(String modulePicture) { this.modulePicture = modulePicture; }
        public int getIsSelected() { return isSelected; }
        public void setIsSelected(int isSelected) { this.isSelected = isSelected; }
    }
}
