/*
 * Shows a list of leave records fetched from the server and lets the user add a new one. onCreate
 * binds the views and calls initView, which connects the RecyclerView to an adapter backed by
 * mTeaLeaveList and sends the first request. requestData posts isPortal=0 and, on success,
 * replaces the adapter's contents with the parsed leave list. The add option opens LeaveActivity
 * with request code 1; when that screen returns result code 2, onActivityResult reloads the list.
 */
package com.zo.partyschool.activity.module3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.activity.module1.LeaveActivity;
import com.zo.partyschool.adapter.module3.TeaLeaveListAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module3.TeaLeaveListBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeaveApplyListActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.txt_bar_option)
    TextView txtBarOption;

    private TeaLeaveListAdapter mTeaLeaveListAdapter;
    /**
     * Backing list handed to the adapter when it is built; after that it changes only through the
     * adapter's clear and addAll calls.
     */
    private List<TeaLeaveListBean.LeaveListBean> mTeaLeaveList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_apply_list);
        // Must run after setContentView so the bound views exist, because initView uses them
        // straight away.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        txtBarOption.setText("添加");
        txtBarTitle.setText("请假申请");

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        mTeaLeaveListAdapter = new TeaLeaveListAdapter(recycleView, mTeaLeaveList, R.layout.adapter_tea_leave);
        recycleView.setAdapter(mTeaLeaveListAdapter);

        requestData();
    }

    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("isPortal","0");
        XUtils.Post(this, Config.urlApisynOfficeLeaveList, params, new MyCallBack<String>(this){
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                TeaLeaveListBean leaveListBean = JSON.parseObject(result,TeaLeaveListBean.class);
                List<TeaLeaveListBean.LeaveListBean> resultBean = leaveListBean.getLeaveList();
                // Clearing before adding makes each successful response replace the rows rather
                // than append to them, so a reload after adding a record does not duplicate
                // entries.
                mTeaLeaveListAdapter.clear();
                mTeaLeaveListAdapter.addAll(resultBean);
            }
        });
    }

    @OnClick({R.id.img_bar_back, R.id.txt_bar_option})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.txt_bar_option:
                startActivityForResult(new Intent(this,LeaveActivity.class),1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair request 1 with result 2 triggers a reload; any other result from the add
        // screen leaves the list as it was.
        if (requestCode ==1 && resultCode ==2){
            requestData();
        }
    }
}
