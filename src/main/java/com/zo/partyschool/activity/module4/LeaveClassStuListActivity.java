/*
 * Loads and lists the leave requests for one class. onCreate reads "classNo" from the intent
 * extras and closes the screen when there are no extras at all. Otherwise initView sets a vertical
 * RecyclerView with a ClassStuLeaveAdapter over mList, then calls requestData. requestData posts
 * classNo to the leave endpoint, parses the reply with Gson and swaps the adapter's rows for the
 * returned leaves.
 */
package com.zo.partyschool.activity.module4;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.module4.ClassStuLeaveAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module4.ClassStuLeaveBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Leave requests of the students of the class in the "classNo" extra.
 */
public class LeaveClassStuListActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    private ClassStuLeaveAdapter mAdapter;
    /**
     * Handed to the adapter when it is built; after that, rows change only through mAdapter.clear
     * and addAll.
     */
    private List<ClassStuLeaveBean.LeavesBean> mList = new ArrayList<>();
    private String classNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_list_recycleview);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        // With no extras there is no class to ask about, so the activity finishes. If the extras
        // lack the "classNo" key, classNo is null and the request still goes out.
        if (extras == null) {
            finish();
        } else {
            classNo = extras.getString("classNo");
            initView();
        }
    }

    private void initView() {
        txtBarTitle.setText("学生请假");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // Each row is inflated from adapter_class_stu_leave. The adapter must exist before
        // requestData runs, because the success callback writes into it.
        mAdapter = new ClassStuLeaveAdapter(recycleView, mList, R.layout.adapter_class_stu_leave);
        recycleView.setAdapter(mAdapter);
        requestData();
    }

    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("classNo", classNo);
        XUtils.Post(this, Config.urlApipersonalGetStuLeave, map, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                ClassStuLeaveBean bean = new Gson().fromJson(result, ClassStuLeaveBean.class);
                // Clearing before adding makes each response replace the shown rows instead of
                // appending to them.
                mAdapter.clear();
                mAdapter.addAll(bean.getLeaves());
            }
        });
    }

    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }
}
