/*
 * Lets a user submit a leave request: the bound form supplies a reason and a start and end time,
 * toSubmit checks them in order and posts them to the leave endpoint, and the reply decides
 * whether the screen closes. ButterKnife.bind in onCreate has to run before initView or any click,
 * since both use the bound views. On success the screen finishes with result code 2 for the
 * activity that started it.
 */
package com.zo.partyschool.activity.module1;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.louisgeek.dropdownviewlib.DateSelectView;
import com.youth.xframe.utils.XEmptyUtils;
import com.youth.xframe.widget.XLoadingDialog;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LeaveActivity extends BaseActivity {


    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.dsv_time_begin)
    DateSelectView dsvTimeBegin;
    @BindView(R.id.dsv_time_end)
    DateSelectView dsvTimeEnd;

    //内容
    private String strCon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        txtBarTitle.setText("请假");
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

    //提交
    private void toSubmit() {
        // Only the reason is trimmed; the two times are used exactly as the date views return
        // them.
        strCon = edtContent.getText().toString().trim();
        String strBegin = dsvTimeBegin.getNowSelectData();
        String strEnd = dsvTimeEnd.getNowSelectData();

        // The pattern has to match the text the date views return; text that does not parse throws
        // ParseException, which the outer catch only prints, so the user sees no message.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date sDate = null;
        Date eDate = null;
        try {
            // Checks run in order and stop at the first failure, so only one error toast shows; an
            // empty reason is reported even when both times are empty too.
            if (XEmptyUtils.isEmpty(strCon)) {
                XToast.error("请输入请假内容");
            } else if (XEmptyUtils.isEmpty(strBegin)) {
                XToast.error("请输入请假开始时间");
            } else if (XEmptyUtils.isEmpty(strEnd)) {
                XToast.error("请输入请假结束时间");
            } else {
                sDate = sdf.parse(strBegin);
                eDate = sdf.parse(strEnd);

                // Times are compared in milliseconds: 09:30 to 09:00 on the same day fails the
                // first test, 09:00 to 09:00 the second, and only an end strictly later passes.
                if (eDate.getTime() < sDate.getTime()) {
                    XToast.error("结束时间不能小于开始时间");
                } else if (eDate.getTime() == sDate.getTime()) {
                    XToast.error("结束时间不能等于开始时间");
                } else {
                    // The loading dialog is dismissed at the end of onSuccess, whether the code is
                    // 1 or not and even when the reply is not valid JSON.
                    XLoadingDialog.with(LeaveActivity.this).setMessage("正在提交").show();
                    Map<String, Object> map = new HashMap<>();
                    map.put("reason", strCon);
                    map.put("startTime", strBegin);
                    map.put("endTime", strEnd);
                    XUtils.Post(LeaveActivity.this, Config.urlApiportalleaveSubmit, map, new MyCallBack<String>(LeaveActivity.this) {
                        @Override
                        public void onSuccess(String result) {
                            super.onSuccess(result);
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                String code = jsonObject.optString("code");
                                String msg = jsonObject.optString("msg");
                                // optString gives an empty string for a missing key, so a reply
                                // without code counts as failure and shows an empty message.
                                if (code.equals("1")) {
                                    setResult(2);
                                    XToast.success(msg);
                                    finish();
                                } else {
                                    XToast.error(msg);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            XLoadingDialog.with(LeaveActivity.this).dismiss();
                        }
                    });
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
