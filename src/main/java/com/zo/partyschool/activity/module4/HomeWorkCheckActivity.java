/*
 * Shows the homework of one class in two tabs. onCreate reads the class number from the extras and
 * closes if there are none; initView builds two HomeWorkCheckFragment pages for that class, one
 * with the submit flag "1" and one with "0". The pages and titles go into a BaseViewPagerAdapter,
 * and the TabLayout is attached to the pager so each tab switches pages.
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
import com.zo.partyschool.fragment.module4.HomeWorkCheckFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Homework of the class in the "classNo" extra, in two tabs: submitted ("1") and not submitted ("0").
 */
public class HomeWorkCheckActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_tablayout_viewpager);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
        } else {
            // A missing "classNo" key passes null on to both fragments rather than closing the
            // screen.
            initView(extras.getString("classNo"));
        }
    }

    private void initView(String classNo) {
        txtBarTitle.setText("作业查看");
        // Fixed mode gives the two tabs equal widths across the bar instead of letting them
        // scroll.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        List<String> mTitles = new ArrayList<>();
        mTitles.add("已提交");
        mTitles.add("未提交");

        List<BaseFragment> mFragments = new ArrayList<>();
        // Both pages are configured through setters before the adapter receives them, so each
        // fragment already has its class and flag when the pager first creates its view.
        HomeWorkCheckFragment submitted = new HomeWorkCheckFragment();
        submitted.setClassNo(classNo);
        submitted.setIsSubmit("1");
        mFragments.add(submitted);
        HomeWorkCheckFragment notSubmitted = new HomeWorkCheckFragment();
        notSubmitted.setClassNo(classNo);
        notSubmitted.setIsSubmit("0");
        mFragments.add(notSubmitted);

        // Titles and fragments are listed in the same order, so tab 0 is the submitted list and
        // tab 1 the not-submitted list.
        viewPager.setAdapter(new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        // Called after setAdapter so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }
}
