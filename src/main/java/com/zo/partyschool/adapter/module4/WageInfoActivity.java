/*
 * A screen titled 工资信息 that inflates the shared list layout, binds its views through ButterKnife
 * and closes when the back icon is tapped. ButterKnife.bind must run after setContentView, since
 * the binding looks the views up in the inflated layout, and initView after that, since it writes
 * to a bound field.
 */
package com.zo.partyschool.adapter.module4;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;

public class WageInfoActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_list_recycleview);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        txtBarTitle.setText("工资信息");
    }

    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }
}
