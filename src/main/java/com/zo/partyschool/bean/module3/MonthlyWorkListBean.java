/*
 * Mutable list of monthly work entries, each a workNo, month and title, all Strings behind plain
 * getter and setter pairs.
 */
package com.zo.partyschool.bean.module3;

import java.util.List;

public class MonthlyWorkListBean {

    private List<MonthlyWorkBean> monthlyWork;

    public List<MonthlyWorkBean> getMonthlyWork() { return monthlyWork; }
    public void setMonthlyWork(List<MonthlyWorkBean> monthlyWork) { this.monthlyWork = monthlyWork; }

    public static class MonthlyWorkBean {

        private String workNo;
        /**
         * month is stored as text, so sorting or grouping by month depends on how the caller
         * parses it.
         */
        private String month;
        private String title;

        public String getWorkNo() { return workNo; }
        public void setWorkNo(String workNo) { this.workNo = workNo; }
        public String getMonth() { return month; }
        public void setMonth(String month) { this.month = month; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
    }
}
