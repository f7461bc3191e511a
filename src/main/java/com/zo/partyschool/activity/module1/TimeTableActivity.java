/*
 * Shows a week-by-week timetable as swipeable tabs, with one page for each week the server
 * returns. onCreate reads a caller tag from the intent extras, sets the bar title and runs one of
 * three week-list requests: one with no parameters, one with the class number kept in preferences,
 * or one with a class number passed in the extras. A successful response refills the shared week
 * and title lists and then calls initTitle, which builds one TimeTableFragment per week and
 * attaches the pages to the ViewPager and TabLayout. Any response code other than "1" shows the
 * server message and closes the screen.
 */
package com.zo.partyschool.activity.module1;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.BaseViewPagerAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module1.TimetableWeekBean;
import com.zo.partyschool.fragment.BaseFragment;
import com.zo.partyschool.fragment.module1.TimeTableFragment;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课表
 */
public class TimeTableActivity extends BaseActivity {
    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Weeks from the latest successful response; index i here matches tab title i in mTitleList
     * and page i built in initTitle.
     */
    private List<TimetableWeekBean.WeeksBean> mWeekList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    /**
     * Caller tag from the intent extras; it picks the title and the request, decides whether the
     * current week is preselected, and is passed to every page fragment.
     */
    private String fromWhere;
    /**
     * Class number supplied by the teacher entry points; for other callers it stays null but is
     * still passed to each fragment.
     */
    private String classNoT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_table);
        // Binding has to happen before initView and the title changes below, because they use
        // txtBarTitle and tabLayout.
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fromWhere = bundle.getString("fromWhere");
            // initView sets the default title first, so the titles set in the branches below
            // replace it, while the shouye and class branches keep the default.
            initView();
            // A tag that matches none of these branches sends no request, so no pages are shown.
            if (fromWhere.equals("shouye")) {//首页
                requestWeekData();
            } else if (fromWhere.equals("class")) {//班级圈
                requestWeekData2();
            } else if (fromWhere.equals("teacher_jxrc")) {//班主任
                txtBarTitle.setText("教学日程");
                // classNoT has to be set before requestWeekData3, which sends it as the class
                // parameter.
                classNoT = bundle.getString("classNo");
                requestWeekData3();
            } else if (fromWhere.equals("teacher_qdgl")) {//班主任
                txtBarTitle.setText("签到管理");
                classNoT = bundle.getString("classNo");
                requestWeekData3();
            } else if (fromWhere.equals("teacher_kcpjgl")) {//班主任
                txtBarTitle.setText("课程评价管理");
                classNoT = bundle.getString("classNo");
                requestWeekData3();
            } else if (fromWhere.equals("shouye_qd")) {//首页签到
                txtBarTitle.setText("课程签到");
                requestWeekData();
            } else if (fromWhere.equals("shouye_pj")) {//首页评价
                txtBarTitle.setText("课程评价");
                requestWeekData();
            }
        } else {
            // Without extras there is no caller tag to act on, so the screen closes at once.
            finish();
        }

    }

    //请求周列表
    private void requestWeekData3() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("classNo", classNoT);
        XUtils.Post(this, Config.urlApipersonalCoursesWeeksForT, paramMap, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                Gson gson = new Gson();
                Type type = new TypeToken<TimetableWeekBean>() {
                }.getType();
                TimetableWeekBean tableWeekBean = gson.fromJson(result, type);

                String code = tableWeekBean.getCode();
                String msg = tableWeekBean.getMsg();

                // Only code "1" counts as success; otherwise the message is shown and the activity
                // finishes, so the user never stays on an empty pager.
                if (code.equals("1")) {
                    // Both lists are cleared before they are filled, so a repeated response
                    // replaces the weeks and titles instead of doubling them.
                    mWeekList.clear();
                    mWeekList.addAll(tableWeekBean.getWeeks());

                    mTitleList.clear();
                    for (int i = 0; i < mWeekList.size(); i++) {
                        mTitleList.add(tableWeekBean.getWeeks().get(i).getWeekName());
                    }

                    // initTitle must come after the title loop, because the pager adapter takes
                    // mTitleList as its tab titles.
                    initTitle();
                } else {
                    XToast.error(msg);
                    finish();
                }
            }
        });
    }

    //请求周列表
    private void requestWeekData2() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put(Config.PREFERENCES_CLASS_NO, XPreferencesUtils.get(Config.PREFERENCES_CLASS_NO, ""));
        XUtils.Post(this, Config.urlApiclassCoursesWeeks, paramMap, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                Gson gson = new Gson();
                Type type = new TypeToken<TimetableWeekBean>() {
                }.getType();
                TimetableWeekBean tableWeekBean = gson.fromJson(result, type);

                String code = tableWeekBean.getCode();
                String msg = tableWeekBean.getMsg();

                if (code.equals("1")) {
                    mWeekList.clear();
                    mWeekList.addAll(tableWeekBean.getWeeks());

                    mTitleList.clear();
                    for (int i = 0; i < mWeekList.size(); i++) {
                        mTitleList.add(tableWeekBean.getWeeks().get(i).getWeekName());
                    }

                    initTitle();
                } else {
                    XToast.error(msg);
                    finish();
                }
            }
        });
    }

    //请求周列表
    private void requestWeekData() {
        // Week list for the home-page callers; no parameters are sent.
        XUtils.Post(this, Config.urlApicoursesweeks, null, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                Gson gson = new Gson();
                Type type = new TypeToken<TimetableWeekBean>() {
                }.getType();
                TimetableWeekBean tableWeekBean = gson.fromJson(result, type);

                String code = tableWeekBean.getCode();
                String msg = tableWeekBean.getMsg();

                if (code.equals("1")) {
                    mWeekList.clear();
                    mWeekList.addAll(tableWeekBean.getWeeks());

                    mTitleList.clear();
                    for (int i = 0; i < mWeekList.size(); i++) {
                        mTitleList.add(tableWeekBean.getWeeks().get(i).getWeekName());
                    }

                    initTitle();
                } else {
                    XToast.error(msg);
                    finish();
                }
            }
        });
    }

    /**
     * Builds one TimeTableFragment per week, in server order, passing the week's ID as its
     * position along with fromWhere and classNoT, then binds the pages to the tabs. Example: weeks
     * with IDs "3","4","5" give three pages whose positions are "3","4","5" and whose tabs show
     * the matching week names.
     */
    private void initTitle() {
        List<BaseFragment> listFragments = new ArrayList<BaseFragment>();
        String position;
        for (int i = 0; i < mWeekList.size(); i++) {
            TimeTableFragment tableFragment = new TimeTableFragment();
            position = mWeekList.get(i).getWeekID();
            tableFragment.setPosition(position);
            tableFragment.setFromWhere(fromWhere);
            tableFragment.setClassNoT(classNoT);
            listFragments.add(tableFragment);
        }

        BaseViewPagerAdapter pagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), listFragments, mTitleList);
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates the tabs from the adapter's page titles, so the adapter must
        // be set first.
        tabLayout.setupWithViewPager(viewPager);

        // Only the sign-in, evaluation and teacher tags jump to the current week. The loop does
        // not stop at the first match, so if several weeks are flagged the last one wins; with
        // flags "0","1","0" it selects page 1, and with none flagged it stays on page 0.
        if (fromWhere.equals("shouye_qd") || fromWhere.equals("shouye_pj") || fromWhere.equals("teacher_jxrc") || fromWhere.equals("teacher_qdgl") || fromWhere.equals("teacher_kcpjgl")) {
            for (int i = 0; i < mWeekList.size(); i++) {
                if (mWeekList.get(i).getIsCurrWeek().equals("1")) {
                    viewPager.setCurrentItem(i);
                }
            }
        }
    }

    private void initView() {
        // Default title, which the specific branches in onCreate may overwrite afterwards.
        txtBarTitle.setText("课程表");

        // Scrollable mode lets many week tabs fit in one row.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

    }

    /**
     * Back arrow in the title bar closes the screen.
     */
    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }
}
