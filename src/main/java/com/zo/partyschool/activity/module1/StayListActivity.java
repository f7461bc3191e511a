/*
 * Lists pending reminders. initView sets up a vertical list with a StayListAdapter over the shared
 * remindingsBeans list, turns load-more on and starts one POST to the portal endpoint. On success,
 * Gson parses the reply into a HomePageBean, its reminders replace the list contents, and
 * load-more is turned off. loadData holds a delayed check that turns off load-more once
 * currentPage passes pageCount, or shows a load error when resCode is not "1".
 */
package com.zo.partyschool.activity.module1;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.module1.StayListAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.HomePageBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 待办列表
 */

public class StayListActivity extends BaseActivity {


    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private StayListAdapter remindListAdapter;
    /**
     * pageCount, currentPage and resCode are read only by loadData. With the starting values 1, 1
     * and "1", the test 1 > 1 is false, so load-more stays on.
     */
    private int pageCount = 1;
    private int currentPage = 1;
    private String resCode = "1";
    /**
     * The adapter is built on this same list object, so requestMoreData clears and refills it in
     * place rather than replacing it.
     */
    private List<HomePageBean.RemindingsBean> remindingsBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        txtBarTitle.setText("待办提醒");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        remindListAdapter = new StayListAdapter(recycleView, remindingsBeans, R.layout.adapter_list_remind);
        remindListAdapter.isLoadMore(true);
        recycleView.setAdapter(remindListAdapter);
        requestMoreData();
    }

    // mock loading data
    private void loadData(int page) {
        // The runnable goes to the looper of the calling thread and runs after
        // Config.TIME_HANDLER_DELAY; the page argument is not read.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (resCode.equals("1")) {
                    if (currentPage > pageCount) remindListAdapter.isLoadMore(false);
                } else {
                    remindListAdapter.showLoadError();
                }
            }
        }, Config.TIME_HANDLER_DELAY);
    }


    /**
     * 初始请求数据
     */
    private void requestMoreData() {
        XUtils.Post(this, Config.urlApiloginportal, null, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Gson gson = new Gson();
                // The TypeToken gives Gson the target type for parsing the whole reply body.
                HomePageBean homePageBean = gson.fromJson(result, new TypeToken<HomePageBean>() {
                }.getType());
                // Gson returns null for an empty body; that case is dropped.
                if (homePageBean == null) {
                    return;
                }
                List<HomePageBean.RemindingsBean> list = homePageBean.getRemindings();

                remindingsBeans.clear();
                remindingsBeans.addAll(list);
                // Load-more is turned off after the first reply, so the adapter offers no further
                // page.
                remindListAdapter.isLoadMore(false);
            }
        });
    }

    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }
}
