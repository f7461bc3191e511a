/*
 * Shows the user's teaching in one scrollable tab per year. onCreate only loads the layout and
 * requests the year list; the title, tabs and pages are built in initView. initView runs only
 * after a successful reply, so the screen has no tabs until the data arrives. Each year name is
 * used both as a tab title and as the year given to that tab's MyTeachingFragment, so titles and
 * pages stay in the same order.
 */
package com.zo.partyschool.activity.module4;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.BaseViewPagerAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module4.MyTeachingYearBean;
import com.zo.partyschool.fragment.BaseFragment;
import com.zo.partyschool.fragment.module4.MyTeachingFragment;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.List;

public class MyTeachingActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<String> mTitleList = new ArrayList<>();    //页卡标题集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_teaching);
        ButterKnife.bind(this);

        requestData();
    }

    private void requestData() {

        // The request sends no parameters, and it is parsed with fastjson instead of Gson.
        XUtils.Post(this, Config.urlApipersonalMyTeachingYear, null, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                MyTeachingYearBean bean = JSON.parseObject(result, MyTeachingYearBean.class);
                List<MyTeachingYearBean.TeachingYearsBean> teachingYears = bean.getTeachingYears();

                // The list is cleared first so that a repeated reply does not add the years twice.
                mTitleList.clear();
                for (int i = 0; i < teachingYears.size(); i++) {
                    mTitleList.add(teachingYears.get(i).getYearName());
                }

                initView();
            }
        });

    }


    private void initView() {
        txtBarTitle.setText("我的教学");

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        List<BaseFragment> list = new ArrayList<>();
        // One fragment is made per title, in title order, so page i always belongs to mTitleList
        // entry i.
        for (int i = 0; i < mTitleList.size(); i++) {
            MyTeachingFragment teachingFragment = new MyTeachingFragment();
            teachingFragment.setYear(mTitleList.get(i));
            list.add(teachingFragment);
        }

        // The adapter receives mTitleList itself, so the tab titles come from the same list the
        // fragments were built from.
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), list, mTitleList);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);//ViewPager与TabLayout绑定
    }


    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }

}
