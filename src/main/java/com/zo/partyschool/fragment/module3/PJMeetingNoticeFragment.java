/*
 * Lists notice messages for one side of a conversation, selected by type. "receiver" shows
 * received notices and "send" shows sent ones. requestData posts type to the message-list endpoint
 * and fills the adapter. A tap on a received notice fetches its full content, marks that row read
 * in place and shows the content in a centered dialog. A tap on a sent notice opens
 * PjDetailesActivity with the message number and its read and unread person counts. Both
 * requestData and the click handler read type, so it must be set before onActivityCreated.
 */
package com.zo.partyschool.fragment.module3;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.module3.PjDetailesActivity;
import com.zo.partyschool.adapter.module3.PJMeetingNoticeAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module3.PJMeetingNoticeBean;
import com.zo.partyschool.fragment.BaseFragment;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PJMeetingNoticeFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private PJMeetingNoticeAdapter mAdapter;
    private List<PJMeetingNoticeBean.Message> mList = new ArrayList();
    private FragmentActivity mContext;

    /**
     * Selects both which list the server returns and what a row click does. It is also forwarded
     * as a parameter when fetching content or opening the detail screen.
     */
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_recyclerlist, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
        initView();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PJMeetingNoticeAdapter(recyclerView, mList, R.layout.pj_adapter_meeting_notice_list);
        recyclerView.setAdapter(mAdapter);

        requestData();

        mAdapter.setOnItemClickListener(new XRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {

                // Only "receiver" and "send" have branches; for any other type the list still
                // loads but taps do nothing.
                if (type.equals("receiver")){
                    toItemClick(i);
                } else if (type.equals("send")){
                    Intent intent = new Intent(mContext, PjDetailesActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("messageNo", mList.get(i).getMessageNo());
                    // The read and unread counts come from the list row, so the detail screen gets
                    // the counts as they were when the list was loaded.
                    bundle.putInt("ReadPersonNum", mList.get(i).getReadPersonNum());
                    bundle.putInt("UnReadPersonNum", mList.get(i).getUnReadPersonNum());
                    bundle.putString("type", type);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);
                }

            }
        });
    }

    /**
     * Posts the tapped row's messageNo and the current type to the content endpoint. On success,
     * it uses the first returned message to update that row and open the dialog.
     */
    private void toItemClick(int i) {
        Map<String, Object> params = new HashMap<>();
        params.put("messageNo",mList.get(i).getMessageNo());
        params.put("type", type);

        XUtils.Post(mContext, Config.urlApipersonalGetContent, params, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                PJMeetingNoticeBean pjMeetingNoticeBean = JSON.parseObject(result, PJMeetingNoticeBean.class);
                List<PJMeetingNoticeBean.Message> list = pjMeetingNoticeBean.getMessageInfo();
                String code = pjMeetingNoticeBean.getCode();
                String msg = pjMeetingNoticeBean.getMsg();

                // Only a code of "1" counts as success. Any other code shows the server's msg as
                // an error toast and leaves the row's read flag untouched.
                if (code.equals("1")){
                    // Only the first entry of messageInfo is shown.
                    String messageDtae = list.get(0).getMessageDtae();
                    String msessageTitle = list.get(0).getMsessageTitle();
                    String messageContent = list.get(0).getMessageContent();
                    // Marks the row read locally instead of refetching the whole list;
                    // notifyItemChanged(i) redraws just that row. For example, tapping the third
                    // row (i = 2) changes mList.get(2) and rebinds position 2 only.
                    mList.get(i).setMessageIsRead("1");
                    mAdapter.notifyItemChanged(i);
                    showMessageDialog(messageDtae, msessageTitle ,messageContent);
                } else {
                    XToast.error(msg);
                }
            }
        });
    }

    private void showMessageDialog(String messageDtae, String msessageTitle, String messageContent) {
        final Dialog dialog = new Dialog(mContext, R.style.default_dialog_style);
        // Android requires window features to be requested before content is set, so this call has
        // to stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_message_center);
        // These lookups work only after setContentView has attached dialog_message_center.
        TextView textTitle = dialog.findViewById(R.id.txt_dialog_title);
        TextView textTime = dialog.findViewById(R.id.txt_dialog_time);
        TextView textContent = dialog.findViewById(R.id.txt_dialog_content);
        textTitle.setText(msessageTitle);
        textTime.setText(messageDtae);
        textContent.setText(messageContent);
        Window dialogWindow = dialog.getWindow();
        // Reads the window's current layout attributes, sets centered gravity and writes them back
        // so the dialog appears in the middle of the screen.
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
        dialog.show();
    }

    private void requestData() {

        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        XUtils.Post(mContext, Config.urlApipersonalXiaoXi, params, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                PJMeetingNoticeBean pjMeetingNoticeBean = JSON.parseObject(result, PJMeetingNoticeBean.class);
                List<PJMeetingNoticeBean.Message> list = pjMeetingNoticeBean.getMessageInfo();

                // Replaces all rows with the new response; read flags changed locally in
                // toItemClick are replaced by whatever the server now returns.
                mAdapter.clear();
                mAdapter.addAll(list);

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the ButterKnife bindings once the fragment's view is destroyed.
        unbinder.unbind();
    }

}
