// Stand-in for the XFrame library (com.youth.xframe), written from this app's callers.
package com.youth.xframe.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats and parses local dates as yyyy-MM-dd HH:mm:ss, and gives -1 for text that does not
 * parse.
 */
public class XDateUtils {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String getCurrentDate() {
        return new SimpleDateFormat(PATTERN).format(new Date());
    }

    public static long string2Millis(String date) {
        try {
            return new SimpleDateFormat(PATTERN).parse(date).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
