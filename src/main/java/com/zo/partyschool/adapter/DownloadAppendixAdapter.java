/*
 * Lists attachment download records and lets the user pause or resume a download by tapping its
 * control. Each row's look follows the record's isFinish code: 0 preparing, 1 downloading with a
 * progress wheel, 2 paused, 3 finished with the local file's size and modified time. A tap keeps
 * three copies of the state in step: the xUtils database row matched by AttachmentUrl, the shared
 * MyApplication.dowmloadAppendixDBs list holding each running download's Cancelable, and the bound
 * record itself.
 */
package com.zo.partyschool.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.bean.DowmloadAppendixDB;
import com.zo.partyschool.utils.DownloadFile;
import com.zo.partyschool.utils.FileFormat;
import com.zo.partyschool.utils.ProgressWheel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * 下载列表
 */
public class DownloadAppendixAdapter extends XRecyclerViewAdapter<DowmloadAppendixDB> {
    /**
     * Handed to DownloadFile when a paused download is resumed.
     */
    private final Context mContext;

    public DownloadAppendixAdapter(Context context, RecyclerView recyclerView, List<DowmloadAppendixDB> listData, int layoutResId) {
        super(recyclerView, listData, layoutResId);
        this.mContext = context;
    }

    @Override
    protected void bindData(XViewHolder xViewHolder, final DowmloadAppendixDB data, final int i) {
        xViewHolder.setText(R.id.tv_item_title, data.getAttachmentName());
        final LinearLayout llayoutDownload = xViewHolder.getView(R.id.llayout_download);
        final ImageView imgStartOrStop = xViewHolder.getView(R.id.img_start_or_stop);
        final ProgressWheel pgwhellDownload = xViewHolder.getView(R.id.pgwhell_download);
        //isFinish = 0，默认
        if (data.getIsFinish() == 1) {
            //文件在线下载中
            llayoutDownload.setVisibility(View.VISIBLE);
            imgStartOrStop.setImageResource(R.mipmap.ic_file_down_stop);
            xViewHolder.setText(R.id.tv_item_state, "正在下载中...");
            xViewHolder.setText(R.id.tv_item_time, FileFormat.formatSize(data.getCurrent()) + "/" + FileFormat.formatSize(data.getTotal()));
            long current = data.getCurrent();
            long total = data.getTotal();
            // A total of zero would make the division below meaningless, so the wheel is shown
            // empty instead.
            if (total == 0) {
                pgwhellDownload.setProgress(0);
            } else {
                // Received bytes as a fraction scaled to a 360-degree sweep: 250 of 1000 bytes
                // gives 0.25, so progress 90.
                float progress = 1f * current / total;
                pgwhellDownload.setProgress((int) (progress * 360));
            }
        } else if (data.getIsFinish() == 2) {//isFinish = 2，下载暂停
            //文件在线下载暂停
            llayoutDownload.setVisibility(View.VISIBLE);
            imgStartOrStop.setImageResource(R.mipmap.ic_file_down_start);
            xViewHolder.setText(R.id.tv_item_state, "下载暂停");
            xViewHolder.setText(R.id.tv_item_time, FileFormat.formatSize(data.getCurrent()) + "/" + FileFormat.formatSize(data.getTotal()));
        } else if (data.getIsFinish() == 3) {//isFinish = 3，下载完成
            xViewHolder.setText(R.id.tv_item_state, "下载完成");
            File file = new File(data.getLocalPath());
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(file);
                // available() on the opened stream serves as the file size; a missing file makes
                // the FileInputStream constructor throw FileNotFoundException, an IOException, so
                // the row shows 文件不存在.
                int available = fileInputStream.available();
                fileInputStream.close();
                xViewHolder.setText(R.id.tv_item_time, FileFormat.formatSize(available) + "      " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(file.lastModified())));
            } catch (IOException e) {
                e.printStackTrace();
                xViewHolder.setText(R.id.tv_item_time, "文件不存在");
            }
            llayoutDownload.setVisibility(View.GONE);
        } else if (data.getIsFinish() == 0) {//isFinish = 0，准备下载
            xViewHolder.setText(R.id.tv_item_state, "准备下载中");
        }
        // The handler reads getIsFinish() when tapped, not when bound, so after a pause the next
        // tap on the same row resumes even before the row is rebound.
        llayoutDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.getIsFinish() == 1) {
                    try {
                        //第一步将下载暂停状态存入数据库
                        MyApplication.db.update(DowmloadAppendixDB.class, WhereBuilder.b().and("AttachmentUrl", "=", data.getAttachmentUrl()),
                                new KeyValue("isFinish", 2));
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                    //第二步改变页面显示
                    imgStartOrStop.setImageResource(R.mipmap.ic_file_down_start);
                    // The view is updated right away; the progress text is left as it was until
                    // the next bind.
                    xViewHolder.setText(R.id.tv_item_state, "下载暂停");
                    //第三步取消下载并移除缓存（dowmloadAppendixDBs）中对应数据；
                    for(int i=0;i<MyApplication.dowmloadAppendixDBs.size();i++){
                        // A cached entry whose URL matches has its download cancelled and is
                        // dropped from the shared list, so a later resume has to start a new
                        // request.
                        if(MyApplication.dowmloadAppendixDBs.get(i).getAttachmentUrl().equals(data.getAttachmentUrl())){
                            MyApplication.dowmloadAppendixDBs.get(i).getCancelable().cancel();
                            MyApplication.dowmloadAppendixDBs.remove(i);
                        }
                    }
                    //第四步修改有isfinish改变过的bean
                    data.setIsFinish(2);
                } else if (data.getIsFinish() == 2) {
                    //第一步修改有isfinish改变过的bean
                    data.setIsFinish(1);
                    //第二步下载文件的方法后产生新的Cancelable，并将对应bean存入缓存（dowmloadAppendixDBs）中
                    Callback.Cancelable cancelable = new DownloadFile(mContext).downLoadFile(data.getAttachmentName(), data.getAttachmentUrl());
                    MyApplication.dowmloadAppendixDBs.add(new DowmloadAppendixDB(data.getAttachmentUrl(), cancelable));

                }

            }
        });
    }
}
