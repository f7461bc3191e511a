/*
 * Holds a page of topic records: a code and msg pair, a maxPage string and a list of entries, each
 * with year, topic name, unit, level, point, reward, status and audit opinion. Only the entries
 * implement Parcelable, so single items or lists of them can be packed into a Parcel while the
 * outer page object cannot; writeToParcel and the Parcel constructor move the eight Strings in one
 * fixed order.
 */
package com.zo.partyschool.bean.module4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Achieve2Bean {

    private String code;
    private String msg;
    private String maxPage;
    private List<TopicListBean> topicList;

    public String getCode() { return code; }
    public String getMsg() { return msg; }
    public String getMaxPage() { return maxPage; }
    public List<TopicListBean> getTopicList() { return topicList; }

    public static class TopicListBean implements Parcelable {

        private String year;
        private String topicName;
        private String unit;
        private String level;
        private String point;
        private String reward;
        private String status;
        private String auditOpinion;

        public TopicListBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them; adding, removing or
         * reordering a field on one side without the other shifts every later value into the wrong
         * field.
         */
        protected TopicListBean(Parcel in) {
            year = in.readString();
            topicName = in.readString();
            unit = in.readString();
            level = in.readString();
            point = in.readString();
            reward = in.readString();
            status = in.readString();
            auditOpinion = in.readString();
        }

        /**
         * CREATOR is the static field Android looks up by name to rebuild instances and arrays
         * from a Parcel.
         */
        public static final Creator<TopicListBean> CREATOR = new Creator<TopicListBean>() {
            @Override
            public TopicListBean createFromParcel(Parcel in) { return new TopicListBean(in); }

            @Override
            public TopicListBean[] newArray(int size) { return new TopicListBean[size]; }
        };

        @Override
        public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(year);
            dest.writeString(topicName);
            dest.writeString(unit);
            dest.writeString(level);
            dest.writeString(point);
            dest.writeString(reward);
            dest.writeString(status);
            dest.writeString(auditOpinion);
        }

        public String getYear() { return year; }
        public String getTopicName() { return topicName; }
        public String getUnit() { return unit; }
        public String getLevel() { return level; }
        public String getPoint() { return point; }
        public String getReward() { return reward; }
        public String getStatus() { return status; }
        public String getAuditOpinion() { return auditOpinion; }
    }
}
