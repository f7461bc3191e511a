// Stand-in for the XFrame library (com.youth.xframe), written from this app's callers.
package com.youth.xframe.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.youth.xframe.XFrame;

public class XOutdatedUtils {
    public static int getColor(int id) {
        return ContextCompat.getColor(XFrame.getContext(), id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(XFrame.getContext(), id);
    }
}
