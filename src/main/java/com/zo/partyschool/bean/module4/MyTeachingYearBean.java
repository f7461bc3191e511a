/*
 * Wraps a list of TeachingYearsBean items, each carrying one yearName string; both levels have
 * setters, so the list can also be built in code.
 */
package com.zo.partyschool.bean.module4;

import java.util.List;

public class MyTeachingYearBean {

    private List<TeachingYearsBean> teachingYears;

    public List<TeachingYearsBean> getTeachingYears() { return teachingYears; }
    public void setTeachingYears(List<TeachingYearsBean> teachingYears) { this.teachingYears = teachingYears; }

    public static class TeachingYearsBean {

        private String yearName;

        public String getYearName() { return yearName; }
        public void setYearName(String yearName) { this.yearName = yearName; }
    }
}
