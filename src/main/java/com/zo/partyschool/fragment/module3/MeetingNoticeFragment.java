/*
 * Loads the meeting notices of one type from the office meeting API and shows them in a list.
 * setType must be called before the view is made, since the type is read when the request is
 * built. onCreateView inflates and binds the list, onActivityCreated attaches the adapter and
 * sends the request, and a successful answer, parsed with Gson, replaces the rows. onDestroyView
 * releases the binding.
 */
package com.zo.partyschool.fragment.module3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.zo.partyschool.R;
import com.zo.partyschool.adapter.module3.MeetingNoticeAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module3.MeetingNoticeBean;
import com.zo.partyschool.fragment.BaseFragment;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Meeting notices of the type set by setType before the view is made ("0" upcoming, "1" ended).
 */
public class MeetingNoticeFragment extends BaseFragment {

    /**
     * Bound by ButterKnife in onCreateView, so it is only usable after that.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private MeetingNoticeAdapter mAdapter;
    private List<MeetingNoticeBean.MeetingBean> mList = new ArrayList<>();
    private FragmentActivity mContext;
    /**
     * Kept from the bind so onDestroyView can release the bound views.
     */
    Unbinder unbinder;

    /**
     * Stays null if setType is never called, and is then sent as null.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_recyclerlist, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MeetingNoticeAdapter(recyclerView, mList, R.layout.adapter_meeting_notice);
        recyclerView.setAdapter(mAdapter);
        // Runs after the adapter is set, because onSuccess writes into mAdapter.
        requestData();
    }

    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        XUtils.Post(mContext, Config.urlApisynOfficeGetMeeting, params, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                MeetingNoticeBean bean = new Gson().fromJson(result, MeetingNoticeBean.class);
                // Clearing first makes each answer replace the shown rows instead of appending to
                // them.
                mAdapter.clear();
                mAdapter.addAll(bean.getMeeting());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, the fragment would keep holding views from a destroyed layout.
        unbinder.unbind();
    }
}
