/*
 * Describes a points leaderboard: the current user's own name, picture URL, points and ranking sit
 * on the outer object beside a points list of PointsBean rows, plus a status code and msg. Every
 * value, ranks and points included, is a String with a setter, so no numeric checks happen here.
 */
package com.zo.partyschool.bean.module4;

import java.util.List;

public class PointsRankBean {

    private String code;
    private String msg;
    private String myName;
    private String myPicURL;
    private String myPoint;
    /**
     * Rankings and points are text, so comparing them directly orders them lexically: "10" sorts
     * before "9". Numeric order needs parsing first.
     */
    private String myRanking;
    private List<PointsBean> points;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getMyName() { return myName; }
    public void setMyName(String myName) { this.myName = myName; }
    public String getMyPicURL() { return myPicURL; }
    public void setMyPicURL(String myPicURL) { this.myPicURL = myPicURL; }
    public String getMyPoint() { return myPoint; }
    public void setMyPoint(String myPoint) { this.myPoint = myPoint; }
    public String getMyRanking() { return myRanking; }
    public void setMyRanking(String myRanking) { this.myRanking = myRanking; }
    public List<PointsBean> getPoints() { return points; }
    public void setPoints(List<PointsBean> points) { this.points = points; }

    /**
     * One leaderboard row; its ranking, name, picURL and point mirror the my* fields of the outer
     * object.
     */
    public static class PointsBean {

        private String ranking;
        private String picURL;
        private String name;
        private String point;

        public String getRanking() { return ranking; }
        public void setRanking(String ranking) { this.ranking = ranking; }
        public String getPicURL() { return picURL; }
        public void setPicURL(String picURL) { this.picURL = picURL; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getPoint() { return point; }
        public void setPoint(String point) { this.point = point; }
    }
}
