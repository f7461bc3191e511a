/*
 * Collects four star ratings and a free-text comment for one course session and posts them to the
 * server. The course id and start time come from the intent extras. Each rating bar writes its
 * whole-number value into a text view, and submit reads the scores from those texts. A success
 * response shows a toast, sets Config.RESULT_CODE_CourseEvaluation and closes the screen.
 */
package com.zo.partyschool.activity.module1;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.youth.xframe.widget.XLoadingDialog;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.RatingBar;
import com.zo.partyschool.utils.XUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

public class CourseEvaluationActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.ratingBar1)
    RatingBar ratingBar1;
    @BindView(R.id.txt_item1)
    TextView txtItem1;
    @BindView(R.id.ratingBar2)
    RatingBar ratingBar2;
    @BindView(R.id.txt_item2)
    TextView txtItem2;
    @BindView(R.id.ratingBar3)
    RatingBar ratingBar3;
    @BindView(R.id.txt_item3)
    TextView txtItem3;
    @BindView(R.id.ratingBar4)
    RatingBar ratingBar4;
    @BindView(R.id.txt_item4)
    TextView txtItem4;
    @BindView(R.id.edt_content)
    EditText edtContent;
    /**
     * Both values are read from the extras and stay null when no extras were passed.
     */
    private String mCourseID;
    private String courseStartTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_evaluation);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        txtBarTitle.setText("课程评价");

        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            // finish does not stop this method, so the defaults and listeners below are still set.
            finish();
        } else {
            mCourseID = bundle.getString("CourseID");
            courseStartTime = bundle.getString("courseStartTime");
        }
        // Each score text starts at "5". That value is what gets submitted unless its bar is
        // changed.
        txtItem1.setText("5");
        txtItem2.setText("5");
        txtItem3.setText("5");
        txtItem4.setText("5");
        ratingBar1.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // The cast truncates toward zero, so 3.5 shows and submits as "3".
                int ratingCount = (int) RatingCount;
                LogUtil.i(ratingCount + "");
                txtItem1.setText(ratingCount + "");
            }
        });
        ratingBar2.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                int ratingCount = (int) RatingCount;
                LogUtil.i(ratingCount + "");
                txtItem2.setText(ratingCount + "");
            }
        });
        ratingBar3.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                int ratingCount = (int) RatingCount;
                LogUtil.i(ratingCount + "");
                txtItem3.setText(ratingCount + "");
            }
        });
        ratingBar4.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                int ratingCount = (int) RatingCount;
                LogUtil.i(ratingCount + "");
                txtItem4.setText(ratingCount + "");
            }
        });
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
        String text = edtContent.getText().toString().trim();
        // The dialog is shown before the request and dismissed at the end of onSuccess.
        XLoadingDialog.with(CourseEvaluationActivity.this).setMessage("正在提交").show();
        Map<String, Object> map = new HashMap<>();
        map.put("courseID", mCourseID);
        map.put("courseStartTime", courseStartTime);
        // Scores are taken from the text views, not from the bars themselves.
        map.put("content", txtItem1.getText().toString().trim());
        map.put("interact", txtItem2.getText().toString().trim());
        map.put("design", txtItem3.getText().toString().trim());
        map.put("meaning", txtItem4.getText().toString().trim());
        map.put("text", text);
        XUtils.Post(CourseEvaluationActivity.this, Config.urlApiportalcourseRateSubmit, map, new MyCallBack<String>(CourseEvaluationActivity.this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtil.i(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString returns "" for a missing key, so a reply without code falls into
                    // the error branch. The code is compared as the string "1".
                    String code = jsonObject.optString("code");
                    String msg = jsonObject.optString("msg");
                    if (code.equals("1")) {
                        XToast.success(msg);
                        setResult(Config.RESULT_CODE_CourseEvaluation);
                        finish();
                    } else {
                        XToast.error(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after either branch and after a JSON parse failure, so every success
                // callback closes the dialog, even when the screen is finishing.
                XLoadingDialog.with(CourseEvaluationActivity.this).dismiss();
            }

        });

    }
}
