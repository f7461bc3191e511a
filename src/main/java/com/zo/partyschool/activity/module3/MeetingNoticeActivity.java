/*
 * Hosts two MeetingNoticeFragment pages under fixed tabs. initView builds a title list and a
 * fragment list in the same order, so index 0 pairs the first title with a type "0" fragment and
 * index 1 pairs the second title with a type "1" fragment. BaseViewPagerAdapter receives both
 * lists, and the TabLayout takes its tabs from the pager. The back icon closes the screen.
 */
package com.zo.partyschool.activity.module3;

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
import com.zo.partyschool.fragment.module3.MeetingNoticeFragment;

import java.util.ArrayList;
import java.util.List;

public class MeetingNoticeActivity extends BaseActivity {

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

        initView();
    }

    private void initView() {
        txtBarTitle.setText("会议通知");
        // Fixed mode spreads the two tabs across the full width instead of letting them scroll.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        List<String> mTitles = new ArrayList<>();
        mTitles.add("未开始");
        mTitles.add("已结束");

        List<BaseFragment> mFragments = new ArrayList<>();

        // The type is set before the fragment goes to the adapter, so it is already in place when
        // the page is created.
        MeetingNoticeFragment meetingNoticeFragment = new MeetingNoticeFragment();
        meetingNoticeFragment.setType("0");
        mFragments.add(meetingNoticeFragment);

        MeetingNoticeFragment meetingNoticeFragment1 = new MeetingNoticeFragment();
        meetingNoticeFragment1.setType("1");
        mFragments.add(meetingNoticeFragment1);

        BaseViewPagerAdapter baseViewPagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(),mFragments,mTitles);

        viewPager.setAdapter(baseViewPagerAdapter);
        // Creates one tab per adapter page, labelled with the adapter's titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }
}
