/*
 * Shows one note's time, title and content, plus two tabs listing who has read it and who has not.
 * onCreate reads messageNo, the read and unread counts, and type from the intent extras, and
 * closes at once if there are no extras. initView starts the content request, builds the tab
 * titles from the two counts, and creates two PJXBMeetingNoticeFragment pages for messageNo with
 * types "1" and "2". requestMoreData posts messageNo and type; when the response code is "1" it
 * fills the three header text views from the first message entry, and otherwise it shows the
 * response's msg.
 */
package com.zo.partyschool.activity.module3;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.BaseViewPagerAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module3.PJMeetingNoticeBean;
import com.zo.partyschool.fragment.BaseFragment;
import com.zo.partyschool.fragment.module3.PJXBMeetingNoticeFragment;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.LogUtil;

public class PjDetailesActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.pj_txt_dialog_time)
    TextView pjTxtBarTime; // 时间
    @BindView(R.id.txt_dialog_title_pj)
    TextView pjTxtBarTitle; // 标题
    @BindView(R.id.pj_txt_dialog_content)
    TextView pjTxtBarContent; // 内容

    /**
     * The counts come straight from the extras and are used only in the tab titles; the server
     * response does not update them.
     */
    private int UnReadPersonNum, ReadPersonNum;
    private String messageNo, type;
    private List<PJMeetingNoticeBean.Person> mList = new ArrayList<>();
    /**
     * Holds the two tab labels, which the adapter pairs with the fragments by index.
     */
    List<String> mTitleList = new ArrayList<>();
    private BaseViewPagerAdapter myFragmentPagerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pj_meeting_notice_list_all);
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras there is no messageNo to query, so the screen finishes before initView
        // runs and nothing is loaded.
        if (bundle == null) {
            finish();
        } else {
            messageNo = bundle.getString("messageNo");
            // getInt returns 0 for a missing key, so a count absent from the extras shows as 0 in
            // its tab title.
            ReadPersonNum = bundle.getInt("ReadPersonNum");
            UnReadPersonNum = bundle.getInt("UnReadPersonNum");
            type = bundle.getString("type");
            initView();
        }
    }

    private void initView() {
        txtBarTitle.setText("详情");
        // The request runs asynchronously, so the tabs below are built before the header text
        // arrives, and the header views keep their layout contents until the response comes back.
        requestMoreData();

        // With ReadPersonNum 3 and UnReadPersonNum 5, the two tab titles end in 3 and 5.
        mTitleList.add("已阅 " + ReadPersonNum);
        mTitleList.add("未阅 " + UnReadPersonNum);

        List<BaseFragment> mFragments = new ArrayList<>();
        PJXBMeetingNoticeFragment meetingNoticeFragment = new PJXBMeetingNoticeFragment();
        // Type "1" goes with the read-count title and type "2" with the unread one, matching the
        // order of mTitleList.
        meetingNoticeFragment.setType("1");
        meetingNoticeFragment.setMessageNo(messageNo);
        mFragments.add(meetingNoticeFragment);
        PJXBMeetingNoticeFragment meetingNoticeFragment1 = new PJXBMeetingNoticeFragment();
        meetingNoticeFragment1.setType("2");
        meetingNoticeFragment1.setMessageNo(messageNo);
        mFragments.add(meetingNoticeFragment1);

        myFragmentPagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        viewPager.setAdapter(myFragmentPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }

    private void requestMoreData() {
        Map<String, Object> params = new HashMap<>();
        params.put("messageNo", messageNo);
        params.put("type", type);
        XUtils.Post(this, Config.urlApipersonalGetContent, params, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtil.i(result);
                PJMeetingNoticeBean mPJMeetingNoticeBean = JSON.parseObject(result, PJMeetingNoticeBean.class);
                List<PJMeetingNoticeBean.Message> infoList = mPJMeetingNoticeBean.getMessageInfo();
                String code = mPJMeetingNoticeBean.getCode();
                String msg = mPJMeetingNoticeBean.getMsg();

                // Only code "1" fills the header; any other code leaves it unchanged and shows the
                // server message in an error toast.
                if (code.equals("1")) {
                    // Only the first entry of messageInfo is shown, even if the server returns
                    // more.
                    pjTxtBarTime.setText(infoList.get(0).getMessageDtae());
                    pjTxtBarTitle.setText(infoList.get(0).getMsessageTitle());
                    pjTxtBarContent.setText(infoList.get(0).getMessageContent());
                } else {
                    XToast.error(msg);
                }
            }
        });

    }
}
