/*
 * AlertDialog around a DatePicker, configured through DateBuilder. build hands the builder to the
 * private constructor, which creates the picker from the builder's mode, week flag and change
 * listener, then adds cancel and confirm buttons. The confirm handler reads the picker's values at
 * the moment of the click.
 */
package com.zo.partyschool.utils.picker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A DatePicker with cancel and confirm buttons. Every wheel change goes to OnDateChangedListener,
 * the confirmed date to OnPickerDateListener.
 */
public class DatePickerDialog extends AlertDialog {

    private DatePickerDialog(final DateBuilder builder) {
        super(builder.mContext);
        final DatePicker picker = new DatePicker(builder.mContext, builder.mDateMode, builder.mShowWeek, builder.mOnDateChangedListener);
        setView(picker);
        // A null click listener leaves the negative button to do nothing but dismiss the dialog.
        setButton(BUTTON_NEGATIVE, "取消", (OnClickListener) null);
        setButton(BUTTON_POSITIVE, "确定", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The confirm listener is read from the builder when clicked, so setting it after
                // build still takes effect.
                if (builder.mOnPickerDateListener != null) {
                    builder.mOnPickerDateListener.onPickerDate(picker, picker.getYear(), picker.getMonth(), picker.getDay(), picker.getData());
                }
            }
        });
    }

    public static class DateBuilder {
        private final Context mContext;
        private OnDateChangedListener mOnDateChangedListener;
        private OnPickerDateListener mOnPickerDateListener;
        /**
         * Defaults to 0, which the picker treats as full yyyy-MM-dd mode; only 2 hides the day
         * wheel.
         */
        private int mDateMode;
        private boolean mShowWeek;

        public DateBuilder(Context context) {
            mContext = context;
        }

        public DateBuilder setOnDateChangedListener(OnDateChangedListener listener) {
            mOnDateChangedListener = listener;
            return this;
        }

        public DateBuilder setOnPickerDateListener(OnPickerDateListener listener) {
            mOnPickerDateListener = listener;
            return this;
        }

        public DateBuilder setDateMode(int dateMode) {
            mDateMode = dateMode;
            return this;
        }

        public DateBuilder setShowWeek(boolean showWeek) {
            mShowWeek = showWeek;
            return this;
        }

        /**
         * Each build creates a new dialog with a new picker seeded from today's date.
         */
        public DatePickerDialog build() {
            return new DatePickerDialog(this);
        }
    }

    public interface OnDateChangedListener {
        void onDateChanged(DatePicker view, int startYear, int startMonth, int startDay, String data);
    }

    public interface OnPickerDateListener {
        void onPickerDate(DatePicker view, int year, int month, int day, String data);
    }
}
