/*
 * Read-only list of student leave records, each with student name and number, reason, and start
 * and end time Strings; nothing here parses the times or checks their order.
 */
package com.zo.partyschool.bean.module4;

import java.util.List;

public class ClassStuLeaveBean {

    private List<LeavesBean> leaves;

    public List<LeavesBean> getLeaves() { return leaves; }

    public static class LeavesBean {

        private String stuName;
        private String stuNo;
        private String reason;
        private String startTime;
        private String endTime;

        public String getStuName() { return stuName; }
        public String getStuNo() { return stuNo; }
        public String getReason() { return reason; }
        public String getStartTime() { return startTime; }
        public String getEndTime() { return endTime; }
    }
}
