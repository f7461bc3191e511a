/*
 * A form screen for adding one of three kinds of record. The caller's "isWhitch" extra decides
 * which of three LinearLayout sections is visible and which submit method, endpoint and field set
 * the button uses. Each submit method trims the text of its own section's fields, puts them into a
 * string-keyed map and posts it. On code "1" it shows the message, sets result code 2 and
 * finishes; otherwise it shows the error message and leaves the form open. isWhitch is read once
 * in onCreate and then shared by initView and the click handler, so both always agree on the
 * section.
 */
package com.zo.partyschool.activity.module4;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.HashMap;
import java.util.Map;

public class AchieveAddActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.edt_nd)
    EditText edtNd;
    @BindView(R.id.edt_cgmc)
    EditText edtCgmc;
    @BindView(R.id.edt_cbs)
    EditText edtCbs;
    @BindView(R.id.edt_fbsj)
    EditText edtFbsj;
    @BindView(R.id.edt_fbqs)
    EditText edtFbqs;
    @BindView(R.id.edt_zbdw)
    EditText edtZbdw;
    @BindView(R.id.edt_zs)
    EditText edtZs;
    @BindView(R.id.edt_jb)
    EditText edtJb;
    @BindView(R.id.edt_hzz)
    EditText edtHzz;
    @BindView(R.id.edt_ywyj)
    EditText edtYwyj;
    @BindView(R.id.edt_kh)
    EditText edtKh;
    @BindView(R.id.edt_fz)
    EditText edtFz;
    @BindView(R.id.edt_jlje)
    EditText edtJlje;
    @BindView(R.id.ll_kycg)
    LinearLayout llKycg;
    @BindView(R.id.edt_kc_nd)
    EditText edtKcNd;
    @BindView(R.id.edt_kc_ktmc)
    EditText edtKcKtmc;
    @BindView(R.id.edt_kc_jxdw)
    EditText edtKcJxdw;
    @BindView(R.id.edt_kc_jxjb)
    EditText edtKcJxjb;
    @BindView(R.id.edt_kc_fz)
    EditText edtKcFz;
    @BindView(R.id.edt_kc_jlj)
    EditText edtKcJlj;
    @BindView(R.id.ll_kccg)
    LinearLayout llKccg;
    @BindView(R.id.edt_hj_nd)
    EditText edtHjNd;
    @BindView(R.id.edt_hj_hjxm)
    EditText edtHjHjxm;
    @BindView(R.id.edt_hj_psdw)
    EditText edtHjPsdw;
    @BindView(R.id.edt_hj_hjjb)
    EditText edtHjHjjb;
    @BindView(R.id.edt_hj_fz)
    EditText edtHjFz;
    @BindView(R.id.edt_hj_jlj)
    EditText edtHjJlj;
    @BindView(R.id.ll_hjqk)
    LinearLayout llHjqk;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Bundle.getInt returns 0 when the key is absent, so extras without "isWhitch" open the first
     * section. A value outside 0–2 leaves section visibility as the layout defines it and makes
     * the submit button do nothing.
     */
    private int isWhitch;//0,1,2 三者 tab标 1 课题标

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achieve_add);
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        // With no extras there is no way to pick a section, so the screen closes at once; initView
        // is skipped in that branch.
        if (bundle == null) {
            finish();
        } else {
            isWhitch = bundle.getInt("isWhitch");
            initView();
        }
    }

    /**
     * Shows exactly one section and hides the other two. For example, isWhitch = 1 sets the second
     * title, makes llKccg visible and hides llKycg and llHjqk.
     */
    private void initView() {
        if (isWhitch == 0) {
            txtBarTitle.setText("添加科研成果");
            llKycg.setVisibility(View.VISIBLE);
            llKccg.setVisibility(View.GONE);
            llHjqk.setVisibility(View.GONE);
        } else if (isWhitch == 1) {
            txtBarTitle.setText("添加课程成果");
            llKycg.setVisibility(View.GONE);
            llKccg.setVisibility(View.VISIBLE);
            llHjqk.setVisibility(View.GONE);
        } else if (isWhitch == 2) {
            txtBarTitle.setText("添加获奖情况");
            llKycg.setVisibility(View.GONE);
            llKccg.setVisibility(View.GONE);
            llHjqk.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One handler serves both ids, and the switch on the clicked view's id picks the action.
     * Submit dispatches on the same isWhitch values as initView, so the fields that are posted are
     * those of the visible section.
     */
    @OnClick({R.id.img_bar_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.btn_submit:
                if (isWhitch == 0) {
                    toSubmit();
                } else if (isWhitch == 1) {
                    toSubmit2();
                } else if (isWhitch == 2) {
                    toSubmit3();
                }
                break;
        }
    }

    /**
     * Posts the six fields of the llHjqk section under the keys year, project, unit, level, point
     * and reward. Blank inputs are sent as empty strings, and every value is a string even where
     * it looks numeric.
     */
    private void toSubmit3() {
        String year = edtHjNd.getText().toString().trim();
        String project = edtHjHjxm.getText().toString().trim();
        String unit = edtHjPsdw.getText().toString().trim();
        String level = edtHjHjjb.getText().toString().trim();
        String point = edtHjFz.getText().toString().trim();
        String reward = edtHjJlj.getText().toString().trim();

        Map<String, Object> params = new HashMap<>();
        params.put("year", year);
        params.put("project", project);
        params.put("unit", unit);
        params.put("level", level);
        params.put("point", point);
        params.put("reward", reward);
        XUtils.Post(this, Config.urlApipersonalAddAwardWinning, params, new MyCallBack<String>(AchieveAddActivity.this) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                JSONObject jsonObject = JSON.parseObject(s);
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                // Only the exact string "1" counts as success.
                if (code.equals("1")) {
                    XToast.success(msg);
                    // Result code 2 is set before finish so that it reaches the calling screen
                    // once this one closes.
                    setResult(2);
                    finish();
                } else {
                    // On failure the screen stays open with its inputs intact, so the user can
                    // correct them and submit again.
                    XToast.error(msg);
                }
            }
        });
    }

    /**
     * Same steps as toSubmit3 for the llKccg section, but it sends topicName in place of project
     * and posts to urlApipersonalAddTopicResult.
     */
    private void toSubmit2() {
        String year = edtKcNd.getText().toString().trim();
        String topicName = edtKcKtmc.getText().toString().trim();
        String unit = edtKcJxdw.getText().toString().trim();
        String level = edtKcJxjb.getText().toString().trim();
        String point = edtKcFz.getText().toString().trim();
        String reward = edtKcJlj.getText().toString().trim();

        Map<String, Object> params = new HashMap<>();
        params.put("year", year);
        params.put("topicName", topicName);
        params.put("unit", unit);
        params.put("level", level);
        params.put("point", point);
        params.put("reward", reward);

        XUtils.Post(this, Config.urlApipersonalAddTopicResult, params, new MyCallBack<String>(AchieveAddActivity.this) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                JSONObject jsonObject = JSON.parseObject(s);
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                if (code.equals("1")) {
                    XToast.success(msg);
                    setResult(2);
                    finish();
                } else {
                    XToast.error(msg);
                }
            }
        });

    }

    /**
     * Posts the thirteen fields of the llKycg section to urlApipersonalAddResearch, each under the
     * key written next to it below. The reply is handled exactly as in the other two submit
     * methods.
     */
    private void toSubmit() {
        String year = edtNd.getText().toString().trim();
        String resultName = edtCgmc.getText().toString().trim();
        String publishCompany = edtCbs.getText().toString().trim();
        String publishTime = edtFbsj.getText().toString().trim();
        String publishNumber = edtFbqs.getText().toString().trim();
        String unit = edtZbdw.getText().toString().trim();
        String wordNumber = edtZs.getText().toString().trim();
        String level = edtJb.getText().toString().trim();
        String partner = edtHzz.getText().toString().trim();
        String haveOriginal = edtYwyj.getText().toString().trim();
        String registrationNumber = edtKh.getText().toString().trim();
        String point = edtFz.getText().toString().trim();
        String reward = edtJlje.getText().toString().trim();

        Map<String, Object> params = new HashMap<>();
        params.put("year", year);
        params.put("resultName", resultName);
        params.put("publishCompany", publishCompany);
        params.put("publishTime", publishTime);
        params.put("publishNumber", publishNumber);
        params.put("unit", unit);
        params.put("wordNumber", wordNumber);
        params.put("level", level);
        params.put("partner", partner);
        params.put("haveOriginal", haveOriginal);
        params.put("registrationNumber", registrationNumber);
        params.put("point", point);
        params.put("reward", reward);
        XUtils.Post(this, Config.urlApipersonalAddResearch, params, new MyCallBack<String>(AchieveAddActivity.this) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                JSONObject jsonObject = JSON.parseObject(s);
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                if (code.equals("1")) {
                    XToast.success(msg);
                    setResult(2);
                    finish();
                } else {
                    XToast.error(msg);
                }
            }
        });

    }
}
