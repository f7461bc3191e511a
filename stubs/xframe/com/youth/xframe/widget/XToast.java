// Stand-in for the XFrame library (com.youth.xframe), written from this app's callers.
package com.youth.xframe.widget;

import android.widget.Toast;

import com.youth.xframe.XFrame;

/**
 * Every kind of message shows the same short plain toast on the app context, so the level chosen
 * changes nothing.
 */
public class XToast {
    private static void show(String msg) {
        Toast.makeText(XFrame.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void error(String msg) {
        show(msg);
    }

    public static void success(String msg) {
        show(msg);
    }

    public static void warning(String msg) {
        show(msg);
    }

    public static void info(String msg) {
        show(msg);
    }

    public static void normal(String msg) {
        show(msg);
    }
}
