/*
 * Event carrying one isRefush flag, exposed both as a public field and through accessors.
 */
package com.zo.partyschool.event;

public class TimeTableFragmentEvent {

    public boolean isRefush = false;

    public TimeTableFragmentEvent(boolean isRefush) {
        this.isRefush = isRefush;
    }

    public boolean isRefush() {
        return isRefush;
    }

    public void setRefush(boolean refush) {
        isRefush = refush;
    }
}
