/*
 * Turns a byte count into a short text with a unit, stepping by 1024 from bytes to KB, MB and GB
 * with two decimals above bytes.
 */
package com.zo.partyschool.utils;

import java.text.DecimalFormat;

/**
 * 文件大小格式化
 */
public class FileFormat {
    /**
     * 转换文件大小
     *
     * @param filesize 字节数
     * @return 带单位的大小
     */
    public static String formatSize(long filesize) {
        // For example 1536 bytes gives 1536 / 1024 = 1.5, printed "1.50KB"; values of 1024^4 or
        // more return the error text.
        DecimalFormat df = new DecimalFormat("####.00");
        if (filesize < 1024) {
            return filesize + "Byte";
        } else if (filesize < 1048576) {
            float sizeKB = ((float) filesize) / 1024;
            return df.format(sizeKB) + "KB";
        } else if (filesize < 1073741824) {
            float sizeMB = ((float) filesize) / 1024 / 1024;
            return df.format(sizeMB) + "MB";
        } else if (filesize < 1099511627776L) {
            float sizeGB = ((float) filesize) / 1024 / 1024 / 1024;
            return df.format(sizeGB) + "GB";
        } else {
            return "size: error";
        }
    }
}
