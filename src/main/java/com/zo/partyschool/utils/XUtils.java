/*
 * Wraps xUtils HTTP calls, all asynchronous and reporting to the given callback. Post and Get put
 * the stored token, read from preferences under Config.PREFERENCES_TOKEN, ahead of the map's
 * entries and show the shared loading dialog before sending; UpLoadFile and DownLoadFile add no
 * token and show no dialog.
 */
package com.zo.partyschool.utils;

import android.content.Context;

import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.XLoadingDialog;
import com.zo.partyschool.application.Config;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Requests through xUtils. Post and Get add the stored token and show the loading dialog, which
 * MyCallBack closes in onFinished.
 */
public class XUtils {

    public static void Post(Context context, String url, Map<String, ?> map, Callback.CommonCallback<String> callback) {
        RequestParams params = new RequestParams(url);
        params.addBodyParameter(Config.PREFERENCES_TOKEN, XPreferencesUtils.get(Config.PREFERENCES_TOKEN, ""));
        // A null map sends only the token.
        if (map != null) {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                params.addBodyParameter(entry.getKey(), entry.getValue());
            }
        }
        // The dialog opens before the request starts and nothing in this method dismisses it.
        XLoadingDialog.with(context).show();
        x.http().post(params, callback);
    }

    public static void Get(Context context, String url, Map<String, ?> map, Callback.CommonCallback<String> callback) {
        RequestParams params = new RequestParams(url);
        // Get sends the token and the entries as query string parameters instead of body fields.
        params.addQueryStringParameter(Config.PREFERENCES_TOKEN, XPreferencesUtils.get(Config.PREFERENCES_TOKEN, ""));
        if (map != null) {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                params.addQueryStringParameter(entry.getKey(), entry.getValue());
            }
        }
        XLoadingDialog.with(context).show();
        x.http().get(params, callback);
    }

    /**
     * Sends every KeyValue as a multipart part (File values as files), plus file under fileKey
     * when it is not null.
     */
    public static void UpLoadFile(String url, List<KeyValue> list, String fileKey, File file, Callback.CommonCallback<String> callback) {
        RequestParams params = new RequestParams(url);
        params.setMultipart(true);
        // list must not be null, as it is iterated without a check.
        for (KeyValue keyValue : list) {
            params.addBodyParameter(keyValue.key, keyValue.value);
        }
        if (file != null) {
            params.addBodyParameter(fileKey, file);
        }
        x.http().post(params, callback);
    }

    public static Callback.Cancelable DownLoadFile(String url, String savePath, Callback.CommonCallback<File> callback) {
        RequestParams params = new RequestParams(url);
        // Auto-resume continues a partial download already at savePath instead of restarting it;
        // the returned Cancelable lets the caller stop the transfer.
        params.setSaveFilePath(savePath);
        params.setAutoResume(true);
        return x.http().get(params, callback);
    }
}
