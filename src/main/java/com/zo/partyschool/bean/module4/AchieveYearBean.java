/*
 * Mutable list of year entries, each holding one year String through a plain getter and setter
 * pair; the list is null until set.
 */
package com.zo.partyschool.bean.module4;

import java.util.List;

public class AchieveYearBean {

    private List<YearsBean> years;

    public List<YearsBean> getYears() { return years; }
    public void setYears(List<YearsBean> years) { this.years = years; }

    public static class YearsBean {

        private String year;

        public String getYear() { return year; }
        public void setYear(String year) { this.year = year; }
    }
}
