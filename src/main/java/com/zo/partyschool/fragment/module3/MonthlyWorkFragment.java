/*
 * Lists monthly work entries of one category, chosen by the type value that callers set through
 * setType. onActivityCreated stores the activity and calls initView, which attaches a vertical
 * list, posts type to the monthly-work endpoint and registers a click handler. A successful
 * response replaces the rows with the parsed entries. Tapping an entry builds a detail URL from
 * its work number and the saved token, then opens that URL in a web page.
 */
package com.zo.partyschool.fragment.module3;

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
import com.youth.xframe.utils.XPreferencesUtils;
import com.zo.partyschool.R;
import com.zo.partyschool.adapter.module3.MonthlyWorkAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module3.MonthlyWorkListBean;
import com.zo.partyschool.fragment.BaseFragment;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.MyUtils;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonthlyWorkFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private MonthlyWorkAdapter mAdapter;
    private List<MonthlyWorkListBean.MonthlyWorkBean> mList = new ArrayList();
    private FragmentActivity mContext;
    Unbinder unbinder;

    /**
     * Sent as the "type" parameter of the list request. Set it through setType before
     * onActivityCreated runs, because requestData reads it there.
     */
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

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
        mContext = getActivity();
        initView();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MonthlyWorkAdapter(recyclerView, mList, R.layout.adapter_monthly_work);
        recyclerView.setAdapter(mAdapter);
        // Runs once per view creation; this fragment has no onActivityResult hook, so nothing
        // triggers a reload after the detail page.
        requestData();

        mAdapter.setOnItemClickListener(new XRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {

                // The work number and the stored token are put into the query string. For example,
                // a workNo of 42 gives Config.urlApi +
                // "synOffice/getMonthlyWorkDetail?workNo=42&token=" followed by the saved token.
                // The token is an empty string when no token is stored.
                String url = Config.urlApi + "synOffice/getMonthlyWorkDetail?workNo="+mList.get(i).getWorkNo() +"&token="+ XPreferencesUtils.get(Config.PREFERENCES_TOKEN, "");
                // The detail page opens through MyUtils.toWebUrlClass with a fixed title.
                MyUtils.toWebUrlClass(mContext, url, "详情" );
            }
        });


    }

    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        XUtils.Post(mContext, Config.urlApisynOfficeGetMonthlyWork, params, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                MonthlyWorkListBean monthlyWorkListBean = JSON.parseObject(result, MonthlyWorkListBean.class);
                List<MonthlyWorkListBean.MonthlyWorkBean> list = monthlyWorkListBean.getMonthlyWork();
                // Clearing before addAll means each response shows only its own entries.
                mAdapter.clear();
                mAdapter.addAll(list);


            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }


}
