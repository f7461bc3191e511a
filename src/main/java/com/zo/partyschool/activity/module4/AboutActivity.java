/*
 * Shows a fixed title and version label, then makes one POST and fills two text views from the
 * JSON reply. onCreate sets the layout and binds the views before initView runs, because initView
 * writes straight into the bound fields. The back image closes the screen.
 */
package com.zo.partyschool.activity.module4;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.txt_version)
    TextView txtVersion;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tv_content2)
    TextView tvContent2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The POST carries no parameters. Its reply arrives later in onSuccess, which fills tvContent
     * and tvContent2 only when the "code" field equals "1"; for any other code the two views keep
     * whatever the layout gave them.
     */
    private void initView() {
        txtBarTitle.setText("关于我们");
        txtVersion.setText("v 2.1.16");
        XUtils.Post(this, Config.urlApipersonalAboutUS, null, new MyCallBack<String>(AboutActivity.this) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // The reply is read as a JSON object with string fields "code", "introduce" and
                // "techSupport"; "msg" is read but not shown on this screen.
                JSONObject jsonObject = JSON.parseObject(s);
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                if (code.equals("1")) {
                    String introduce = jsonObject.getString("introduce");
                    String techSupport = jsonObject.getString("techSupport");
                    tvContent.setText(introduce);
                    tvContent2.setText(techSupport);
                }
            }
        });
    }

    /**
     * Bound to the back image by id; the screen closes without any result being set.
     */
    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }
}
