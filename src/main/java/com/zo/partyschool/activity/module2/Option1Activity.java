/*
 * Builds the school overview screen as two swipeable tabs, each a SchoolDetail1Fragment given its
 * own page URL under Config.urlApi. The title list and the fragment list are filled in the same
 * order and handed together to BaseViewPagerAdapter. The TabLayout is then linked to the ViewPager
 * so tab taps and swipes stay in step. The back arrow closes the activity.
 */
package com.zo.partyschool.activity.module2;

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
import com.zo.partyschool.application.Config;
import com.zo.partyschool.fragment.BaseFragment;
import com.zo.partyschool.fragment.module2.SchoolDetail1Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @用途 党校概况
 */
public class Option1Activity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private String url1, url2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option1);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout; initView uses the bound fields, so it must run after this.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        txtBarTitle.setText("党校概况");
        // With two tabs, fixed mode gives each tab a share of the bar's width instead of making
        // the bar scroll.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        List<String> mTitles = new ArrayList<>();
        mTitles.add("学校简介");
        mTitles.add("校长寄语");

        List<BaseFragment> mFragments = new ArrayList<>();
        SchoolDetail1Fragment fragment1 = new SchoolDetail1Fragment();
        // The URL is Config.urlApi followed by "school/introduce"; the second tab's URL ends in
        // "school/jiYu" instead.
        fragment1.setUrl(Config.urlApi + "school/" + "introduce");
        mFragments.add(fragment1);
        SchoolDetail1Fragment fragment2 = new SchoolDetail1Fragment();
        fragment2.setUrl(Config.urlApi + "school/" + "jiYu");
        mFragments.add(fragment2);

        // Titles and fragments are matched by index, so index 0 pairs "学校简介" with the introduce
        // fragment; reordering one list without the other mismatches tab labels and pages.
        BaseViewPagerAdapter mAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        viewPager.setAdapter(mAdapter);
        // The adapter is set first so the TabLayout has an adapter to read its tabs from when it
        // is linked.
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }
}
