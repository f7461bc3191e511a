// Stand-in for the jeek CalendarView library (com.jeek.calendar), written from this app's callers.
package com.jeek.calendar.widget.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

/**
 * A header "< year-month >" over day cells: six weeks around the month, or the one week holding the
 * selected day. Tapping a day selects it and calls onClickDate; the arrows turn a month (a week) and
 * call onPageChange with the day they land on.
 */
public class CalendarGridView extends LinearLayout {
    private final boolean week;
    private final Calendar selected = Calendar.getInstance();
    private OnCalendarClickListener listener;

    protected CalendarGridView(Context context, AttributeSet attrs, boolean week) {
        super(context, attrs);
        this.week = week;
        setOrientation(VERTICAL);
        show();
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        this.listener = listener;
    }

    public void select(int year, int month, int day) {
        selected.set(year, month, day);
        show();
    }

    private void show() {
        removeAllViews();
        LinearLayout header = row();
        // Months and weeks turn only through these arrow cells. The library's month and week views
        // change page by swiping.
        header.addView(cell("<", v -> page(-1)));
        header.addView(cell(selected.get(Calendar.YEAR) + "年" + (selected.get(Calendar.MONTH) + 1) + "月", null));
        header.addView(cell(">", v -> page(1)));
        LinearLayout names = row();
        for (char name : "日一二三四五六".toCharArray()) {
            names.addView(cell(String.valueOf(name), null));
        }
        Calendar day = (Calendar) selected.clone();
        if (!week) day.set(Calendar.DAY_OF_MONTH, 1);
        day.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK));
        for (int r = week ? 1 : 6; r > 0; r--) {
            LinearLayout row = row();
            for (int c = 0; c < 7; c++) {
                final int y = day.get(Calendar.YEAR), m = day.get(Calendar.MONTH), d = day.get(Calendar.DAY_OF_MONTH);
                TextView cell = cell(String.valueOf(d), v -> {
                    select(y, m, d);
                    if (listener != null) listener.onClickDate(y, m, d);
                });
                if (m != selected.get(Calendar.MONTH)) cell.setTextColor(Color.LTGRAY);
                if (day.equals(selected)) {
                    cell.setBackgroundColor(Color.RED);
                    cell.setTextColor(Color.WHITE);
                }
                row.addView(cell);
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
    }

    private void page(int step) {
        selected.add(week ? Calendar.WEEK_OF_YEAR : Calendar.MONTH, step);
        show();
        if (listener != null) {
            listener.onPageChange(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        }
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row);
        return row;
    }

    private TextView cell(String text, View.OnClickListener click) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setMinHeight((int) (36 * getResources().getDisplayMetrics().density));
        cell.setOnClickListener(click);
        cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return cell;
    }
}
