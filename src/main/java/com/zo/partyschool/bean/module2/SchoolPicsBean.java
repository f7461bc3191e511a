/*
 * Holds a school picture response: a code, a message and a list of picture entries, each pairing a
 * small and a big picture string with a title. Getters return fields as stored, except the list
 * getter, which never returns null.
 */
package com.zo.partyschool.bean.module2;

import java.util.ArrayList;
import java.util.List;

public class SchoolPicsBean {

    private String code;
    private String message;
    private List<SchoolPicListBean> schoolPicList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Creates and stores an empty ArrayList on first read when none was set. Callers can then
     * iterate or add without a null check, and later reads return that same list.
     */
    public List<SchoolPicListBean> getSchoolPicList() {
        if (schoolPicList == null) {
            schoolPicList = new ArrayList<>();
        }
        return schoolPicList;
    }

    public void setSchoolPicList(List<SchoolPicListBean> schoolPicList) {
        this.schoolPicList = schoolPicList;
    }

    public static class SchoolPicListBean {

        private String schSmaPic;
        private String schBigPic;
        private String schPicTitle;

        public String getSchSmaPic() {
            return schSmaPic;
        }

        public void setSchSmaPic(String schSmaPic) {
            this.schSmaPic = schSmaPic;
        }

        public String getSchBigPic() {
            return schBigPic;
        }

        public void setSchBigPic(String schBigPic) {
            this.schBigPic = schBigPic;
        }

        public String getSchPicTitle() {
            return schPicTitle;
        }

        public void setSchPicTitle(String schPicTitle) {
            this.schPicTitle = schPicTitle;
        }
    }
}
