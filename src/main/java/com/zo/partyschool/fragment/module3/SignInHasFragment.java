/*
 * Shows a vertical list of sign-in records from the synOffice/getSignStatsInfo endpoint, always
 * sent with signState "1", and reports how many came back to an optional SignCount callback. Once
 * the host activity exists, onActivityCreated builds the list and requests today's date with no
 * teacher filter. A later upData call asks again with a teacher list and date chosen by the host.
 * Both paths go through requestData, whose success handler hands the records to the adapter and
 * then passes their number to the callback.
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

import com.alibaba.fastjson.JSON;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.module3.SignInStatisticsActivity;
import com.zo.partyschool.adapter.module3.SignInHasAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module3.SignStateListBean;
import com.zo.partyschool.fragment.BaseFragment;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class SignInHasFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private FragmentActivity mContext;
    private SignInHasAdapter mAdapter;

    /**
     * Optional receiver of the record count; while it is null, responses only update the list, so
     * setSignCount has to be called before a response arrives for the count to be delivered.
     */
    private SignInStatisticsActivity.SignCount signCount;
    public void setSignCount(SignInStatisticsActivity.SignCount signCount) {
        this.signCount = signCount;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_recyclerlist, container, false);
        // The Unbinder kept here is released in onDestroyView, so recyclerView is bound only
        // between these two callbacks.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mContext must be set before initView and requestToday, since the layout manager, the
        // adapter's list and the request callback all use it.
        mContext = getActivity();

        initView();
        requestToday();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SignInHasAdapter(recyclerView, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);

    }

    /**
     * Host entry point: a null or empty teacherNoList falls back to the default teacherNo in
     * requestData, and dateTimeString is sent unchanged, whereas requestToday builds it as
     * year-MM-dd.
     */
    public void upData(ArrayList<String> teacherNoList, String dateTimeString) {
        requestData(teacherNoList,dateTimeString);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void requestToday() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        // Calendar.MONTH counts from zero, so one is added: March reads 2 and becomes 3, and the
        // padding below turns it into "03"; day 7 becomes "07", giving year-03-07.
        month = month+1;
        String stringMonth = month+"";
        if(month <10){
            stringMonth = "0"+month;
        }
        String stringDay = day+"";
        if(day<10){
            stringDay = "0"+day;
        }
        String stringDateTime = year+"-"+stringMonth+"-"+stringDay;
        requestData(null, stringDateTime);
    }

    private void requestData(ArrayList<String> teacherNoList, String dateTimeString) {
        Map<String, Object> map = new HashMap<>();
        // Only a non-empty list is sent, as an array under teacherNo; otherwise the string "1"
        // goes in its place.
        if (teacherNoList != null && teacherNoList.size() > 0) {
            map.put("teacherNo", teacherNoList.toArray());
        } else {
            map.put("teacherNo", "1");
        }
        map.put("dayTime", dateTimeString);
        map.put("signState", "1");
        XUtils.Post(mContext, Config.urlApi + "synOffice/getSignStatsInfo", map, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                SignStateListBean bean = JSON.parseObject(result, SignStateListBean.class);
                // A null bean or null list leaves the shown rows and the last count untouched; an
                // empty list is still passed on and reported as 0.
                if (bean != null && bean.getSignStatsInfo() != null) {
                    mAdapter.setDataLists(bean.getSignStatsInfo());
                    if (signCount != null) {
                        signCount.count(bean.getSignStatsInfo().size());
                    }
                }


            }
        });
    }
}
