/*
 * Shows the reminder screen. It sets the list layout, binds its views, sets the bar title, and
 * closes when the back image is tapped.
 */
package com.zo.partyschool.activity.module1;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;

/**
 * 待办提醒
 */

public class RemindListActivity extends BaseActivity {


    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        txtBarTitle.setText("待办提醒");

    }


    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }
}
