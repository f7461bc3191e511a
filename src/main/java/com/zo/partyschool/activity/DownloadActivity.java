/*
 * Shows the download history kept in the local xUtils database as a list, opens a finished entry
 * with the TBS file reader, and deletes a long-pressed entry together with its file on disk.
 * initView loads the rows ordered by id into mList and hands them to the adapter. The item click,
 * the delete dialog and the broadcast receiver all index into mList by adapter position, so mList
 * must stay in the same order as the adapter's data. Whenever rows change, mList is reloaded from
 * the database and the adapter is cleared and refilled.
 */
package com.zo.partyschool.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.adapter.DownloadAppendixAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.bean.DowmloadAppendixDB;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;

public class DownloadActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    /**
     * Holds this activity as the context for the layout manager, the adapter and the delete
     * dialog.
     */
    private DownloadActivity mContext;
    /**
     * Rows currently shown. Each reload replaces the list object rather than refilling it, and the
     * listeners read this field on every event, so they always see the latest query result.
     */
    private List<DowmloadAppendixDB> mList = new ArrayList<>();
    private DownloadAppendixAdapter mDownloadAppendixAdapter;


    private LocalBroadcastManager mLocalBroadcastManager;
    private MyBroadcastReceiver mBroadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_list_recycleview);
        ButterKnife.bind(this);
        mContext = this;
        //注册本地广播
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        mBroadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        //文件下载完成
        intentFilter.addAction(Config.DOWNLOAD_FINISH_LOCAL_BROADCAST);
        // Registered in onCreate and released in onDestroy, so finished downloads refresh the list
        // only while this screen exists.
        mLocalBroadcastManager.registerReceiver(mBroadcastReceiver, intentFilter);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate; without it the manager would keep the receiver,
        // and through it this activity, after destruction.
        mLocalBroadcastManager.unregisterReceiver(mBroadcastReceiver);
    }

    private void initView() {
        txtBarTitle.setText("下载中心");
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mDownloadAppendixAdapter = new DownloadAppendixAdapter(mContext, recycleView, mList, R.layout.adapter_item_list_download);
        recycleView.setAdapter(mDownloadAppendixAdapter);
        // mList is emptied and then replaced by the query result; if the query throws DbException,
        // mList stays as the emptied list and addAll shows nothing.
        mList.clear();
        try {
            mList = MyApplication.db.selector(DowmloadAppendixDB.class).orderBy("id", true).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        mDownloadAppendixAdapter.addAll(mList);
        mDownloadAppendixAdapter.setOnItemClickListener(new XRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Status 3 is the only case that opens localPath in the reader; status 2 and every
                // other value do nothing on a tap.
                if (mList.get(position).getIsFinish() == 3) {
                    String localPath = mList.get(position).getLocalPath();
                    setItemClickShow(localPath, position);
                } else if (mList.get(position).getIsFinish() == 2) {
                    //下载失败
                } else {
                    //下载中
                }
            }
        });
        mDownloadAppendixAdapter.setOnItemLongClickListener(new XRecyclerViewAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View v, int position) {
                //长按删除
                toLongClick(position);
                return true;
            }
        });
    }

    /**
     * Builds a confirm dialog for the row at position; the position is read again only when OK is
     * pressed, so it refers to whatever row holds that index at that moment.
     */
    private void toLongClick(int position) {
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 设置无标题
        dialog.setContentView(R.layout.dialog_download_delete); // 设置布局
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A status 3 row removes the file at localPath, while a status 2 row removes the
                // partial file at localPath plus ".tmp" (e.g. a.pdf becomes a.pdf.tmp). Other
                // statuses leave the disk untouched.
                dialog.dismiss();
                try {
                    //删除记录同时删除本地文件
                    if (mList.get(position).getIsFinish() == 3) {
                        //删除文件
                        File file = new File(mList.get(position).getLocalPath());
                        file.delete();
                    } else if (mList.get(position).getIsFinish() == 2) {
                        File file = new File(mList.get(position).getLocalPath() + ".tmp");
                        file.delete();
                    }
                    //删除数据库记录
                    List<DowmloadAppendixDB> dowmloadAppendixDBS = MyApplication.db.selector(DowmloadAppendixDB.class).where("AttachmentUrl", "=", mList.get(position).getAttachmentUrl()).findAll();
                    // Every row sharing this AttachmentUrl is removed, so several records of the
                    // same URL disappear together.
                    MyApplication.db.delete(dowmloadAppendixDBS);
                    // The list is re-queried and the adapter refilled, as in initView. On
                    // DbException only the error toast is shown and the displayed list is left as
                    // it was.
                    mList.clear();
                    mList = MyApplication.db.selector(DowmloadAppendixDB.class).orderBy("id", true).findAll();
                    XToast.success("删除成功");
                    mDownloadAppendixAdapter.clear();
                    mDownloadAppendixAdapter.addAll(mList);

                } catch (DbException e) {
                    e.printStackTrace();
                    XToast.error("删除失败");
                }
            }
        });

        // Centers the dialog window before it is shown.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER; // 设置布局显示位置
        dialogWindow.setAttributes(lp);
        dialog.show();
    }


    //附件点击查看
    private void setItemClickShow(String filePath, int position) {
        // The reader is opened with no extra settings, and its result callback ignores the value
        // it receives.
        QbSdk.openFileReader(this, filePath, null, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {

            }
        });
    }


    /**
     * The back image in the title bar closes this screen.
     */
    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }

    //自定义广播接收器
    class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Refreshes exactly as initView does. If the query throws, mList stays empty and the
            // cleared adapter shows an empty list.
            String action = intent.getAction().toString();
            if (action.equals(Config.DOWNLOAD_FINISH_LOCAL_BROADCAST)) {
                //下载完成
                mList.clear();
                try {
                    mList = MyApplication.db.selector(DowmloadAppendixDB.class).orderBy("id", true).findAll();
                } catch (DbException e) {
                    e.printStackTrace();
                }
                mDownloadAppendixAdapter.clear();
                mDownloadAppendixAdapter.addAll(mList);
            }
        }
    }
}
