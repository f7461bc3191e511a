/*
 * Shows the sent-email list, following the same steps as the received list but calling a different
 * endpoint and using a different row layout. onCreateView inflates and binds the shared recycler
 * layout, then onActivityCreated keeps the activity and calls initView. initView sets the adapter,
 * sends the request and registers the click handler. Each row opens EmailDetailActivity with
 * request code 1, and a return with result code 2 triggers a fresh request so the list reflects
 * changes made there.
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
import com.zo.partyschool.adapter.module3.EmailSendListAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module3.EmailTeaList;
import com.zo.partyschool.fragment.BaseFragment;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmailSendListFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private EmailSendListAdapter mAdapter;
    /**
     * This is the backing list given to EmailSendListAdapter; clicks read the email number and
     * read flag from it at the clicked position.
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
        // Needs to be set before initView runs, since every step of initView and requestData takes
        // it as the context.
        mContext = getActivity();
        initView();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Uses the adapter_email_send row layout, unlike the received list, which uses
        // adapter_email_list.
        mAdapter = new EmailSendListAdapter(recyclerView, mList, R.layout.adapter_email_send);
        recyclerView.setAdapter(mAdapter);

        requestData();

        mAdapter.setOnItemClickListener(new XRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(mContext, EmailDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("emailNo", mList.get(i).getEmailNo());
                bundle.putString("isRead", mList.get(i).getIsRead());
                intent.putExtras(bundle);
                // Request code 1 pairs with the check in onActivityResult below.
                startActivityForResult(intent, 1);
            }
        });
    }

    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("isPortal", "0");

        // This fragment posts to the sent-list endpoint, with the same isPortal value of "0" that
        // the received list sends.
        XUtils.Post(mContext, Config.urlApisynOfficeGetSentEmailList, params, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                EmailTeaList emailTeaList = JSON.parseObject(result, EmailTeaList.class);
                List<EmailTeaList.EmailListBean> list = emailTeaList.getEmailList();
                // Emptying the adapter before adding the new rows keeps a reload from duplicating
                // emails already shown.
                mAdapter.clear();
                mAdapter.addAll(list);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the ButterKnife binding after super.onDestroyView, so the bound RecyclerView
        // field is not used after its view is gone.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is reloaded only when request code 1 comes back with result code 2; every other
        // combination is ignored.
        if (resultCode == 2 && requestCode == 1) {
            requestData();
        }
    }
}
