/*
 * Holds a page of research-result records: a code and msg pair, a maxPage string and a list of
 * entries with fifteen String fields, among them year, result name, publisher details, word count,
 * partner, registration number, point, reward, status and audit opinion. Only the entries are
 * Parcelable; their writeToParcel and Parcel constructor move all fifteen Strings in one fixed
 * order.
 */
package com.zo.partyschool.bean.module4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AchieveBean {

    private String code;
    private String msg;
    private String maxPage;
    /**
     * Declared as ArrayList rather than List, unlike the sibling beans, so callers get the
     * concrete type that Bundle.putParcelableArrayList requires.
     */
    private ArrayList<ResearchListBean> researchList;

    public String getCode() { return code; }
    public String getMsg() { return msg; }
    public String getMaxPage() { return maxPage; }
    public ArrayList<ResearchListBean> getResearchList() { return researchList; }

    public static class ResearchListBean implements Parcelable {

        private String year;
        private String resultName;
        private String publishCompany;
        private String publishTime;
        private String publishNumber;
        private String unit;
        /**
         * wordNumber and haveOriginal are kept as Strings like the rest, so any numeric or flag
         * reading is left to the caller.
         */
        private String wordNumber;
        private String level;
        private String partner;
        private String haveOriginal;
        private String registrationNumber;
        private String point;
        private String reward;
        private String status;
        private String auditOpinion;

        public ResearchListBean() {
        }

        /**
         * Reads the fifteen Strings in the exact sequence writeToParcel writes them; for example,
         * the fourth read fills publishTime because publishTime is the fourth written. Inserting a
         * field in only one of the two methods shifts every value after it.
         */
        protected ResearchListBean(Parcel in) {
            year = in.readString();
            resultName = in.readString();
            publishCompany = in.readString();
            publishTime = in.readString();
            publishNumber = in.readString();
            unit = in.readString();
            wordNumber = in.readString();
            level = in.readString();
            partner = in.readString();
            haveOriginal = in.readString();
            registrationNumber = in.readString();
            point = in.readString();
            reward = in.readString();
            status = in.readString();
            auditOpinion = in.readString();
        }

        /**
         * Android locates CREATOR by name when unparcelling and uses it to build single entries
         * and typed arrays of the requested size.
         */
        public static final Creator<ResearchListBean> CREATOR = new Creator<ResearchListBean>() {
            @Override
            public ResearchListBean createFromParcel(Parcel in) { return new ResearchListBean(in); }

            @Override
            public ResearchListBean[] newArray(int size) { return new ResearchListBean[size]; }
        };

        @Override
        public int describeContents() { return 0; }

        /**
         * flags is not consulted; null fields survive the round trip because Parcel.writeString
         * accepts null and readString returns it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(year);
            dest.writeString(resultName);
            dest.writeString(publishCompany);
            dest.writeString(publishTime);
            dest.writeString(publishNumber);
            dest.writeString(unit);
            dest.writeString(wordNumber);
            dest.writeString(level);
            dest.writeString(partner);
            dest.writeString(haveOriginal);
            dest.writeString(registrationNumber);
            dest.writeString(point);
            dest.writeString(reward);
            dest.writeString(status);
            dest.writeString(auditOpinion);
        }

        public String getYear() { return year; }
        public String getResultName() { return resultName; }
        public String getPublishCompany() { return publishCompany; }
        public String getPublishTime() { return publishTime; }
        public String getPublishNumber() { return publishNumber; }
        public String getUnit() { return unit; }
        public String getWordNumber() { return wordNumber; }
        public String getLevel() { return level; }
        public String getPartner() { return partner; }
        public String getHaveOriginal() { return haveOriginal; }
        public String getRegistrationNumber() { return registrationNumber; }
        public String getPoint() { return point; }
        public String getReward() { return reward; }
        public String getStatus() { return status; }
        public String getAuditOpinion() { return auditOpinion; }
    }
}
