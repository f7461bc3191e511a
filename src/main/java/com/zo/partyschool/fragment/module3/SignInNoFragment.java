/*
 * Shows the records returned for signState "2" by synOffice/getSignStatsInfo as a five-column
 * grid, and reports their number to an optional SignCount callback. onActivityCreated sets up the
 * grid and then asks for today's date with no teacher filter, and upData lets the host ask again
 * with chosen teachers and a date. Both paths build the request in requestData. Its success
 * handler logs the raw response, hands the parsed list to the adapter and then passes its size to
 * the callback. The request shape matches SignInHasFragment except for the signState value.
 */
package com.zo.partyschool.fragment.module3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.module3.SignInStatisticsActivity;
import com.zo.partyschool.adapter.module3.SignInNoAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module3.SignStateListBean;
import com.zo.partyschool.fragment.BaseFragment;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.xutils.common.util.LogUtil;

public class SignInNoFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private FragmentActivity mContext;
    private SignInNoAdapter mAdapter;

    /**
     * Stays null unless setSignCount is called; while it is null, responses update the grid but no
     * count is reported.
     */
    private SignInStatisticsActivity.SignCount signCount;
    public void setSignCount(SignInStatisticsActivity.SignCount signCount) {
        this.signCount = signCount;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_recyclerlist, container, false);
        // The binding made here is undone in onDestroyView, so recyclerView may only be touched
        // between the two.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();

        initView();
        requestToday();
    }

    private void initView() {
        // The background is set explicitly to white, so gaps between grid cells show white.
        recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        // Five cells per row: twelve records fill two full rows and leave two in a third.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        mAdapter = new SignInNoAdapter(recyclerView, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * A null or empty teacherNoList makes requestData send the default teacherNo; the date string
     * is passed through as given.
     */
    public void upData(ArrayList<String> teacherNoList, String dateTimeString) {
        requestData(teacherNoList,dateTimeString);
    }

    private void requestToday() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        // Calendar.MONTH is zero-based, so one is added before padding: January reads 0, becomes 1
        // and is sent as "01"; day 9 becomes "09".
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
        // Only a non-empty list is sent, as an array; otherwise teacherNo is the string "1".
        if (teacherNoList != null && teacherNoList.size() > 0) {
            map.put("teacherNo", teacherNoList.toArray());
        } else {
            map.put("teacherNo", "1");
        }
        map.put("dayTime", dateTimeString);
        // The only field that differs from SignInHasFragment's request, which sends "1".
        map.put("signState", "2");
        XUtils.Post(mContext, Config.urlApi + "synOffice/getSignStatsInfo", map, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtil.i(result);
                SignStateListBean bean = JSON.parseObject(result, SignStateListBean.class);
                // A null bean or null list leaves the grid and count as they were; an empty list
                // is still passed on and reported as 0.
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
