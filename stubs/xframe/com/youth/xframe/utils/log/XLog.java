// Stand-in for the XFrame library (com.youth.xframe), written from this app's callers.
package com.youth.xframe.utils.log;

import android.util.Log;

import java.util.Map;

public class XLog {
    private static boolean debug = true;

    public XLog setDebug(boolean debug) {
        XLog.debug = debug;
        return this;
    }

    public static void e(String msg) {
        if (debug) Log.e("XLog", String.valueOf(msg));
    }

    public static void map(Map map) {
        if (debug) Log.d("XLog", String.valueOf(map));
    }
}
