/*
 * Read-only list of meetings, each with title, content, address, start and end time kept as
 * unparsed Strings; with no setters, values arrive only reflectively.
 */
package com.zo.partyschool.bean.module3;

import java.util.List;

public class MeetingNoticeBean {

    private List<MeetingBean> meeting;

    public List<MeetingBean> getMeeting() { return meeting; }

    public static class MeetingBean {

        private String meetingTitle;
        private String content;
        private String meetingAddress;
        /**
         * Start and end are separate strings; nothing here checks that end follows start.
         */
        private String meetingTime;
        private String meetingEndTime;

        public String getMeetingTitle() { return meetingTitle; }

        public String getContent() { return content; }

        public String getMeetingAddress() { return meetingAddress; }

        public String getMeetingTime() { return meetingTime; }

        public String getMeetingEndTime() { return meetingEndTime; }
    }
}
