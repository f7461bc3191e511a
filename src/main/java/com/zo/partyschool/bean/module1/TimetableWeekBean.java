/*
 * List of timetable weeks, each with an id, a name and a text flag marking the current week.
 */
package com.zo.partyschool.bean.module1;

import java.util.List;

public class TimetableWeekBean {

    private String code;
    private String msg;
    private List<WeeksBean> weeks;

    public String getCode() { return code; }
    public String getMsg() { return msg; }
    public List<WeeksBean> getWeeks() { return weeks; }

    public static class WeeksBean {

        private String weekID;
        private String weekName;
        /**
         * isCurrWeek is a string, so checks compare text.
         */
        private String isCurrWeek;

        public String getWeekID() { return weekID; }
        public String getWeekName() { return weekName; }
        public String getIsCurrWeek() { return isCurrWeek; }
    }
}
