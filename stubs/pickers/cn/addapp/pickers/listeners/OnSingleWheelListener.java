// Stand-in for the android-pickers library (cn.addapp.pickers), written from this app's callers.
package cn.addapp.pickers.listeners;

public interface OnSingleWheelListener {
    void onWheeled(int index, String item);
}
