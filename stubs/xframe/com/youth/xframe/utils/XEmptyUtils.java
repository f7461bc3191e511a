// Stand-in for the XFrame library (com.youth.xframe), written from this app's callers.
package com.youth.xframe.utils;

import java.util.Collection;
import java.util.Map;

public class XEmptyUtils {
    public static boolean isEmpty(Object obj) {
        return obj == null || obj instanceof CharSequence && ((CharSequence) obj).length() == 0
                || obj instanceof Collection && ((Collection) obj).isEmpty()
                || obj instanceof Map && ((Map) obj).isEmpty();
    }

    public static boolean isSpace(String s) {
        return s == null || s.trim().isEmpty();
    }
}
