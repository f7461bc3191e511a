// Stand-in for the android-pickers library (cn.addapp.pickers), written from this app's callers.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import cn.addapp.pickers.listeners.OnMoreItemPickListener;

import java.util.List;

/** Two or three wheels; each wheel's items come from the DataProvider for the wheels before it. */
public class LinkagePicker extends WheelPicker {
    private final DataProvider provider;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final String[][] values = new String[3][];
    private OnMoreItemPickListener<String> listener;

    public LinkagePicker(Activity activity, DataProvider provider) {
        super(activity);
        this.provider = provider;
    }

    public void setOnMoreItemPickListener(OnMoreItemPickListener<String> listener) {
        this.listener = listener;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        for (int i = 0; i < (provider.isOnlyTwo() ? 2 : 3); i++) {
            final int next = i + 1;
            wheels[i] = wheel(row);
            wheels[i].setOnValueChangedListener((wheel, old, value) -> fill(next));
        }
        fill(0);
    }

    /** Reloads the wheels from index from on; an empty list shows one blank item. */
    private void fill(int from) {
        for (int i = from; i < 3 && wheels[i] != null; i++) {
            List<String> list = i == 0 ? provider.provideFirstData() : i == 1 ? provider.provideSecondData(wheels[0].getValue())
                    : provider.provideThirdData(wheels[0].getValue(), wheels[1].getValue());
            values[i] = list == null || list.isEmpty() ? new String[]{""} : list.toArray(new String[0]);
            wheels[i].setDisplayedValues(null);
            wheels[i].setMaxValue(values[i].length - 1);
            wheels[i].setDisplayedValues(values[i]);
            wheels[i].setValue(0);
        }
    }

    @Override
    protected void onSubmit() {
        if (listener == null) return;
        int first = wheels[0].getValue(), second = wheels[1].getValue();
        if (provider.isOnlyTwo()) {
            listener.onItemPicked(values[0][first], values[1][second], first, second);
        } else {
            listener.onItemPicked(values[0][first], values[1][second], values[2][wheels[2].getValue()]);
        }
    }

    public interface DataProvider {
        List<String> provideFirstData();

        List<String> provideSecondData(int firstIndex);

        List<String> provideThirdData(int firstIndex, int secondIndex);

        boolean isOnlyTwo();
    }
}
