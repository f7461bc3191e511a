/*
 * Shows the received and sent mail lists as two tabs under one title bar. initView pairs two
 * titles with two fragments in the same order, gives them to a pager adapter and links the tab
 * strip to the pager. The bar option opens EmailSendActivity to write a new mail, and the back
 * image closes the screen.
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
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.BaseViewPagerAdapter;
import com.zo.partyschool.fragment.BaseFragment;
import com.zo.partyschool.fragment.module3.EmailGetListFragment;
import com.zo.partyschool.fragment.module3.EmailSendListFragment;

import java.util.ArrayList;
import java.util.List;

public class EmailListActivity extends BaseActivity {

    @BindView(R.id.img_bar_back)
    ImageView imgBarBack;
    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.txt_bar_option)
    TextView txtBarOption;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * The activity keeps a reference to itself to use as the intent context inside the click
     * handler.
     */
    private EmailListActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_tablayout_viewpager);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView() {
        txtBarTitle.setText("内部邮件");
        txtBarOption.setText("新建");

        // Fixed mode shows both tabs at once across the bar's width instead of making them scroll.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        List<String> titleList = new ArrayList<>();
        titleList.add("收件箱");
        titleList.add("发件箱");
        // Fragments are added in the same order as the titles: index 0 is the received list and
        // index 1 is the sent list.
        List<BaseFragment> fragmentList = new ArrayList<>();
        fragmentList.add(new EmailGetListFragment());
        fragmentList.add(new EmailSendListFragment());

        BaseViewPagerAdapter adapter=new BaseViewPagerAdapter(getSupportFragmentManager(),fragmentList,titleList);
        viewPager.setAdapter(adapter);
        // The tabs are built from the pager's adapter, so this call has to come after setAdapter.
        tabLayout.setupWithViewPager(viewPager);

    }
    @OnClick({R.id.img_bar_back, R.id.txt_bar_option})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.txt_bar_option:
                // The compose screen is started without waiting for a result, so this screen does
                // not refresh when a mail is sent.
                startActivity(new Intent(mContext,EmailSendActivity.class));
                break;
        }
    }
}
