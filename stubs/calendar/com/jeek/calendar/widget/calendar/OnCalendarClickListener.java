// Stand-in for the jeek CalendarView library (com.jeek.calendar), written from this app's callers.
package com.jeek.calendar.widget.calendar;

/** Months are zero-based, as in java.util.Calendar. */
public interface OnCalendarClickListener {
    void onClickDate(int year, int month, int day);

    void onPageChange(int year, int month, int day);
}
