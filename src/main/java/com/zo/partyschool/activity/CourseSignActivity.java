/*
 * Signs the student in to one course. onCreate reads the course id and start time from the extras
 * and shows the stored address. A tap on submit posts them with the stored coordinates to the
 * sign-in endpoint. The address and coordinates are only read from preferences here, never
 * written. A response code of "1" sets the result and closes the screen; any other code shows the
 * server's message and keeps the screen open for another try.
 */
package com.zo.partyschool.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Signs the student in to the course of the "courseID"/"courseStartTime" extras with the stored
 * location. Success returns RESULT_CODE_CourseEvaluation (2), which reloads the caller.
 */
public class CourseSignActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.txt_address)
    TextView txtAddress;

    private String courseID;
    private String courseStartTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_sign);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        // With no extras there is no course to sign in to, so the screen closes before any field
        // is read.
        if (extras == null) {
            finish();
        } else {
            courseID = extras.getString("courseID");
            courseStartTime = extras.getString("courseStartTime");
            txtBarTitle.setText("课程签到");
            txtAddress.setText((String) XPreferencesUtils.get(Config.PREFERENCES_ADDRESS, ""));
        }
    }

    @OnClick({R.id.img_bar_back, R.id.txt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.txt_submit:
                toSign();
                break;
        }
    }

    private void toSign() {
        // Re-reads the address at submit time, so the text on screen matches the location that is
        // sent even if the stored value changed while the screen was open.
        txtAddress.setText((String) XPreferencesUtils.get(Config.PREFERENCES_ADDRESS, ""));
        Map<String, Object> map = new HashMap<>();
        map.put("courseID", courseID);
        map.put("courseStartTime", courseStartTime);
        // Latitude is sent as coordinateX and longitude as coordinateY; an unset preference sends
        // the empty string.
        map.put("coordinateX", XPreferencesUtils.get(Config.PREFERENCES_LATITUDE, ""));
        map.put("coordinateY", XPreferencesUtils.get(Config.PREFERENCES_LONGITUDE, ""));
        XUtils.Post(this, Config.urlApiportalCourseSign, map, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                JSONObject jsonObject = JSON.parseObject(result);
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                // Only the string "1" counts as success; every other code, including "0", goes to
                // the error toast with the server's msg.
                if (code.equals("1")) {
                    XToast.success(msg);
                    setResult(Config.RESULT_CODE_CourseEvaluation);
                    finish();
                } else {
                    XToast.error(msg);
                }
            }
        });
    }
}
