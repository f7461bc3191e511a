/*
 * Downloads one attachment into the root file directory and mirrors its state in the local
 * database rows whose AttachmentUrl matches. isFinish becomes 1 on start, 3 on success and 2 on
 * error, and each progress tick writes total and current bytes. Every database write is followed
 * by the same local broadcast so screens can refresh. When the request ends, matching entries are
 * removed from the application's in-memory download list. The returned Cancelable lets the caller
 * stop the transfer.
 */
package com.zo.partyschool.utils;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.youth.xframe.widget.XToast;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.bean.DowmloadAppendixDB;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class DownloadFile {
    /**
     * Broadcasts from every download started by this instance go through this manager, tied to the
     * given context's application.
     */
    public DownloadFile(Context mContext) {
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(mContext);
    }

    private final LocalBroadcastManager mLocalBroadcastManager;

///////////////////////////////////////////////////////////////////////////
// 下载文件
///////////////////////////////////////////////////////////////////////////

    /**
     * 下载文件
     */
    public Callback.Cancelable downLoadFile(String mAttachmentName, final String mAttachmentUrl) {
        // The name is used as given, so two attachments with the same name share one target file;
        // for example "a.pdf" becomes ROOT_FILE_DIRECTORY + "/a.pdf".
        final String path = Config.ROOT_FILE_DIRECTORY + "/" + mAttachmentName;
        return XUtils.DownLoadFile(mAttachmentUrl, path, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File result) {
                XToast.success("下载完成，请前往下载中心查看");
                //更新本地数据
                try {
                    // Status and local path are written in two separate updates, and the condition
                    // matches every row with this URL, so duplicate rows for one URL change
                    // together.
                    MyApplication.db.update(DowmloadAppendixDB.class, WhereBuilder.b().and("AttachmentUrl", "=", mAttachmentUrl), new KeyValue("isFinish", 3));
                    MyApplication.db.update(DowmloadAppendixDB.class, WhereBuilder.b().and("AttachmentUrl", "=", mAttachmentUrl), new KeyValue("localPath", path));
                    // This broadcast is also sent on start, on every progress tick and on error, so
                    // receivers must read the database state rather than assume completion.
                    mLocalBroadcastManager.sendBroadcast(new Intent(Config.DOWNLOAD_FINISH_LOCAL_BROADCAST));
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                XToast.error("下载失败：" + ex.getMessage());
                // The record turns to paused (2), so the download centre offers to resume it.
                try {
                    MyApplication.db.update(DowmloadAppendixDB.class, WhereBuilder.b().and("AttachmentUrl", "=", mAttachmentUrl), new KeyValue("isFinish", 2));
                    mLocalBroadcastManager.sendBroadcast(new Intent(Config.DOWNLOAD_FINISH_LOCAL_BROADCAST));
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // xUtils calls this once the request is over, after success or error, so the
                // in-memory entry for this URL is dropped whatever the outcome.
                for (int i = 0; i < MyApplication.dowmloadAppendixDBs.size(); i++) {
                    if (MyApplication.dowmloadAppendixDBs.get(i).getAttachmentUrl().equals(mAttachmentUrl)) {
                        MyApplication.dowmloadAppendixDBs.remove(i);
                    }
                }
            }

            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {
                XToast.info("开始下载，请前往下载中心查看");
                //更新本地数据
                try {
                    // The local path is stored before any byte arrives, so the record points at
                    // the target file while it is still being written.
                    MyApplication.db.update(DowmloadAppendixDB.class, WhereBuilder.b().and("AttachmentUrl", "=", mAttachmentUrl), new KeyValue("isFinish", 1));
                    MyApplication.db.update(DowmloadAppendixDB.class, WhereBuilder.b().and("AttachmentUrl", "=", mAttachmentUrl), new KeyValue("localPath", path));
                    mLocalBroadcastManager.sendBroadcast(new Intent(Config.DOWNLOAD_FINISH_LOCAL_BROADCAST));
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                try {
                    // Readers derive progress as current divided by total; for example current
                    // 512000 of total 1024000 means half done.
                    MyApplication.db.update(DowmloadAppendixDB.class, WhereBuilder.b().and("AttachmentUrl", "=", mAttachmentUrl), new KeyValue("total", total));
                    MyApplication.db.update(DowmloadAppendixDB.class, WhereBuilder.b().and("AttachmentUrl", "=", mAttachmentUrl), new KeyValue("current", current));
                    mLocalBroadcastManager.sendBroadcast(new Intent(Config.DOWNLOAD_FINISH_LOCAL_BROADCAST));
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
