/*
 * Horizontal row of three NumberPickers built in code for year, month and day. The constructor
 * seeds them from today, the year ranging 100 either side of it. Each change on any wheel
 * recomputes the day wheel's maximum for the chosen month and then reports the values and the
 * formatted string to the listener. getData always formats from the wheels' current values.
 */
package com.zo.partyschool.utils.picker;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Year, month and day wheels starting at today. Date mode 2 hides the day wheel and formats the
 * date as yyyy-MM, otherwise yyyy-MM-dd; with showWeek the weekday is appended. Months are 1 to 12.
 */
public class DatePicker extends LinearLayout implements NumberPicker.OnValueChangeListener {

    private final NumberPicker mYearPicker;
    private final NumberPicker mMonthPicker;
    private final NumberPicker mDayPicker;
    private final int mDateMode;
    private final boolean mShowWeek;
    private final DatePickerDialog.OnDateChangedListener mListener;

    public DatePicker(Context context, int dateMode, boolean showWeek, DatePickerDialog.OnDateChangedListener listener) {
        super(context);
        mDateMode = dateMode;
        mShowWeek = showWeek;
        mListener = listener;
        setGravity(Gravity.CENTER);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        mYearPicker = addPicker(year - 100, year + 100, year);
        // The month wheel is 1-based while Calendar months are 0-based, hence the +1 here and the
        // -1 in onValueChange and getData.
        mMonthPicker = addPicker(1, 12, calendar.get(Calendar.MONTH) + 1);
        // The day maximum starts at the current month's length; onValueChange adjusts it
        // afterwards.
        mDayPicker = addPicker(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (dateMode == 2) {
            mDayPicker.setVisibility(GONE);
        }
    }

    private NumberPicker addPicker(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setOnValueChangedListener(this);
        addView(picker);
        return picker;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        Calendar calendar = Calendar.getInstance();
        // Day 1 is set so the month length is read for the chosen year and month without rolling
        // over: February of a leap year gives 29, and a day wheel at 31 is pulled down by
        // setMaxValue.
        calendar.set(getYear(), getMonth() - 1, 1);
        mDayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        // The listener is optional and fires for changes on any of the three wheels.
        if (mListener != null) {
            mListener.onDateChanged(this, getYear(), getMonth(), getDay(), getData());
        }
    }

    public int getYear() {
        return mYearPicker.getValue();
    }

    public int getMonth() {
        return mMonthPicker.getValue();
    }

    public int getDay() {
        return mDayPicker.getValue();
    }

    public String getData() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(getYear(), getMonth() - 1, getDay());
        // In mode 2 the day still goes into the calendar but not into the text; Locale.CHINA also
        // makes EEEE give a Chinese weekday name.
        String data = new SimpleDateFormat(mDateMode == 2 ? "yyyy-MM" : "yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
        return mShowWeek ? data + " " + new SimpleDateFormat("EEEE", Locale.CHINA).format(calendar.getTime()) : data;
    }
}
