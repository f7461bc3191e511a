/*
 * Lists the classes the current teacher manages and opens the detail screen for the tapped one.
 * onCreate binds the layout and calls initView, which sets up the list and its click handler
 * before it starts the request. When the response arrives, the callback parses it with Gson and
 * replaces the adapter's contents. The tap handler reads the class number from mList at the tapped
 * position, so it relies on the adapter showing that same list.
 */
package com.zo.partyschool.activity.module4;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.module4.ClassManageAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module4.ClassManagementBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The classes the teacher manages; a tap opens ClassManageDetailActivity for that "classNo".
 */
public class ClassManagementActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    private ClassManageAdapter mAdapter;
    /**
     * Created empty and handed to the adapter, so the list starts blank until the request returns.
     */
    private List<ClassManagementBean.ClassManageBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_list_recycleview);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        txtBarTitle.setText("带班管理");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ClassManageAdapter(recycleView, mList, R.layout.adapter_class_manage);
        recycleView.setAdapter(mAdapter);
        // A tap before the first response arrives cannot happen, since an empty list has no rows.
        mAdapter.setOnItemClickListener(new XRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ClassManagementActivity.this, ClassManageDetailActivity.class);
                Bundle bundle = new Bundle();
                // The tap reads from mList, the list passed to the adapter's constructor; the
                // position matches only while the adapter keeps working on that same list
                // instance.
                bundle.putString("classNo", mList.get(position).getClassNo());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // Called last, after mAdapter is assigned, because the callback uses mAdapter.
        requestData();
    }

    private void requestData() {
        // The null map posts without parameters; which classes come back depends on the session
        // the server sees.
        XUtils.Post(this, Config.urlApipersonalClassManage, null, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                ClassManagementBean bean = new Gson().fromJson(result, ClassManagementBean.class);
                // clear before addAll replaces the rows, so a repeated request does not append
                // duplicates.
                mAdapter.clear();
                mAdapter.addAll(bean.getClassManage());
            }
        });
    }

    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }
}
