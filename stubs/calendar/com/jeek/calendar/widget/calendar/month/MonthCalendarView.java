// Stand-in for the jeek CalendarView library (com.jeek.calendar), written from this app's callers.
package com.jeek.calendar.widget.calendar.month;

import android.content.Context;
import android.util.AttributeSet;

import com.jeek.calendar.widget.calendar.CalendarGridView;

public class MonthCalendarView extends CalendarGridView {
    public MonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs, false);
    }
}
