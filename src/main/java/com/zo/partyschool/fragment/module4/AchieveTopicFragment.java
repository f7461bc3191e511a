/*
 * Shows a year's topic score entries as a paged list, where each page comes from a server request
 * and is added to the shared list. Paging is driven by currentPage, pageCount and resCode, which
 * loadData reads and the request callback writes. A local broadcast carrying a new year resets
 * those three fields and reloads from page 1. A return from the detail screen with result 2 also
 * reloads from page 1. Reloads use flag 1, which clears the list, while load-more and retry use
 * flag 2, which appends.
 */
package com.zo.partyschool.fragment.module4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.module4.AchieveDetailActivity;
import com.zo.partyschool.adapter.module4.Achieve2Adapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module4.Achieve2Bean;
import com.zo.partyschool.fragment.BaseFragment;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 作用：个人中心成绩（专题）
 */

public class AchieveTopicFragment extends BaseFragment{

    /**
     * Bound by ButterKnife in onCreateView and released through unbinder in onDestroyView.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Achieve2Adapter mAdapter;
    private MyBroadcastReceiver mBroadcastReceiver;
    private LocalBroadcastManager mLocalBroadcastManager;

    /**
     * Starts at 1 so the first loadData passes the page check; each successful reply replaces it
     * with the server's max page.
     */
    private int pageCount = 1;     //总页数
    private int currentPage = 1;   //当前页
    private FragmentActivity mContext;
    Unbinder unbinder;
    /**
     * Holds the code of the last reply, where "1" means success; any other value makes the next
     * loadData show a load error instead of requesting.
     */
    private String resCode = "1";
    /**
     * Given to the adapter at construction; the item click reads entries from it by position, and
     * a flag 1 reply clears it before adding.
     */
    private List<Achieve2Bean.TopicListBean> mList = new ArrayList<>();
    /**
     * Sent as the "year" request parameter; set through the setter or from the broadcast extras.
     */
    private String year;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_base_recyclerlist, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Used as the context for the layout manager, the broadcast manager, the detail intent and
        // every request.
        mContext = getActivity();
        initView();
        //注册本地广播
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        mBroadcastReceiver = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Config.ACHIEVE_CHANGE_LOCAL_BROADCAST);
        // Unregistered in onDestroyView, so the receiver only delivers while the view exists.
        mLocalBroadcastManager.registerReceiver(mBroadcastReceiver, filter);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new Achieve2Adapter(recyclerView, mList, R.layout.adapter_achieve);
        // Load-more stays on until loadData finds currentPage beyond pageCount.
        mAdapter.isLoadMore(true);
        recyclerView.setAdapter(mAdapter);
        // Both retry and load-more call loadData(2), which appends the next page without clearing.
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

        mAdapter.setOnItemClickListener(new XRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转到个人中心成绩详情页面
                Intent intent = new Intent(mContext, AchieveDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("isWhitch",2);
                bundle.putParcelable("achieve",mList.get(position));
                intent.putExtras(bundle);
                // onActivityResult matches request code 1, together with result 2, to reload from
                // page 1.
                startActivityForResult(intent,1);
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadData(final int flag) {
        // The handler uses the calling thread's looper, so the check runs on that thread after
        // Config.TIME_HANDLER_DELAY.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (resCode.equals("1")) {
                    if (currentPage <= pageCount) {
                        // The current page is requested; the counter moves on when it arrives.
                        // With pageCount 3, calls request 1, 2, 3, and the fourth sees 4 > 3 and
                        // turns load-more off.
                        requestMoreData(currentPage, flag);
                    } else {
                        // Once every page has arrived, load-more is switched off and no further
                        // request is made.
                        mAdapter.isLoadMore(false);
                    }
                } else {
                    // The error shows once; the next retry requests again.
                    mAdapter.showLoadError();
                    resCode = "1";
                }
            }
        }, Config.TIME_HANDLER_DELAY);
    }

    /**
     * 请求更多数据
     */
    private void requestMoreData(int currentPage, final int flag) {
        // The parameter currentPage shadows the field; the field is advanced through
        // AchieveTopicFragment.this only after a successful reply.
        Map<String, Object> map = new HashMap<>();
        map.put(Config.XUTILS_MAP_CURRENT_PAGE, currentPage);
        map.put(Config.XUTILS_MAP_PAGE_SIZE, Config.PAGE_SIZE);
        map.put("year", year);
        XUtils.Post(mContext, Config.urlApipersonalShowTopicList, map, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Gson gson = new Gson();
                Achieve2Bean achieve2Bean = gson.fromJson(result, new TypeToken<Achieve2Bean>() {
                }.getType());
                // The reply's code replaces resCode, so a failed reply is still seen by the next
                // loadData call.
                resCode = achieve2Bean.getCode();
                String msg = achieve2Bean.getMsg();
                if (resCode.equals("1")) {
                    pageCount = Integer.parseInt(achieve2Bean.getMaxPage());
                    // For example, a reply for page 2 sets the field to 3, so the next load-more
                    // asks for page 3.
                    AchieveTopicFragment.this.currentPage = currentPage + 1;
                    List<Achieve2Bean.TopicListBean> topicList = achieve2Bean.getTopicList();
                    // Flag 1 (from the broadcast or the detail result) replaces the list; flag 2
                    // appends to it.
                    if (flag == 1){
                        mList.clear();
                    }
                    mAdapter.addAll(topicList);
                }else{
                    XToast.error(msg);
                }
                // Load-more is turned back on after every reply, whether or not it succeeded, so
                // the footer can trigger again.
                mAdapter.isLoadMore(true);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        mLocalBroadcastManager.unregisterReceiver(mBroadcastReceiver);
    }

    class MyBroadcastReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction().toString();
            if (action.equals(Config.ACHIEVE_CHANGE_LOCAL_BROADCAST)){
                Bundle bundle = intent.getExtras();
                if (bundle != null){
                    // A bundle-less intent changes nothing; otherwise the year is taken and the
                    // paging state reset so loadData(1) fetches page 1 and replaces the list.
                    year = bundle.getString("year");
                    currentPage = 1;
                    resCode = "1";  //重置一下Code
                    pageCount = 1;  //重置一下总页数
                    loadData(1);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 2){
            // Only currentPage is reset here, so loadData(1) fetches page 1 and clears the list
            // before adding.
            currentPage = 1;
            loadData(1);
        }
    }
}
