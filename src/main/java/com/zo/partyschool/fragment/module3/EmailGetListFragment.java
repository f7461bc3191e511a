/*
 * Shows the received-email list. onCreateView inflates and binds the view, then onActivityCreated
 * stores the host activity and initView sets up a vertical RecyclerView, posts the list request
 * and hooks item clicks. A successful response replaces the adapter's rows with the parsed email
 * list. Tapping a row opens EmailDetailActivity for that email with request code 1. When that
 * screen returns result code 2, the list is fetched again, so the fragment refreshes itself after
 * the detail screen reports a change.
 */
package com.zo.partyschool.fragment.module3;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.module3.EmailDetailActivity;
import com.zo.partyschool.adapter.module3.EmailGetListAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module3.EmailTeaList;
import com.zo.partyschool.fragment.BaseFragment;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmailGetListFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private EmailGetListAdapter mAdapter;
    /**
     * This list is handed to the adapter when the adapter is created, and click handlers look up
     * the tapped email in it by adapter position.
     */
    private List<EmailTeaList.EmailListBean> mList = new ArrayList();
    private FragmentActivity mContext;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_recyclerlist, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stored before initView because the layout manager, the request callback and the detail
        // Intent all use this activity as their context.
        mContext = getActivity();
        initView();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new EmailGetListAdapter(recyclerView, mList, R.layout.adapter_email_list);
        recyclerView.setAdapter(mAdapter);

        requestData();

        mAdapter.setOnItemClickListener(new XRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(mContext, EmailDetailActivity.class);
                Bundle bundle = new Bundle();
                // Only the email number and its read flag are passed to the detail screen, as
                // bundle extras.
                bundle.putString("emailNo", mList.get(i).getEmailNo());
                bundle.putString("isRead", mList.get(i).getIsRead());
                intent.putExtras(bundle);
                // Request code 1 is the value onActivityResult checks before it reloads the list.
                startActivityForResult(intent, 1);

            }
        });
    }

    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("isPortal", "0");

        XUtils.Post(mContext, Config.urlApisynOfficeGetEmailList, params, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                EmailTeaList emailTeaList = JSON.parseObject(result, EmailTeaList.class);
                List<EmailTeaList.EmailListBean> list = emailTeaList.getEmailList();
                // Clearing first makes each response replace the rows rather than add to them,
                // including a reload after the detail screen.
                mAdapter.clear();
                mAdapter.addAll(list);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, because the view they point to
        // is being torn down.
        unbinder.unbind();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Any other result leaves the list unchanged, such as the cancelled
        // code a plain back press returns.
        if (resultCode == 2 && requestCode == 1) {
            requestData();
        }
    }
}
