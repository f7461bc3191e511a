// Stand-in for the android-pickers library (cn.addapp.pickers), written from this app's callers.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import cn.addapp.pickers.common.LineConfig;

/**
 * A dialog of platform NumberPicker wheels side by side; "确定" hands the chosen values to the
 * subclass. The look-only settings are accepted and left to the platform wheel.
 */
public abstract class WheelPicker {
    protected final Activity activity;
    private boolean canLoop = true;
    private String title;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    protected abstract void addWheels(LinearLayout row);

    protected abstract void onSubmit();

    protected NumberPicker wheel(LinearLayout row) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(canLoop);
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void show() {
        LinearLayout row = new LinearLayout(activity);
        addWheels(row);
        new AlertDialog.Builder(activity).setTitle(title).setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> onSubmit())
                .show();
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    /**
     * Like the setters after it, this ignores its argument in the stub, so divider lines, text
     * size and colours keep NumberPicker defaults; the library applies them to its wheels.
     */
    public void setLineVisible(boolean visible) {
    }

    public void setTopLineVisible(boolean visible) {
    }

    public void setLineConfig(LineConfig config) {
    }

    public void setWheelModeEnable(boolean enable) {
    }

    public void setWeightEnable(boolean enable) {
    }

    public void setWeightWidth(float weight) {
    }

    public void setTextSize(int size) {
    }

    public void setSelectedTextColor(int color) {
    }

    public void setUnSelectedTextColor(int color) {
    }
}
