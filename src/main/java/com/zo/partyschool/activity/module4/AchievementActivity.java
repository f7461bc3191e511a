/*
 * Lists the user's achievements in three tabs (research, course and award), filtered by one year
 * chosen from a list the server sends. onCreate requests the year list. When it arrives, the years
 * fill mTab1List, the first year becomes the shown label and the starting year of all three
 * fragments, and the pager and tabs are built. Picking another year in the dialog updates the
 * label and sends a local broadcast carrying that year. Tab changes record the tab position in
 * isWhitch, which the add button passes on to AchieveAddActivity.
 */
package com.zo.partyschool.activity.module4;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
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
import com.zo.partyschool.bean.module4.AchieveYearBean;
import com.zo.partyschool.fragment.BaseFragment;
import com.zo.partyschool.fragment.module4.AcheveAwardFragment;
import com.zo.partyschool.fragment.module4.AchieveScientificFragment;
import com.zo.partyschool.fragment.module4.AchieveTopicFragment;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人成果联表
 * */
public class AchievementActivity extends BaseActivity {

    private AchievementActivity mContext;

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.img_bar_option)
    ImageView imgBarOption;
    @BindView(R.id.txt_year)
    TextView txtYear;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Holds the years returned by the server, in server order; it feeds the year label, the
     * fragments' starting year and the dialog items.
     */
    private List<String> mTab1List = new ArrayList<>();
    private List<String> mTab2List = new ArrayList<>();
    private List<String> mTab3List = new ArrayList<>();

    private String year1 = "";
    private String year2 = "";
    private String year3 = "";

    /**
     * Zero-based position of the selected tab (0 research, 1 course, 2 award); it starts at 0 to
     * match the first tab, which is selected when the pager is set up.
     */
    private int isWhitch = 0;
    private LocalBroadcastManager mLocalBroadcastManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement);
        ButterKnife.bind(this);

        mContext = this;
        // The tabs and pager are built only in this request's success callback, so the screen has
        // no pages until it returns.
        requestYearData("0");
        // Assigned after the request is sent; it is used only from the year dialog, which can open
        // only after onCreate has returned.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
    }

    private void requestYearData(String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        XUtils.Post(mContext, Config.urlApipersonalGetYearInfo, params, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                AchieveYearBean achieveYearBean = JSON.parseObject(result, AchieveYearBean.class);
                List<AchieveYearBean.YearsBean> years = achieveYearBean.getYears();
                // Each returned year is appended to mTab1List in the order received.
                for (int i = 0; i < years.size(); i++) {
                    mTab1List.add(years.get(i).getYear());
                }
                // With no years, the label keeps its layout text and each fragment gets "null"
                // below.
                if (mTab1List.size() > 0) {
                    txtYear.setText(mTab1List.get(0));
                }
                // initView runs even when no years came back, so the tabs appear whenever the
                // request succeeds.
                initView();
            }
        });
    }

    private void initView() {
        txtBarTitle.setText("科研成果");
        // MODE_FIXED spreads the three tabs across the width instead of letting them scroll.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        imgBarOption.setImageResource(R.mipmap.icon_gr_kycg_tj);
        List<String> mTitle = new ArrayList<>();
        mTitle.add("科研成果");
        mTitle.add("课程成果");
        mTitle.add("获奖情况");
        List<BaseFragment> fragments = new ArrayList<>();//定义要装fragment的列表
        AchieveScientificFragment fragment1 = new AchieveScientificFragment();
        // Each fragment starts on the first year; when the server sent no years, the literal text
        // "null" is passed instead.
        if (mTab1List.size() > 0) {
            fragment1.setYear(mTab1List.get(0));
        } else {
            fragment1.setYear("null");
        }
        fragments.add(fragment1);
        AchieveTopicFragment fragment2 = new AchieveTopicFragment();
        if (mTab1List.size() > 0) {
            fragment2.setYear(mTab1List.get(0));
        } else {
            fragment2.setYear("null");
        }
        fragments.add(fragment2);
        AcheveAwardFragment fragment3 = new AcheveAwardFragment();
        if (mTab1List.size() > 0) {
            fragment3.setYear(mTab1List.get(0));
        } else {
            fragment3.setYear("null");
        }
        fragments.add(fragment3);
        // Titles and fragments are paired by index, so both lists must keep the same order.
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), fragments, mTitle);
        viewPager.setAdapter(adapter);
        // With three pages and a limit of 3, the pager creates all pages at once and keeps every
        // fragment alive while another is shown.
        viewPager.setOffscreenPageLimit(3);//预加载页面个数
        // setupWithViewPager makes one tab per adapter page and labels the tabs with the adapter's
        // titles.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only the position is stored here, because the pager switches the pages itself.
                isWhitch = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * All three views share this handler and are told apart by their id.
     */
    @OnClick({R.id.img_bar_back, R.id.img_bar_option, R.id.ll_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.img_bar_option:
                toAchieveAddActivity();
                break;
            case R.id.ll_year:
                // The year picker opens only when at least one year is loaded; otherwise the tap
                // does nothing.
                if (mTab1List.size() > 0) {
                    toYear();
                }
                break;
        }
    }

    /**
     * Passes the current tab position to AchieveAddActivity under "isWhitch"; until a tab changes,
     * the value is 0.
     */
    private void toAchieveAddActivity() {
        Intent intent = new Intent(mContext, AchieveAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("isWhitch", isWhitch);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void toYear() {
        // The years are copied into an array because setItems takes a CharSequence array.
        String[] mStrings = new String[mTab1List.size()];
        for (int i = 0; i < mTab1List.size(); i++) {
            mStrings[i] = mTab1List.get(i);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_LIGHT);
        builder.setItems(mStrings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index of the tapped item, and it matches mTab1List because the
                // array was copied in order; with three years, tapping the last item gives which =
                // 2 and uses mTab1List.get(2).
                dialog.dismiss();
                txtYear.setText(mTab1List.get(which));
                // The chosen year is sent in-process with the action
                // Config.ACHIEVE_CHANGE_LOCAL_BROADCAST and the extra "year"; this activity does
                // not rebuild its fragments itself.
                Intent localIntent = new Intent(Config.ACHIEVE_CHANGE_LOCAL_BROADCAST);
                Bundle bundle = new Bundle();
                bundle.putString("year", mTab1List.get(which));
                localIntent.putExtras(bundle);
                mLocalBroadcastManager.sendBroadcast(localIntent);
            }
        });
        builder.create().show();
    }

}
