/*
 * Holds a page of award records: a code and msg pair, a maxPage string and a list of entries, each
 * with year, project, unit, level, point, award, status and audit opinion. The entries alone are
 * Parcelable, writing and reading their eight Strings in the same fixed order, so they can travel
 * between components while the outer page object cannot.
 */
package com.zo.partyschool.bean.module4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Achieve3Bean {

    private String code;
    private String msg;
    private String maxPage;
    private List<AwardWinningListBean> awardWinningList;

    public String getCode() { return code; }
    public String getMsg() { return msg; }
    public String getMaxPage() { return maxPage; }
    public List<AwardWinningListBean> getAwardWinningList() { return awardWinningList; }

    public static class AwardWinningListBean implements Parcelable {

        private String year;
        private String project;
        private String unit;
        private String level;
        private String point;
        private String award;
        private String status;
        private String auditOpinion;

        public AwardWinningListBean() {
        }

        /**
         * Read order must mirror writeToParcel field by field; because every entry is a String, a
         * mismatch silently places values in the wrong fields rather than failing.
         */
        protected AwardWinningListBean(Parcel in) {
            year = in.readString();
            project = in.readString();
            unit = in.readString();
            level = in.readString();
            point = in.readString();
            award = in.readString();
            status = in.readString();
            auditOpinion = in.readString();
        }

        /**
         * Android finds CREATOR by name to build single entries and typed arrays.
         */
        public static final Creator<AwardWinningListBean> CREATOR = new Creator<AwardWinningListBean>() {
            @Override
            public AwardWinningListBean createFromParcel(Parcel in) { return new AwardWinningListBean(in); }

            @Override
            public AwardWinningListBean[] newArray(int size) { return new AwardWinningListBean[size]; }
        };

        /**
         * Returning 0 declares that the contents hold no file descriptors.
         */
        @Override
        public int describeContents() { return 0; }

        /**
         * flags is ignored, so the output is the same for any flag value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(year);
            dest.writeString(project);
            dest.writeString(unit);
            dest.writeString(level);
            dest.writeString(point);
            dest.writeString(award);
            dest.writeString(status);
            dest.writeString(auditOpinion);
        }

        public String getYear() { return year; }
        public String getProject() { return project; }
        public String getUnit() { return unit; }
        public String getLevel() { return level; }
        public String getPoint() { return point; }
        public String getAward() { return award; }
        public String getStatus() { return status; }
        public String getAuditOpinion() { return auditOpinion; }
    }
}
