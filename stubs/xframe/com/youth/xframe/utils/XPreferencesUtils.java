// Stand-in for the XFrame library (com.youth.xframe), written from this app's callers.
package com.youth.xframe.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.youth.xframe.XFrame;

public class XPreferencesUtils {
    private static SharedPreferences sp() {
        return XFrame.getContext().getSharedPreferences("xframe", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        if (value instanceof Boolean) {
            sp().edit().putBoolean(key, (Boolean) value).apply();
        } else {
            sp().edit().putString(key, String.valueOf(value)).apply();
        }
    }

    /** The stored value as it was put, or def when the key is absent. */
    public static Object get(String key, Object def) {
        Object value = sp().getAll().get(key);
        return value != null ? value : def;
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
