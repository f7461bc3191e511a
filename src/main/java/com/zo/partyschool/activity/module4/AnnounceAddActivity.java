/*
 * Lets the user write a new announcement for one class and post it. The class number comes from
 * the intent extra "classNo", and the screen closes if there are no extras. On submit, the trimmed
 * title and content are checked and then posted together with classNo. If the server returns code
 * "1", the screen sets result code 2, shows the server message and closes; any other code shows
 * the message as an error and keeps the input.
 */
package com.zo.partyschool.activity.module4;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.youth.xframe.utils.XEmptyUtils;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.HashMap;
import java.util.Map;

public class AnnounceAddActivity extends BaseActivity {

    private AnnounceAddActivity mContext;
    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.edt_content)
    EditText edtContent;

    /**
     * Set only from the intent in onCreate and sent unchanged with every submit; Bundle.getString
     * gives null if the extras lack the key.
     */
    private String classNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announce_add);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        // mContext is set before any submit, which passes it to XUtils.Post.
        mContext = this;
        if (extras != null) {
            classNo = extras.getString("classNo");
            initView();
        } else {
            finish();
        }
    }

    private void initView() {
        txtBarTitle.setText("新增公告");
    }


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
        String title = edtTitle.getText().toString().trim();
        String content = edtContent.getText().toString().trim();
        // The title is checked before the content, so when both are blank only the title warning
        // shows and nothing is sent.
        if (XEmptyUtils.isSpace(title)) {
            XToast.warning("请输入标题");
            return;
        }
        if (XEmptyUtils.isSpace(content)) {
            XToast.warning("请输入内容");
            return;
        }
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("classNo", classNo);
        mMap.put("title", title);
        mMap.put("content", content);
        // The callback gets this activity, the same object as mContext.
        XUtils.Post(mContext, Config.urlApipersonalAddAnnounce, mMap, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                JSONObject jsonObject = JSON.parseObject(result);
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                // The code is compared as a string, and fastjson's getString turns a numeric 1 in
                // the JSON into "1", so both forms count as success.
                if (code.equals("1")) {
                    // Result code 2 is set only on success, so a caller that started this screen
                    // for a result can tell a posted announcement from a back press.
                    setResult(2);
                    XToast.success(msg);
                    finish();
                } else {
                    // On failure the screen stays open with the typed text, so the user can submit
                    // again.
                    XToast.error(msg);
                }
            }
        });
    }
}
