// Stand-in for the XFrame library (com.youth.xframe), written from this app's callers.
package com.youth.xframe;

import android.content.Context;

import com.youth.xframe.utils.log.XLog;

public class XFrame {
    private static Context context;

    public static void init(Context context) {
        XFrame.context = context;
    }

    public static Context getContext() {
        return context;
    }

    public static XLog initXLog() {
        return new XLog();
    }
}
