/*
 * Base response handler for xUtils requests: each success is parsed as JSON and, if its msg asks
 * to log in again, the login flag is cleared and the login screen opens in a fresh task. Failures
 * show a toast, and completion dismisses the loading dialog bound to the context.
 */
package com.zo.partyschool.utils;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.XLoadingDialog;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.activity.LoginActivity;
import com.zo.partyschool.application.Config;

import org.xutils.common.Callback;

public class MyCallBack<T> implements Callback.CommonCallback<T> {
    private Context mContext = null;

    /**
     * 网络请求返回格式重写处理类
     */
    public MyCallBack(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onSuccess(T result) {
        // Non-string results are serialized back to JSON first, so any result type can be checked
        // for the msg field.
        String json = result instanceof String ? (String) result : JSON.toJSONString(result);
        JSONObject responseObj = JSON.parseObject(json);
        // An empty body parses to null and carries no message; the subclass decides what to do.
        if (responseObj == null) {
            return;
        }
        String errMessage = responseObj.getString("msg");
        // 重新登录
        if (mContext != null && errMessage != null && errMessage.contains("重新登录")) {
            XToast.error(errMessage);
            XPreferencesUtils.put(Config.PREFERENCES_IS_LOGIN, "0");
            Intent intent = new Intent(mContext, LoginActivity.class);
            // NEW_TASK lets a non-activity context start the screen, and CLEAR_TASK empties the
            // back stack so no screen that needs a session stays reachable.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // Timeouts are recognised only by the message text; a null message or any other text falls
        // through to the generic failure toast.
        if (ex.getMessage() != null && ex.getMessage().contains("timeout")) {
            XToast.normal("请求超时！");
        } else {
            XToast.error("请求失败");
        }
    }

    @Override
    public void onCancelled(CancelledException cex) {

    }

    @Override
    public void onFinished() {
        // Runs after success or error alike, so the dialog closes whichever way the request ends;
        // without a context there is no dialog to close.
        if (mContext != null)
            XLoadingDialog.with(mContext).dismiss();
    }
}
