/*
 * Offers an app update in an alert dialog. If the user agrees, it downloads the APK through
 * XUtils.DownLoadFile into the app's external files directory and then opens the file with an
 * ACTION_VIEW intent for installation. A progress dialog is built when the download reports that
 * it has started. The download callbacks and the dialog buttons share the dialog, its progress bar
 * and the cancel handle through fields. getInstance keeps one cached instance and replaces it
 * whenever it is given a different Context.
 */
package com.zo.partyschool.common;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.utils.XUtils;

import java.io.File;

import org.xutils.common.Callback;

public class UpdateApkDialog {

    private final Context mContext;
    /**
     * One cached instance, tied to the Context it was built with.
     */
    private static UpdateApkDialog instance;
    private Dialog dialogDownApk;
    private Callback.Cancelable mDownLoadFile;
    private ProgressBar progressBar;

    public UpdateApkDialog(Context context) {
        mContext = context;
    }

    public static UpdateApkDialog getInstance(Context context) {
        // Contexts are compared by reference, so a call from another Activity builds a new
        // instance, and the old one is kept only by callers that still hold it.
        if (instance == null || instance.mContext != context) {
            synchronized (UpdateApkDialog.class) {
                if (instance == null || instance.mContext != context) {
                    instance = new UpdateApkDialog(context);
                }
            }
        }
        return instance;
    }

    /**
     * The positive button starts the download before it dismisses the dialog, and the negative
     * button only dismisses it.
     */
    public void show(String mVersionName, String apkPath, String upDesc) {
        AlertDialog.Builder updateApkBuilder = new AlertDialog.Builder(mContext)
                .setTitle("有新版本 v" + mVersionName)
                .setMessage(upDesc)
                .setNegativeButton("暂不更新", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("立即更新", (dialog, which) -> {
                    downloadApk(apkPath);
                    dialog.dismiss();
                });
        updateApkBuilder.create();
        updateApkBuilder.show();
    }

    private void downloadApk(String apkPath) {
        // The name comes from the current time in milliseconds, so each download gets a new file
        // instead of overwriting an earlier one.
        String saveFile = mContext.getExternalFilesDir(null) + File.separator + System.currentTimeMillis() + ".apk";
        mDownLoadFile = XUtils.DownLoadFile(apkPath, saveFile, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File file) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri data;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判断版本大于等于7.0
                    data = FileProvider.getUriForFile(mContext, Config.FILE_PROVIDER, file);
                    //授权
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(data, "application/vnd.android.package-archive");
                } else {
                    data = Uri.fromFile(file);
                    intent.setDataAndType(data, "application/vnd.android.package-archive");
                }
                // ACTION_VIEW with the APK MIME type passes the file to the system package
                // installer.
                mContext.startActivity(intent);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Closes the progress dialog only if onStarted has already created it.
                XToast.error("下载失败");
                if (dialogDownApk != null)
                    dialogDownApk.dismiss();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {
                // dialogDownApk and progressBar are first set here, so onLoading updates nothing
                // until the download has started.
                showDialogDownloading();
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // The factor 1.0 forces floating-point division; with plain long division a
                // partial download would read as 0. Example: current 512 and total 2048 give
                // 512/2048*100 = 25.0, so the bar shows 25.
                float pro = (float) (1.0 * current / total * 100);
                if (progressBar != null) {
                    progressBar.setProgress((int) pro);
                }
                // The dialog closes itself only when the value is exactly 100.0, that is when
                // current equals total.
                if (pro == 100 && dialogDownApk != null) {
                    dialogDownApk.dismiss();
                }
            }
        });
    }

    private void showDialogDownloading() {
        // Each call builds a new dialog and replaces the stored reference and progress bar.
        dialogDownApk = new Dialog(mContext, R.style.default_dialog_style);
        dialogDownApk.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogDownApk.setContentView(R.layout.dialog_downing_apk);
        dialogDownApk.setCanceledOnTouchOutside(false);
        progressBar = dialogDownApk.findViewById(R.id.progressBar_downloading);
        TextView tvCancel = dialogDownApk.findViewById(R.id.tv_cancel);
        TextView tvOk = dialogDownApk.findViewById(R.id.tv_ok);
        // Cancel closes the dialog and stops the transfer through the handle saved in downloadApk.
        tvCancel.setOnClickListener(v -> {
            dialogDownApk.dismiss();
            mDownLoadFile.cancel();
        });
        // OK only hides the dialog; the download keeps running and onSuccess still launches the
        // installer.
        tvOk.setOnClickListener(v -> {
            XToast.info("正在后台下载，请稍后");
            dialogDownApk.dismiss();
        });
        Window window = dialogDownApk.getWindow();
        WindowManager.LayoutParams windowAttr = window.getAttributes();
        // Centres the dialog window on the screen.
        windowAttr.gravity = Gravity.CENTER;
        window.setAttributes(windowAttr);
        dialogDownApk.show();
    }

}
