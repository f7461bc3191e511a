// Stand-in for the android-pickers library (cn.addapp.pickers), written from this app's callers.
package cn.addapp.pickers.picker;

import android.app.Activity;

/** Mode 1 shows year and month only; otherwise year, month and day. */
public class DatePicker extends DateTimePicker {
    private OnDatePickListener listener;

    public DatePicker(Activity activity) {
        this(activity, 0);
    }

    public DatePicker(Activity activity, int mode) {
        super(activity, mode);
        // Only mode 1 trims the wheels here, to year and month; the library's month-day mode 2
        // still gets year, month and day wheels in this stub.
        last = mode == 1 ? 2 : 3;
    }

    public void setDateRangeStart(int year, int month) {
        setDateRangeStart(year, month, 1);
    }

    public void setDateRangeEnd(int year, int month) {
        setDateRangeEnd(year, month, 31);
    }

    public void setSelectedItem(int year, int month, int day) {
        setSelectedItem(year, month, day, 0, 0);
    }

    public void setSelectedItem(int year, int month) {
        setSelectedItem(year, month, 1);
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPicked(String[] v) {
        if (listener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) listener).onDatePicked(v[0], v[1], v[2]);
        } else if (listener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) listener).onDatePicked(v[0], v[1]);
        }
    }

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }
}
