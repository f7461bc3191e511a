/*
 * Shows a paged list of teaching evaluations that grows as the user asks for more. loadData waits
 * Config.TIME_HANDLER_DELAY and then checks the shared state (resCode, currentPage and pageCount).
 * Depending on that state it requests the next page, shows a load error, or turns load-more off,
 * and requestMoreData's callback updates the state. Flag 1 means refresh and clears the list
 * first, while flag 2 appends. A matching result from a started activity triggers a refresh from
 * page 1.
 */
package com.zo.partyschool.activity.module4;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.module4.TeachingEvaluationAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module4.TeachingEvaluationBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeachingEvaluationActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private TeachingEvaluationAdapter mAdapter;
    /**
     * pageCount is replaced by the server's maxPage after each successful page, and currentPage is
     * the next page to request. Both start at 1, so the first load asks for page 1.
     */
    private int pageCount = 1;
    private int currentPage = 1;
    /**
     * Holds the code of the last response; anything other than "1" makes the next loadData show an
     * error instead of sending a request.
     */
    private String resCode = "1";
    private List<TeachingEvaluationBean.CourseRateBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_list_recycleview);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        txtBarTitle.setText("教学评价");

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TeachingEvaluationAdapter(this, recycleView, mList, R.layout.adapter_teaching_evaluation);
        // Load-more is on from the start, and both the load-more and retry callbacks append with
        // flag 2.
        mAdapter.isLoadMore(true);
        recycleView.setAdapter(mAdapter);

        //上拉加载更多
        mAdapter.setOnLoadMoreListener(new XRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onRetry() {
                loadData(2);
            }

            @Override
            public void onLoadMore() {
                loadData(2);
            }
        });

    }

    /**
     * 加载数据
     */
    private void loadData(final int flag) {
        // The Handler is bound to the looper of the thread that calls loadData, so the check and
        // the request start on that thread after the delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After a response code other than "1" this path shows the load error once,
                // without sending a request; the next retry or refresh requests again.
                if (resCode.equals("1")) {
                    if (currentPage <= pageCount) {
                        // Sends the current page; it advances when the page arrives. With maxPage 3,
                        // pages 1, 2 and 3 are sent, and currentPage 4 then turns load-more off.
                        requestMoreData(currentPage, flag);
                    } else {
                        mAdapter.isLoadMore(false);
                    }
                } else {
                    mAdapter.showLoadError();
                    resCode = "1";
                }
            }
        }, Config.TIME_HANDLER_DELAY);
    }


    /**
     * 请求数据
     */
    private void requestMoreData(int page, final int flag) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put(Config.XUTILS_MAP_CURRENT_PAGE, page);
        paramsMap.put(Config.XUTILS_MAP_PAGE_SIZE, Config.PAGE_SIZE);
        XUtils.Post(this, Config.urlApipersonalRateStatus, paramsMap, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                TeachingEvaluationBean bean = JSON.parseObject(result, TeachingEvaluationBean.class);
                // Stored before the check so that loadData can see a failure on its next run.
                resCode = bean.getCode();
                final String msg = bean.getMsg();
                List<TeachingEvaluationBean.CourseRateBean> mArrayList = bean.getCourseRate();
                if (resCode.equals("1")) {

                    pageCount = Integer.parseInt(bean.getMaxPage()); //最大页码
                    // currentPage advances only after a page arrives. After a failed response it
                    // stays the same, so the next request asks for that page again.
                    currentPage = page + 1;
                    // 刷新清空原数据
                    if (flag == 1) {
                        mList.clear();
                    }
                    //添加数据
                    mAdapter.addAll(mArrayList);
                } else {
                    XToast.error(msg);
                }
                // Runs after both success and failure and turns load-more back on; after a
                // failure, the next trigger goes to the load-error branch in loadData.
                mAdapter.isLoadMore(true);
            }

        });
    }


    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Config.REQUEST_CODE_CourseEvaluation && resultCode == Config.RESULT_CODE_CourseEvaluation) {
            // Resetting to page 1 together with flag 1 replaces the list with a fresh first page.
            // pageCount keeps its old value until that response arrives.
            currentPage = 1;
            loadData(1);
        }
    }
}
