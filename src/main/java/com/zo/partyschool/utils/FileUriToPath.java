/*
 * Turns a Uri into a file path: a Uri with no scheme or the file scheme yields its own path, and
 * any other is queried through the content resolver for the media DATA column.
 */
package com.zo.partyschool.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * File path of a file or media content Uri, or null when the provider has none.
 */
public class FileUriToPath {

    public static String getRealFilePath(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
        // The path stays null when the provider returns no cursor or the cursor has no rows.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            }
            cursor.close();
        }
        return path;
    }
}
