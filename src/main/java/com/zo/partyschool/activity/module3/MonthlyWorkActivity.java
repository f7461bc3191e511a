/*
 * Shows monthly work in three tabs, each a MonthlyWorkFragment given type "0", "1" or "2" in the
 * same order as the three titles. initView builds both lists, passes them to BaseViewPagerAdapter
 * and links the tab layout to the pager. The back icon finishes the activity.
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
import com.zo.partyschool.fragment.module3.MonthlyWorkFragment;

import java.util.ArrayList;
import java.util.List;

public class MonthlyWorkActivity extends BaseActivity {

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
        txtBarTitle.setText("月度工作");
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        List<String> mTitleList = new ArrayList<>();
        mTitleList.add("学校");
        mTitleList.add("部门");
        mTitleList.add("我的");
        // Fragment order must match mTitleList order, because the adapter pairs them by index; for
        // example, the title at index 2 goes with the type "2" fragment.
        List<BaseFragment>  mFragments = new ArrayList<>();
        MonthlyWorkFragment monthlyWorkFragment = new MonthlyWorkFragment();
        monthlyWorkFragment.setType("0");
        mFragments.add(monthlyWorkFragment);
        MonthlyWorkFragment monthlyWorkFragment1 = new MonthlyWorkFragment();
        monthlyWorkFragment1.setType("1");
        mFragments.add(monthlyWorkFragment1);
        MonthlyWorkFragment monthlyWorkFragment2 = new MonthlyWorkFragment();
        monthlyWorkFragment2.setType("2");
        mFragments.add(monthlyWorkFragment2);

        BaseViewPagerAdapter myfragmentPagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        viewPager.setAdapter(myfragmentPagerAdapter);
        // A limit of 3 on each side covers more than the two other pages any page can have, so all
        // three pages stay alive while the user switches tabs instead of being torn down and
        // rebuilt.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }
}
