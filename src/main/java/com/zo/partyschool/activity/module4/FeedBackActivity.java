/*
 * Sends the user's feedback text. Back finishes the screen, and submit runs toSubmit, which
 * rejects blank input, posts the trimmed text under "content" and reads "code" and "msg" from the
 * JSON reply. A code of "1" shows msg as a success toast and closes the screen; any other code
 * shows msg as an error and keeps the typed text for another attempt.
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

/**
 * Sends the user's opinion text; closes on success.
 */
public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.edt_content)
    EditText edtContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        txtBarTitle.setText("意见反馈");
    }

    @OnClick({R.id.img_bar_back, R.id.txt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.txt_submit:
                toSubmit();
                break;
        }
    }

    private void toSubmit() {
        // Trimmed before the check and before sending, so leading and trailing spaces never reach
        // the server.
        String content = edtContent.getText().toString().trim();
        // Blank or whitespace-only input stops here with a warning and no request.
        if (XEmptyUtils.isSpace(content)) {
            XToast.warning("请输入内容");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        XUtils.Post(this, Config.urlApipersonalSubmitOpinion, map, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                JSONObject jsonObject = JSON.parseObject(result);
                String msg = jsonObject.getString("msg");
                // The text box is not cleared on failure, so the user can resend without retyping.
                if (jsonObject.getString("code").equals("1")) {
                    XToast.success(msg);
                    finish();
                } else {
                    XToast.error(msg);
                }
            }
        });
    }
}
