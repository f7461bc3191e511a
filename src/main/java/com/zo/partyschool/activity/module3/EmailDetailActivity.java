/*
 * Shows one mail and lets the user reply to it. onCreate reads the mail number and read flag from
 * the intent extras and finishes at once if there are none. Otherwise initView prepares the list
 * and calls requestData, which posts both values and fills the adapter from the response. That
 * response also replaces emailNo and stores senderNo and emailSet, and toSubmit sends all three
 * back with the reply text. The caller gets result code 2 both when an unread mail is opened and
 * after a successful reply.
 */
package com.zo.partyschool.activity.module3;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.youth.xframe.utils.XEmptyUtils;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.module3.EmailDetailListAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module3.EmailDetailBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.LogUtil;

public class EmailDetailActivity extends BaseActivity {


    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.edt_huifu)
    EditText edtHuifu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private EmailDetailListAdapter mAdapter;
    /**
     * Backing list passed to the adapter; later refreshes go through mAdapter.clear and addAll
     * rather than through this list.
     */
    private List<EmailDetailBean.EmailInfosBean> mList = new ArrayList<>();
    /**
     * emailNo starts as the intent value and is overwritten by the server's value once the details
     * load; senderNo and emailSet are set only from that response.
     */
    private String emailNo;
    private String isRead;
    private String senderNo;
    private String emailSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_detail);
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
        } else {
            emailNo = bundle.getString("emailNo");
            isRead = bundle.getString("isRead");
            // Opening an unread mail (flag "0") sets result 2 immediately, so the caller receives
            // it even if the user leaves without replying.
            if(isRead.equals("0"))
            {
                setResult(2);
            }
            initView();
        }
    }

    private void initView() {
        txtBarTitle.setText("邮件详情");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts on the empty list with the row layout; rows appear only after
        // requestData succeeds.
        mAdapter = new EmailDetailListAdapter(recyclerView, mList, R.layout.adapter_email_details);
        recyclerView.setAdapter(mAdapter);

        requestData();
    }

    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("emailNo", emailNo);
        // The read flag is posted together with the mail number when the details are requested.
        map.put("isRead", isRead);
        XUtils.Post(this, Config.urlApisynOfficeGetEmail, map, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtil.i(result);

                EmailDetailBean emailDetailBean = JSON.parseObject(result, EmailDetailBean.class);
                String code = emailDetailBean.getCode();
                String msg = emailDetailBean.getMsg();
                // Code "1" means success; any other code shows the server's message and leaves the
                // list and the stored numbers unchanged.
                if (code.equals("1")) {
                    emailNo = emailDetailBean.getEmailNo();
                    senderNo = emailDetailBean.getSenderNo();
                    emailSet = emailDetailBean.getEmailSet();
                    List<EmailDetailBean.EmailInfosBean> emailInfos = emailDetailBean.getEmailInfos();
                    // Clearing before addAll replaces the shown entries instead of appending, so a
                    // repeated load does not duplicate them.
                    mAdapter.clear();
                    mAdapter.addAll(emailInfos);
                } else {
                    XToast.error(msg);
                }
            }
        });
    }

    /**
     * The back image and the submit button share this handler; the clicked view's id picks the
     * action.
     */
    @OnClick({R.id.img_bar_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.btn_submit:
                toSubmit();
                break;
        }
    }

    private void toSubmit() {
        String content = edtHuifu.getText().toString().trim();
        // The text is trimmed first, so input made only of spaces counts as empty, shows a warning
        // and sends no request.
        if (XEmptyUtils.isSpace(content)) {
            XToast.warning("请输入回复内容");
        } else {
            Map<String, Object> map = new HashMap<>();
            // The reply is addressed only to the loaded sender and carries the emailSet and
            // emailNo taken from the detail response.
            map.put("receiverNoList", senderNo);
            map.put("title", "回复");
            map.put("content", content);
            map.put("emailSet", emailSet);
            map.put("emailNo", emailNo);
            XUtils.Post(this, Config.urlApisynOfficeWriteEmail, map, new MyCallBack<String>(this) {
                @Override
                public void onSuccess(String result) {
                    super.onSuccess(result);
                    LogUtil.i(result);
                    JSONObject jsonObject = JSON.parseObject(result);
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    if (code.equals("1")) {
                        // Result 2 is set before finish so the calling screen receives it when it
                        // returns.
                        setResult(2);
                        XToast.success(msg);
                        finish();
                    } else {
                        XToast.error(msg);
                    }
                }
            });


        }

    }
}
