// Stand-in for the android-pickers library (cn.addapp.pickers), written from this app's callers.
package cn.addapp.pickers.picker;

import android.app.Activity;

/** Hour (0-23) and minute wheels. */
public class TimePicker extends DateTimePicker {
    private OnTimePickListener listener;

    public TimePicker(Activity activity, int mode) {
        super(activity, mode);
        first = 3;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPicked(String[] v) {
        if (listener != null) listener.onTimePicked(v[3], v[4]);
    }

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }
}
