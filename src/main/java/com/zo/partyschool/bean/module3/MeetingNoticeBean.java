package com.zo.partyschool.bean.module3;

import java.util.List;

public class MeetingNoticeBean {

    private List<MeetingBean> meeting;

    public List<MeetingBean> getMeeting() { return meeting; }

    public static class MeetingBean {

        private String meetingTitle;

        public String getMeetingTitle() { return meetingTitle; }
    }
}
