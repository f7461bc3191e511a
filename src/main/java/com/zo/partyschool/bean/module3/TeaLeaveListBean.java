/*
 * Mutable list of leave records, each a reason with start and end time Strings, read and written
 * through plain accessors.
 */
package com.zo.partyschool.bean.module3;

import java.util.List;

public class TeaLeaveListBean {

    private List<LeaveListBean> leaveList;

    public List<LeaveListBean> getLeaveList() { return leaveList; }
    public void setLeaveList(List<LeaveListBean> leaveList) { this.leaveList = leaveList; }

    public static class LeaveListBean {

        private String reason;
        /**
         * Times stay unparsed text; no check ties endTime to startTime or rejects null.
         */
        private String startTime;
        private String endTime;

        public String getReason() { return reason; }
        public void setReason(String reason) { this.reason = reason; }
        public String getStartTime() { return startTime; }
        public void setStartTime(String startTime) { this.startTime = startTime; }
        public String getEndTime() { return endTime; }
        public void setEndTime(String endTime) { this.endTime = endTime; }
    }
}
