// Stand-in for the android-pickers library (cn.addapp.pickers), written from this app's callers.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Wheels for year, month (1-12), day, hour and minute, kept inside the date range and, within a day,
 * the time range. Values are handed on as two-digit strings.
 */
public class DateTimePicker extends WheelPicker {
    private static final int[] LOWEST = {0, 1, 1, 0, 0}, HIGHEST = {9999, 12, 31, 23, 59};
    private final int[] start = {1900, 1, 1, 0, 0}, end = {2100, 12, 31, 23, 59}, selected = new int[5];
    private final NumberPicker[] wheels = new NumberPicker[5];
    /** The wheels shown are first .. last-1. */
    int first = 0, last = 5;
    private OnYearMonthDayTimePickListener listener;

    public DateTimePicker(Activity activity, int mode) {
        super(activity);
        Calendar now = Calendar.getInstance();
        setSelectedItem(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
    }

    public void setDateRangeStart(int year, int month, int day) {
        start[0] = year;
        start[1] = month;
        start[2] = day;
    }

    public void setDateRangeEnd(int year, int month, int day) {
        end[0] = year;
        end[1] = month;
        end[2] = day;
    }

    public void setTimeRangeStart(int hour, int minute) {
        start[3] = hour;
        start[4] = minute;
    }

    public void setTimeRangeEnd(int hour, int minute) {
        end[3] = hour;
        end[4] = minute;
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        System.arraycopy(new int[]{year, month, day, hour, minute}, 0, selected, 0, 5);
    }

    /**
     * The labels are ignored in this stub, so no unit text shows beside the wheels, whereas the
     * library's picker shows each label next to its wheel's values.
     */
    public void setLabel(String year, String month, String day, String hour, String minute) {
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        for (int i = first; i < last; i++) {
            final int index = i;
            wheels[i] = wheel(row);
            wheels[i].setFormatter(value -> String.format(Locale.US, "%02d", value));
            wheels[i].setOnValueChangedListener((wheel, old, value) -> {
                selected[index] = value;
                limit();
            });
        }
        limit();
    }

    /** Narrows each wheel to the values the range allows after the wheels before it. */
    private void limit() {
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 5; i++) {
            if (i == 3) atStart = atEnd = true;
            int min = atStart ? start[i] : LOWEST[i];
            int max = atEnd ? end[i] : HIGHEST[i];
            if (i == 2) max = Math.min(max, new GregorianCalendar(selected[0], selected[1] - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH));
            selected[i] = Math.max(min, Math.min(max, selected[i]));
            atStart &= selected[i] == start[i];
            atEnd &= selected[i] == end[i];
            if (wheels[i] != null) {
                wheels[i].setMinValue(min);
                wheels[i].setMaxValue(max);
                wheels[i].setValue(selected[i]);
            }
        }
    }

    @Override
    protected void onSubmit() {
        String[] values = new String[5];
        for (int i = 0; i < 5; i++) {
            if (wheels[i] != null) selected[i] = wheels[i].getValue();
            values[i] = String.format(Locale.US, "%02d", selected[i]);
        }
        onPicked(values);
    }

    protected void onPicked(String[] v) {
        if (listener != null) listener.onDateTimePicked(v[0], v[1], v[2], v[3], v[4]);
    }

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }
}
