/*
 * Shows two tabbed pages of ManageSignFragment for one course, chosen by the ifSign extra: sign-in
 * lists (not signed, signed) or course evaluation lists (not evaluated, evaluated). onCreate reads
 * the launch extras and then calls initView. initView builds the fragments, gives each the course
 * start time and classNoT, and hands them with matching tab titles to a pager adapter that is
 * linked to the tab layout.
 */
package com.zo.partyschool.activity.module4;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.BaseViewPagerAdapter;
import com.zo.partyschool.fragment.BaseFragment;
import com.zo.partyschool.fragment.module4.ManageSignFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到管理
 */

public class ManageSignActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private String personNumber;

    private String unPersonNumber;

    private String ifSign;//3签到管理，4课程评价管理

    private String courseStartTime;
    private String classNoT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_sign);
        ButterKnife.bind(this);

        // Without extras there is no mode or course to show, so the activity finishes; the else
        // branch is needed because finish() does not stop onCreate from continuing.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
        } else {
            personNumber = bundle.getString("personNumber");
            unPersonNumber = bundle.getString("unPersonNumber");
            ifSign = bundle.getString("ifSign");
            courseStartTime = bundle.getString("courseStartTime");
            classNoT = bundle.getString("classNoT");

            initView();
        }
    }

    private void initView() {
        // Fixed mode spreads the two tabs across the full width instead of letting them scroll.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        List<String> title = new ArrayList<>();
        List<BaseFragment> fragmentList = new ArrayList<>();

        // Each fragment gets its own code, separate from the activity's: "0"/"1" for the unsigned
        // and signed lists, "2"/"3" for the unevaluated and evaluated lists. So mode "4" produces
        // fragments "2" then "3".
        if (ifSign.equals("3")) {
            txtBarTitle.setText("签到管理");
            title.add("未签到");
            title.add("已签到");

            ManageSignFragment noSign = new ManageSignFragment();
            noSign.setIfSign("0");
            noSign.setCourseStartTime(courseStartTime);
            noSign.setClassNoT(classNoT);
            fragmentList.add(noSign);
            ManageSignFragment yesSign = new ManageSignFragment();
            yesSign.setIfSign("1");
            yesSign.setCourseStartTime(courseStartTime);
            yesSign.setClassNoT(classNoT);
            fragmentList.add(yesSign);
        } else if (ifSign.equals("4")) {
            txtBarTitle.setText("课程评价管理");
            title.add("未评价");
            title.add("已评价");

            ManageSignFragment noEva = new ManageSignFragment();
            noEva.setIfSign("2");
            noEva.setCourseStartTime(courseStartTime);
            noEva.setClassNoT(classNoT);
            fragmentList.add(noEva);
            ManageSignFragment yesEva = new ManageSignFragment();
            yesEva.setIfSign("3");
            yesEva.setCourseStartTime(courseStartTime);
            yesEva.setClassNoT(classNoT);
            fragmentList.add(yesEva);
        }


        // Titles and fragments are added in the same order, so tab i shows fragment i. For an
        // ifSign other than "3" or "4", both lists stay empty and the pager has no pages.
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), fragmentList, title);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

    }


    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }
}
