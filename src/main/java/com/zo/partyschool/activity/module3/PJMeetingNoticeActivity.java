/*
 * Shows received and sent notes in two tabs and opens a compose screen from the toolbar icon.
 * initView sets up the toolbar, then pairs the two titles with two PJMeetingNoticeFragment
 * instances given types "receiver" and "send" in the same order, and links the tabs to the pager.
 * onViewClicked either closes the screen or, for the option icon, checks the stored identity
 * preference before starting MessageSendActivity.
 */
package com.zo.partyschool.activity.module3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.activity.module4.MessageSendActivity;
import com.zo.partyschool.adapter.BaseViewPagerAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.fragment.BaseFragment;
import com.zo.partyschool.fragment.module3.PJMeetingNoticeFragment;

import java.util.ArrayList;
import java.util.List;

public class PJMeetingNoticeActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.img_bar_option)
    ImageView imgBarOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain img_bar_option, because the binding looks it up as a required
        // view.
        setContentView(R.layout.base_tablayout_viewpager2);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        txtBarTitle.setText("便签通知");
        imgBarOption.setImageResource(R.mipmap.dx_anbj_tp_jg);

        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        List<String> mTitleList = new ArrayList<>();
        mTitleList.add("已接收");
        mTitleList.add("已发送");

        List<BaseFragment> mFragments = new ArrayList<>();

        PJMeetingNoticeFragment meetingNoticeFragment = new PJMeetingNoticeFragment();
        // The type string is the only thing that tells the two pages apart; both use the same
        // fragment class.
        meetingNoticeFragment.setType("receiver");
        mFragments.add(meetingNoticeFragment);

        PJMeetingNoticeFragment meetingNoticeFragment1 = new PJMeetingNoticeFragment();
        meetingNoticeFragment1.setType("send");
        mFragments.add(meetingNoticeFragment1);

        BaseViewPagerAdapter baseViewPagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitleList);

        viewPager.setAdapter(baseViewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick({R.id.img_bar_back, R.id.img_bar_option})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.img_bar_option:
                // A stored identity of "0" gets an error toast and stays on this screen; any other
                // stored value opens the send screen.
                if (XPreferencesUtils.get(Config.PREFERENCES_IDENTITY,"").toString().equals("0")){
                    XToast.error("对不起,您没有该权限!!!");
                }else {
                    startActivity(new Intent(this, MessageSendActivity.class));
                }
                break;
        }
    }
}
