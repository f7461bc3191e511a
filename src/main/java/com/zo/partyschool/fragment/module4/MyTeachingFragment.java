/*
 * Loads one year's teaching records from the server into a RecyclerView. The caller sets year
 * before the view is created; onCreateView binds the view, onActivityCreated builds the adapter
 * over mList and posts the request with that year, and the callback replaces the adapter's rows.
 * onDestroyView releases the binding.
 */
package com.zo.partyschool.fragment.module4;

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
import com.zo.partyschool.adapter.module4.MyTeachingAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module4.MyTeachingBean;
import com.zo.partyschool.fragment.BaseFragment;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The teacher's courses of the year set by setYear before the view is made.
 */
public class MyTeachingFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private MyTeachingAdapter mAdapter;
    private List<MyTeachingBean.TeachingInfoBean> mList = new ArrayList<>();
    /**
     * Set from getActivity in onActivityCreated; requestData passes it as the request context, so
     * the request must not start before that.
     */
    private FragmentActivity mContext;
    /**
     * Keeps the ButterKnife binding from onCreateView so onDestroyView can release it.
     */
    Unbinder unbinder;

    /**
     * Sent unchanged as the "year" parameter; setYear has to come before the view is created,
     * since the request fires from onActivityCreated.
     */
    private String year;

    public void setYear(String year) {
        this.year = year;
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
        mAdapter = new MyTeachingAdapter(recyclerView, mList, R.layout.adapter_my_teaching);
        recyclerView.setAdapter(mAdapter);
        // Runs after the adapter is set, because the callback writes rows through mAdapter.
        requestData();
    }

    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("year", year);
        XUtils.Post(mContext, Config.urlApipersonalMyTeachingInfo, params, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // Parses the full response with Gson; clear followed by addAll replaces earlier
                // rows rather than appending to them.
                MyTeachingBean bean = new Gson().fromJson(result, MyTeachingBean.class);
                mAdapter.clear();
                mAdapter.addAll(bean.getTeachingInfo());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here recyclerView is null until the next onCreateView binds again.
        unbinder.unbind();
    }
}
