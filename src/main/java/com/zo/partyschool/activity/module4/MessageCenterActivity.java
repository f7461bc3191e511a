/*
 * Lists the user's messages in pages, opens a tapped message in a dialog, and offers mark-all-read
 * and delete-all from a popup on the title-bar option icon. requestData fetches the page at
 * pageIndex and either replaces or extends the adapter's list. pageIndex and hasNext are shared by
 * the load-more callbacks, requestData and the two bulk actions. initListener needs initView to
 * have run first, since it attaches to mAdapter.
 */
package com.zo.partyschool.activity.module4;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseSupportActivity;
import com.zo.partyschool.adapter.module4.MessageCenterAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module4.MessageCenterBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 消息中心
 */

public class MessageCenterActivity extends BaseSupportActivity {


    @BindView(R.id.img_bar_option)
    ImageView imgBarOption;
    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    /**
     * Created on the first tap of the option icon and reused afterwards.
     */
    private PopupWindow popupWindow;

    private MessageCenterAdapter mAdapter;

    /**
     * pageIndex is the next page to request, counting from 1. hasNext records whether the last
     * reply reported pages beyond the current one.
     */
    private int pageIndex = 1;
    private boolean hasNext = false;


    @Override
    protected int setLayoutId() {
        return R.layout.base_list_recycleview;
    }

    @Override
    protected void initView() {
        txtBarTitle.setText("消息中心");
        imgBarOption.setImageResource(R.mipmap.icon_xxzx_sz);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MessageCenterAdapter(recycleView, new ArrayList<MessageCenterBean.MessagesBean>(), R.layout.adapter_message_center);
        // Turns on the adapter's footer, whose load-more and retry callbacks are set in
        // initListener.
        mAdapter.isLoadMore(true);
        recycleView.setAdapter(mAdapter);

    }

    @Override
    protected void initListener() {
        mAdapter.setOnLoadMoreListener(new XRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onRetry() {
                // Both callbacks fetch only while hasNext is true, so once the last page has
                // arrived the footer no longer triggers requests.
                if (hasNext) {
                    requestData();
                }
            }

            @Override
            public void onLoadMore() {
                if (hasNext) {
                    requestData();
                }
            }
        });
        mAdapter.setOnItemClickListener(new XRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                toItemClick(position);
            }
        });
        imgBarOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == popupWindow) {
                    createPopupWindow();
                }

                // The popup is created focusable and outside-touchable, so a tap elsewhere
                // dismisses it. The isShowing check stops a second tap from showing it twice. The
                // -8 offset lifts it 8 pixels toward the icon.
                if (!popupWindow.isShowing()) {
                    popupWindow.showAsDropDown(imgBarOption, 0, -8);
                }

            }
        });
    }

    @Override
    protected void initData() {
        requestData();
    }


    private void createPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_message_center_setting, null);
        //设置窗口的高和宽
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        LinearLayout llReadAll = contentView.findViewById(R.id.ll_read_all);
        LinearLayout llCleanAll = contentView.findViewById(R.id.ll_clean_all);
        llReadAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                signAllRead();
            }
        });
        llCleanAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                signAllClean();
            }
        });
        popupWindow.setOutsideTouchable(true);
    }

    @OnClick(R.id.img_bar_back)
    public void onViewClicked(View view) {
        // Only the back button is bound here, so the switch has a single case.
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish();
                break;
        }
    }

    /**
     * position is final so the callback can update the same row. It is the adapter index at the
     * moment of the tap.
     */
    private void toItemClick(final int position) {
        Map<String, Object> params = new HashMap<>();
        // Sends the message number and its current read flag. On success, the reply's date, title
        // and content are read from top-level keys for the dialog.
        params.put("messageNo", mAdapter.getDataLists().get(position).getNo());
        params.put("isRead", mAdapter.getDataLists().get(position).getIsRead());
        XUtils.Post(this, Config.urlApipersonalMessage, params, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                JSONObject jsonObject = JSON.parseObject(result);
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                String date = jsonObject.getString("date");
                String title = jsonObject.getString("title");
                String content = jsonObject.getString("content");
                // On success the row is marked read locally and redrawn, so the list shows the new
                // state without a reload.
                if (code.equals("1")) {
                    mAdapter.getDataLists().get(position).setIsRead("1");
                    mAdapter.notifyItemChanged(position);
                    showMessageDialog(date, title, content);
                } else {
                    XToast.error(msg);
                }
            }
        });
    }

    private void showMessageDialog(String date, String title, String content) {
        // A fresh dialog is built for each opened message, with no window title bar, filling the
        // layout's title, time and content views.
        final Dialog dialog = new Dialog(this, R.style.default_dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_message_center);

        TextView txtTitle = dialog.findViewById(R.id.txt_dialog_title);
        TextView txtTime = dialog.findViewById(R.id.txt_dialog_time);
        TextView txtContent = dialog.findViewById(R.id.txt_dialog_content);
        txtTitle.setText(title);
        txtTime.setText(date);
        txtContent.setText(content);


        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;      //可设置dialog的位置
        window.setAttributes(lp);

        dialog.show();
    }

    private void requestData() {
        final Map<String, Object> params = new HashMap<>();
        params.put(Config.XUTILS_MAP_CURRENT_PAGE, pageIndex);
        params.put(Config.XUTILS_MAP_PAGE_SIZE, Config.PAGE_SIZE);
        XUtils.Post(this, Config.urlApipersonalMessageList, params, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Gson gson = new Gson();
                MessageCenterBean bean = gson.fromJson(result, new TypeToken<MessageCenterBean>() {
                }.getType());
                // Gson gives null for an empty body, and in that case the callback returns without
                // touching the list.
                if (null == bean) {
                    return;
                }
                String code = bean.getCode();
                String msg = bean.getMsg();
                if (code.equals("1")) {
                    // Page 1 replaces the list and later pages append to it. For example, with
                    // maxPage "3": page 1 sets hasNext and pageIndex becomes 2; page 2 appends and
                    // pageIndex becomes 3; page 3 appends, hasNext turns false, pageIndex stays 3
                    // and the footer shows load complete.
                    if (pageIndex == 1) {
                        mAdapter.setDataLists(bean.getMessages());
                    } else {
                        mAdapter.addAll(bean.getMessages());
                    }
                    int maxPage = Integer.parseInt(bean.getMaxPage());
                    if (pageIndex < maxPage) {
                        hasNext = true;
                    } else {
                        hasNext = false;
                    }
                    // pageIndex advances only when another page exists, so at the end it still
                    // names the last page loaded.
                    if (hasNext) {
                        pageIndex++;
                    } else {
                        mAdapter.showLoadComplete();
                    }
                } else {
                    XToast.error(msg);
                }
            }
        });
    }

    //全部已读
    private void signAllRead() {
        // The endpoint is called with no parameters. The reply is parsed as the same message bean,
        // but only its code and msg are used.
        XUtils.Post(this, Config.urlApi + "personal/readAllMessage", null, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Gson gson = new Gson();
                MessageCenterBean bean = gson.fromJson(result, new TypeToken<MessageCenterBean>() {
                }.getType());
                if (null == bean) {
                    return;
                }
                String code = bean.getCode();
                String msg = bean.getMsg();
                if (code.equals("1")) {
                    XToast.success(msg);
                    // Resetting pageIndex before requestData makes the reply replace the list
                    // rather than append to it, so the read marks shown come from the server.
                    pageIndex = 1;
                    requestData();
                } else {
                    XToast.error(msg);
                }
            }
        });
    }

    //全部清空
    private void signAllClean() {
        XUtils.Post(this, Config.urlApi + "personal/delAllMessage", null, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Gson gson = new Gson();
                MessageCenterBean bean = gson.fromJson(result, new TypeToken<MessageCenterBean>() {
                }.getType());
                if (null == bean) {
                    return;
                }
                String code = bean.getCode();
                String msg = bean.getMsg();
                if (code.equals("1")) {
                    XToast.success(msg);
                    // The same reset as after mark-all-read, so the list returned after deletion
                    // replaces the one on screen.
                    pageIndex = 1;
                    requestData();
                } else {
                    XToast.error(msg);
                }
            }
        });
    }


}
