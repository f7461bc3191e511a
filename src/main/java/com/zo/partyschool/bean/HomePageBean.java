/*
 * Holds the home page response: the code and msg, four page URLs, the class number, the last
 * course's sign and rate, plus reminders, banner pictures, videos and the user's menu tiles. Every
 * field is private with getters only. Values therefore arrive only through a JSON parser that sets
 * the fields by reflection, so field names must match the JSON keys exactly.
 */
package com.zo.partyschool.bean;

import com.zo.partyschool.bean.module1.AppMenuBean;

import java.util.List;

public class HomePageBean {

    private String code;
    private String msg;
    private String schoolMapURL;
    private String studentNoticeURL;
    private String libraryGuideURL;
    private String schoolServiceURL;
    private String classNo;
    /**
     * Sign and rate stay text, so any numeric use must be parsed by the caller.
     */
    private String lastCourseSign;
    private String lastCourseRate;
    private List<RemindingsBean> remindings;
    private List<SchoolPicsBean> schoolPics;
    private List<VideosBean> videos;
    /**
     * Reuses the menu bean's tile type, so home tiles and the menu list share one shape.
     */
    private List<AppMenuBean.DataBean> myModuleList;

    public String getCode() { return code; }
    public String getMsg() { return msg; }
    public String getSchoolMapURL() { return schoolMapURL; }
    public String getStudentNoticeURL() { return studentNoticeURL; }
    public String getLibraryGuideURL() { return libraryGuideURL; }
    public String getSchoolServiceURL() { return schoolServiceURL; }
    public String getClassNo() { return classNo; }
    public String getLastCourseSign() { return lastCourseSign; }
    public String getLastCourseRate() { return lastCourseRate; }
    public List<RemindingsBean> getRemindings() { return remindings; }
    public List<SchoolPicsBean> getSchoolPics() { return schoolPics; }
    public List<VideosBean> getVideos() { return videos; }
    public List<AppMenuBean.DataBean> getMyModuleList() { return myModuleList; }

    /**
     * One reminder line. type and courseId are strings, and courseStartTime is text, not a parsed
     * time.
     */
    public static class RemindingsBean {

        private String content;
        private String type;
        private String courseId;
        private String courseStartTime;

        public String getContent() { return content; }
        public String getType() { return type; }
        public String getCourseId() { return courseId; }
        public String getCourseStartTime() { return courseStartTime; }
    }

    /**
     * A banner picture; XImageLoader shows picURL.
     */
    public static class SchoolPicsBean {

        /**
         * The key is spelled picURL here; the video bean below uses picUrl.
         */
        private String picURL;

        public String getPicURL() { return picURL; }
    }

    public static class VideosBean {

        private String title;
        /**
         * The lowercase "rl" must match the JSON key exactly, or the field stays null.
         */
        private String picUrl;
        private String videoUrl;

        public String getTitle() { return title; }
        public String getPicUrl() { return picUrl; }
        public String getVideoUrl() { return videoUrl; }
    }
}
