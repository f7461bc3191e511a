// Stand-in for the jeek CalendarView library (com.jeek.calendar), written from this app's callers.
package com.jeek.calendar.widget.calendar.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jeek.calendar.widget.calendar.OnCalendarClickListener;
import com.jeek.calendar.widget.calendar.month.MonthCalendarView;
import com.jeek.calendar.widget.calendar.week.WeekCalendarView;

/**
 * Stacks its children vertically. It shows the month view found among its descendants, hides the
 * week view, and keeps both on the date picked in either.
 */
public class ScheduleLayout extends LinearLayout {
    private MonthCalendarView month;
    private WeekCalendarView week;

    public ScheduleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        month = find(this, MonthCalendarView.class);
        week = find(this, WeekCalendarView.class);
        // The week view stays hidden here for good. The library's layout switches to it when the
        // month view is folded up by a drag.
        week.setVisibility(GONE);
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    public void setOnCalendarClickListener(final OnCalendarClickListener listener) {
        OnCalendarClickListener both = new OnCalendarClickListener() {
            @Override
            public void onClickDate(int year, int month, int day) {
                select(year, month, day);
                listener.onClickDate(year, month, day);
            }

            @Override
            public void onPageChange(int year, int month, int day) {
                select(year, month, day);
                listener.onPageChange(year, month, day);
            }
        };
        month.setOnCalendarClickListener(both);
        week.setOnCalendarClickListener(both);
    }

    private void select(int year, int month, int day) {
        this.month.select(year, month, day);
        week.select(year, month, day);
    }
}
