// Stand-in for the android-pickers library (cn.addapp.pickers), written from this app's callers.
package cn.addapp.pickers.listeners;

public interface OnMoreItemPickListener<T> {
    void onItemPicked(T first, T second, T third);

    void onItemPicked(T first, T second, int firstIndex, int secondIndex);
}
