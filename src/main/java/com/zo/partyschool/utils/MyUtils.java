/*
 * Independent helpers used across screens, sharing no state. Some open screens by packing a URL
 * and title or a course ID into a Bundle; others normalise full-width characters and Chinese
 * punctuation, work on files, or compare dates. showOrHidePassword and getFileSize are instance
 * methods; the rest are static.
 */
package com.zo.partyschool.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.widget.EditText;

import com.zo.partyschool.activity.WebUrlActivity;
import com.zo.partyschool.activity.X5WebviewActivity;
import com.zo.partyschool.activity.module1.CourseEvaluationActivity;
import com.zo.partyschool.application.Config;

import java.io.File;
import java.io.FileInputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 工具类
 */
public class MyUtils {

    /**
     * 获取当前时间戳（秒）
     */
    public static String getTime() {
        // Integer division drops the milliseconds, for example 12345 ms gives "12".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

///////////////////////////////////////////////////////////////////////////
// 密码可视化
///////////////////////////////////////////////////////////////////////////

    /**
     * 切换EditText密码可视化状态
     *
     * @param mEditText EditText
     */
    public void showOrHidePassword(EditText mEditText) {
        //获取当前光标的位置索引
        int startIndex = mEditText.getSelectionStart();
        // Any input type other than exactly hidden text password becomes hidden, so a plain text
        // field hides on its first call; changing the input type moves the cursor, so the saved
        // index is restored afterwards.
        if (mEditText.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            // OR-ing the password and visible-password variations yields the visible-password
            // variation, which no longer equals the hidden value, so the next call hides it again.
            mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType
                    .TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        //设置生效
        mEditText.setSelection(startIndex);
    }

    /**
     * 获取文件大小，文件不存在时创建空文件
     */
    public long getFileSize(File f) throws Exception {
        // For a local file, available() reports the remaining unread bytes, which on a fresh
        // stream is the file length.
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            size = fis.available();
            fis.close();
        } else {
            // A missing file is created empty and 0 is returned; creation throws an IOException if
            // the parent folder does not exist.
            f.createNewFile();
        }
        return size;
    }

///////////////////////////////////////////////////////////////////////////
// 跳转至web界面
///////////////////////////////////////////////////////////////////////////

    /**
     * 跳转至web界面
     *
     * @param context 上下文
     * @param url     传递的URL
     * @param title   传递的标题
     */
    public static void toWebUrlClass(Context context, String url, String title) {
        // Both web screens receive the same extras keys, "url" and "title", so a caller can switch
        // between them by method alone.
        Intent it = new Intent(context, WebUrlActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        it.putExtras(bundle);
        context.startActivity(it);
    }

///////////////////////////////////////////////////////////////////////////
// 跳转至x5 web界面
///////////////////////////////////////////////////////////////////////////

    /**
     * 跳转至x5 web界面
     *
     * @param context 上下文
     * @param url     传递的URL
     * @param title   传递的标题
     */
    public static void toX5WebClass(Context context, String url, String title) {
        Intent it = new Intent(context, X5WebviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        it.putExtras(bundle);
        context.startActivity(it);
    }

///////////////////////////////////////////////////////////////////////////
// 课程评估界面
///////////////////////////////////////////////////////////////////////////

    /**
     * 跳转至课程评估界面
     *
     * @param mActivity Activity
     * @param courId    课程ID
     */
    public static void toCourseEvaluationClass(Activity mActivity, String courId) {
        Intent it = new Intent(mActivity, CourseEvaluationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("CourseID", courId);
        it.putExtras(bundle);
        // Started for a result with this request code so the calling activity's onActivityResult
        // can tell this return apart.
        mActivity.startActivityForResult(it, Config.REQUEST_CODE_CourseEvaluation);
    }

///////////////////////////////////////////////////////////////////////////
// 检查sdcard是否存在
///////////////////////////////////////////////////////////////////////////

    /**
     * 检查sdcard是否存在
     *
     * @return true：存在；false：不存在
     */
    public static boolean checkSDCard() {
        // True only for read-write mounted storage; a read-only mount reports a different state
        // and gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

///////////////////////////////////////////////////////////////////////////
// 全角和半角字符串的转换方法
///////////////////////////////////////////////////////////////////////////

    /**
     * 全角转半角的转换方法
     */
    public static String ToDBC(String str) {
        char[] c = str.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // 12288 is the ideographic space, mapped to the ASCII space 32.
            if (c[i] == 12288) { //全角空格
                c[i] = (char) 32;
            } else if (c[i] > 65280 && c[i] < 65375) {//全角字符
                // Full-width forms 65281 to 65374 sit 65248 above their ASCII counterparts, for
                // example 65313 ('Ａ') becomes 65 ('A').
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

///////////////////////////////////////////////////////////////////////////
// 过滤特殊字符
///////////////////////////////////////////////////////////////////////////

    /**
     * 过滤特殊字符
     */
    public static String stringFilter(String str) {
        // replaceAll treats these as regular expressions, but the single characters have no
        // special meaning, so they match literally; for example "【通知】：" becomes "[通知]:".
        String regEx = "【";
        String regEx1 = "】";
        String regEx2 = "！";
        String regEx3 = "：";
        str = str.replaceAll(regEx, "[").replaceAll(regEx1, "]").replaceAll(regEx2, "!").replaceAll(regEx3, ":");

        String regEx4 = "[『』]"; // 清除掉『』
        Pattern p = Pattern.compile(regEx4);
        Matcher m = p.matcher(str);
        // After 『 and 』 are removed, outer whitespace is trimmed, so " 『标题』 " becomes "标题".
        return m.replaceAll("").trim();
    }

///////////////////////////////////////////////////////////////////////////
// 删除缓存方法
///////////////////////////////////////////////////////////////////////////

    /**
     * 删除缓存方法
     */
    public static void deleteFile(File file) {
        // Only files are deleted; each directory is emptied recursively but itself left in place,
        // so the folder tree remains.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteFile(files[i]);
            }
        } else if (file.exists()) {
            file.delete();
        }
    }

///////////////////////////////////////////////////////////////////////////
// 判断当前时间是否在(startTime, endTime)区间
///////////////////////////////////////////////////////////////////////////

    /**
     * 判断当前时间是否在(startTime, endTime)区间
     *
     * @param nowTime   当前时间
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public static boolean belongCalendar(Date nowTime, Date startTime, Date endTime) {
        // 当前时间
        Calendar date = Calendar.getInstance();
        // Both bounds are strict: a time equal to the start or the end returns false.
        date.setTime(nowTime);

        // 设置开始时间
        Calendar begin = Calendar.getInstance();
        begin.setTime(startTime);

        // 设置结束时间
        Calendar end = Calendar.getInstance();
        end.setTime(endTime);

        // 处于开始时间之后，和结束时间之前的判断
        return date.after(begin) && date.before(end);
    }
}
