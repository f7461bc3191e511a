/*
 * Shows a list of attachments decoded from a JSON array passed in the launching intent, and starts
 * a download for whichever one the user confirms. onCreate reads the extras, then initView builds
 * the adapter over mlist, then requestData fills that adapter. Tapping an item opens a confirm
 * dialog. Its OK handler records the attachment in MyApplication.db, trims extra rows for the same
 * URL, starts the transfer through DownloadFile and keeps the returned handle in
 * MyApplication.dowmloadAppendixDBs. The bar option button opens DownloadActivity.
 */
package com.zo.partyschool.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.zo.partyschool.R;
import com.zo.partyschool.adapter.AppendixListAdapter;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.bean.DowmloadAppendixDB;
import com.zo.partyschool.bean.InfoCommonAppendixListBean;
import com.zo.partyschool.utils.DownloadFile;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.ex.DbException;

public class AppendixListAcitvity extends BaseActivity {
    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.txt_bar_option)
    TextView txtBarOption;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private AppendixListAdapter mAppendixListAdapter;
    /**
     * The adapter is built over this list, and the click handler reads items back from it by the
     * tapped position, so both must hold the same items in the same order.
     */
    private ArrayList<InfoCommonAppendixListBean.CommonInfoForApiDetailBean.AttachmentInfoForApiListBean> mlist = new ArrayList<>();
    // JSON array of attachments passed in the "InfoId" extra
    private String mInfoId;
    /**
     * Source tag from the "fromWhere" extra; requestData loads items only for one specific value
     * of it.
     */
    private String fromwhere;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appendix_list_acitvity);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // With no extras the activity closes without building views or loading data.
        if (bundle == null) finish();
        else {
            mInfoId = bundle.getString("InfoId");
            fromwhere = bundle.getString("fromWhere");
            // initView must run first because requestData fills mAppendixListAdapter, which
            // initView creates.
            initView();
            requestData();
        }

    }

    private void initView() {
        txtBarTitle.setText("附件列表");
        txtBarOption.setText("下载");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAppendixListAdapter = new AppendixListAdapter(recyclerView, mlist, R.layout.adapter_appendix);
        recyclerView.setAdapter(mAppendixListAdapter);
        mAppendixListAdapter.setOnItemClickListener(new XRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                toItemClick(position);
            }
        });
    }

    private void requestData() {
        // Any other fromWhere value leaves the list empty; equals is called on fromwhere, so the
        // extra has to be present.
        if (fromwhere.equals("学习资料")) {
            // Despite its name, mInfoId is parsed here as a JSON array of attachment beans.
            List<InfoCommonAppendixListBean.CommonInfoForApiDetailBean.AttachmentInfoForApiListBean> beans = JSON.parseArray(mInfoId, InfoCommonAppendixListBean.CommonInfoForApiDetailBean.AttachmentInfoForApiListBean.class);
            // Clearing before addAll makes a repeated call replace the list instead of appending
            // to it.
            mAppendixListAdapter.clear();
            mAppendixListAdapter.addAll(beans);
        }

    }

    private void toItemClick(int position) {
        // A fresh dialog is built on every tap and nothing from it is kept afterwards.
        final Dialog dialog = new Dialog(this, R.style.default_dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_appendix_downloading);
        TextView txt_cancel = dialog.findViewById(R.id.tv_cancel);
        TextView txt_ok = dialog.findViewById(R.id.tv_ok);
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The position captured from the tap is used to read the bean only when OK is
                // pressed.
                String attachmentName = mlist.get(position).getAttachmentName();
                String attachmentNetPath = mlist.get(position).getAttachmentNetPath();
                try {
                    // The new row is saved before trimming, so the count below includes it.
                    MyApplication.db.save(new DowmloadAppendixDB(attachmentName, attachmentNetPath, 0, "", null, 0L, 0L));
                    // keep only one record per attachment url
                    long count = MyApplication.db.selector(DowmloadAppendixDB.class).where("AttachmentUrl", "=", attachmentNetPath).count();
                    for (int i = 1; i < count; i++) {
                        MyApplication.db.delete(MyApplication.db.selector(DowmloadAppendixDB.class).where("AttachmentUrl", "=", attachmentNetPath).findFirst());
                    }
                    DownloadFile downloadFile = new DownloadFile(AppendixListAcitvity.this);
                    // downLoadFile returns a Cancelable, which is stored with the URL in the
                    // application-wide list.
                    Callback.Cancelable cancelable = downloadFile.downLoadFile(attachmentName, attachmentNetPath);
                    MyApplication.dowmloadAppendixDBs.add(new DowmloadAppendixDB(attachmentNetPath, cancelable));
                } catch (DbException e1) {
                    e1.printStackTrace();
                }
            }
        });
        // Centres the dialog window on screen before showing it.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }


    /**
     * One handler serves both bar controls, dispatched by view id.
     */
    @OnClick({R.id.img_bar_back, R.id.txt_bar_option})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.txt_bar_option:
                startActivity(new Intent(this, DownloadActivity.class));
                break;
        }
    }
}
