/*
 * Shows the student handbook menu and routes each of its five rows: four open web pages for the
 * current class, and one opens the staff list. onViewClicked switches on the clicked view's id.
 * Each web row builds a URL from Config.urlApi, a path, and the token and class number saved in
 * preferences. It then passes that URL and a page title to MyUtils.toWebUrlClass.
 */
package com.zo.partyschool.activity.module3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.youth.xframe.utils.XPreferencesUtils;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.utils.MyUtils;

/******************************************************************
 * 功能: 学员手册
 ******************************************************************/
public class StudentHandbookActivity extends BaseActivity {
    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_handbook);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        txtBarTitle.setText("学员手册");
    }


    @OnClick({R.id.img_bar_back, R.id.ll_item1, R.id.ll_item2, R.id.ll_item3, R.id.ll_item4, R.id.ll_item5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the ids listed in @OnClick reach this switch, so it has no default branch.
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.ll_item1:
                // Token and class number default to empty strings and are appended as-is, without
                // URL encoding. An unset value gives an empty parameter such as classNo=.
                String url1 = Config.urlApi + "class/toStudent?token=" + XPreferencesUtils.get(Config.PREFERENCES_TOKEN, "") + "&classNo=" + XPreferencesUtils.get(Config.PREFERENCES_CLASS_NO, "");
                MyUtils.toWebUrlClass(this, url1, "致学员");
                break;
            case R.id.ll_item2:
                String url2 = Config.urlApi + "class/classInfo?token=" + XPreferencesUtils.get(Config.PREFERENCES_TOKEN, "") + "&classNo=" + XPreferencesUtils.get(Config.PREFERENCES_CLASS_NO, "");
                MyUtils.toWebUrlClass(this, url2, "班次信息");
                break;
            case R.id.ll_item3:
                // StaffListActivity reads its title from the "title" extra and finishes at once if
                // the intent has no extras, so the bundle must be attached before starting it.
                Intent intent = new Intent(this, StaffListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "工作人员");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_item4:
                String url4 = Config.urlApi + "class/teachingPlan?token=" + XPreferencesUtils.get(Config.PREFERENCES_TOKEN, "") + "&classNo=" + XPreferencesUtils.get(Config.PREFERENCES_CLASS_NO, "");
                MyUtils.toWebUrlClass(this, url4, "教学安排");
                break;
            case R.id.ll_item5:
                String url5 = Config.urlApi + "class/lifeTime?token=" + XPreferencesUtils.get(Config.PREFERENCES_TOKEN, "") + "&classNo=" + XPreferencesUtils.get(Config.PREFERENCES_CLASS_NO, "");
                MyUtils.toWebUrlClass(this, url5, "作息时间");
                break;
        }
    }
}
