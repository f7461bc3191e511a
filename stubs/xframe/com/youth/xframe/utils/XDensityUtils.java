// Stand-in for the XFrame library (com.youth.xframe), written from this app's callers.
package com.youth.xframe.utils;

import com.youth.xframe.XFrame;

public class XDensityUtils {
    public static int dp2px(float dp) {
        return (int) (dp * XFrame.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
