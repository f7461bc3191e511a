/*
 * Builds ACTION_VIEW intents that hand a local file to another app. Each public method fixes one
 * MIME type and delegates to getFileIntent, which wraps the path in a content Uri from the
 * FileProvider whose authority is Config.FILE_PROVIDER. The caller decides when and how to start
 * the returned intent.
 */
package com.zo.partyschool.utils;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.zo.partyschool.application.Config;

import java.io.File;

/**
 * Intents that open a local file in another app, shared through the app's FileProvider.
 */
public class MyIntent {

    private static Intent getFileIntent(Context context, String path, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK lets the intent be started from a context that is not an activity, and the read
        // grant lets the receiving app open the content Uri, which it could not read otherwise.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths the
        // provider is configured to share.
        intent.setDataAndType(FileProvider.getUriForFile(context, Config.FILE_PROVIDER, new File(path)), type);
        return intent;
    }

    public static Intent getHtmlFileIntent(Context context, String path) {
        return getFileIntent(context, path, "text/html");
    }

    public static Intent getImageFileIntent(Context context, String path) {
        return getFileIntent(context, path, "image/*");
    }

    public static Intent getPdfFileIntent(Context context, String path) {
        return getFileIntent(context, path, "application/pdf");
    }

    public static Intent getWordFileIntent(Context context, String path) {
        return getFileIntent(context, path, "application/msword");
    }

    public static Intent getExcelFileIntent(Context context, String path) {
        return getFileIntent(context, path, "application/vnd.ms-excel");
    }

    public static Intent getPptFileIntent(Context context, String path) {
        return getFileIntent(context, path, "application/vnd.ms-powerpoint");
    }

    public static Intent getRarFileIntent(Context context, String path) {
        return getFileIntent(context, path, "application/x-rar-compressed");
    }
}
