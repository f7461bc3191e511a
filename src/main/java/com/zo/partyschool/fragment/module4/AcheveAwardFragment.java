/*
 * Shows a paged list of award records for a chosen year, fetching more pages as the user scrolls.
 * loadData, requestMoreData and the receivers share three fields: currentPage, pageCount and
 * resCode. loadData waits Config.TIME_HANDLER_DELAY and then, depending on them, requests
 * currentPage, turns load-more off once currentPage passes pageCount, or shows a load error after
 * a failed response. A local broadcast carrying a year resets them and reloads page 1 with the
 * list cleared. A return from the detail screen with result code 2 reloads page 1 without changing
 * the year. onActivityCreated itself sends no request; loading starts from the adapter's load-more
 * or retry callbacks, the broadcast or that result.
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
import com.zo.partyschool.adapter.module4.Achieve3Adapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module4.Achieve3Bean;
import com.zo.partyschool.fragment.BaseFragment;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.LogUtil;

public class AcheveAwardFragment extends BaseFragment {

    private Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private FragmentActivity mContext;
    private Achieve3Adapter mAdapter; //适配器
    /**
     * Highest page the server reported; starting at 1 lets the first loadData pass the currentPage
     * <= pageCount check and send page 1.
     */
    private int pageCount = 1;// 一定要初始化！
    private int currentPage = 1; // 当前分页，从第1页开始
    /**
     * Code of the last response; any value other than "1" makes the next loadData show the error
     * footer instead of requesting.
     */
    private String resCode = "1"; // 请求是否成功

    /**
     * Passed to the adapter when it is built. Item clicks read from it by position, and a refresh
     * clears it before new rows are added.
     */
    private List<Achieve3Bean.AwardWinningListBean> mList = new ArrayList<>();//集合
    //广播自定义、
    private LocalBroadcastManager mLocalBroadcastManager;
    /**
     * Registered in onActivityCreated and unregistered in onDestroyView; while registered, each
     * matching broadcast triggers a full reload.
     */
    private MyBroadcastReceiver mBroadcastReceiver;
    //时间
    private String year;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_recyclerlist, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();

        //初始化
        initView();

        //广播
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        // Registration follows initView, because onReceive calls loadData, which needs mAdapter to
        // exist.
        mBroadcastReceiver = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Config.ACHIEVE_CHANGE_LOCAL_BROADCAST);
        mLocalBroadcastManager.registerReceiver(mBroadcastReceiver, filter);
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new Achieve3Adapter(recyclerView, mList, R.layout.adapter_achieve);
        // Load-more is on from the start, so the adapter's footer can request the first page
        // through onLoadMore.
        mAdapter.isLoadMore(true);
        recyclerView.setAdapter(mAdapter);
        //加载更多监听
        mAdapter.setOnLoadMoreListener(new XRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onRetry() {
                // A retry takes the same path as a load-more. The error branch of loadData has
                // already put resCode back to "1", so the retry requests currentPage again.
                loadData(2);
            }

            @Override
            public void onLoadMore() {
                loadData(2);
            }
        });
        //条目点击监听
        mAdapter.setOnItemClickListener(new XRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(mContext, AchieveDetailActivity.class);
                Bundle b = new Bundle();
                // The detail screen receives the tapped record under achieve with isWhitch 3;
                // request code 1 is the one onActivityResult checks.
                b.putInt("isWhitch", 3);
                b.putParcelable("achieve", mList.get(position));
                intent.putExtras(b);
                startActivityForResult(intent,1);
            }
        });
    }

    // 页面初始化和滑动过程中调用的方法，type 为 1 时刷新，为 2 时加载更多
    private void loadData(int type) {
        // 延迟执行
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(resCode.equals("1")) // 代表数据请求成功
                {
                    if(currentPage <= pageCount) // 当前页 <= 最大页，加载更多
                    {
                        // Sends the current page; it advances when the page arrives. With pageCount
                        // 3, pages 1, 2 and 3 are requested, and the fourth call turns load-more off.
                        requestMoreData(currentPage,type);
                    }else {
                        mAdapter.isLoadMore(false); // false加载更多用footview提示
                    }
                }else {
                    mAdapter.showLoadError(); // case2: 显示网络加载点击刷新
                    resCode = "1"; // 错误只显示一次，重试时重新请求
                }
            }
        }, Config.TIME_HANDLER_DELAY);
    }

    /**
     * 请求分页数据
     */
    private void requestMoreData(int cPage,final int type) {

        Map<String, Object> map = new HashMap<>();
        // The page number and Config.PAGE_SIZE drive paging on the server; year is sent as it
        // stands, possibly null.
        map.put(Config.XUTILS_MAP_CURRENT_PAGE, cPage);
        map.put(Config.XUTILS_MAP_PAGE_SIZE, Config.PAGE_SIZE);
        map.put("year",year);//时间

        XUtils.Post(mContext, Config.urlApipersonalShowAwardWinning, map, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtil.i(result);
                Gson gson = new Gson();
                Achieve3Bean achieve3Bean = gson.fromJson(result, new TypeToken<Achieve3Bean>() {
                }.getType());

                resCode = achieve3Bean.getCode(); // 是否请求成功
                String message = achieve3Bean.getMsg();
                // On any code other than "1" only the message is shown. currentPage and pageCount
                // stay put, and the stored resCode makes the next loadData show the error footer.
                if (!resCode.equals("1")) {
                    XToast.error(message);
                } else { // 请求成功
                    // maxPage comes as a string and is parsed. currentPage then names the next
                    // page to fetch: with maxPage 3, page 2 moves it to 3 and page 3 moves it to
                    // 4, which loadData treats as the end.
                    pageCount = Integer.parseInt(achieve3Bean.getMaxPage()); // 总页数
                    currentPage = cPage + 1;
                    List<Achieve3Bean.AwardWinningListBean> newDatas = achieve3Bean.getAwardWinningList(); // 数据
                    // Only a refresh drops the old rows, so load-more pages are appended after
                    // them.
                    if (type == 1) // 刷新
                    {
                        mList.clear();
                    }
                    mAdapter.addAll(newDatas);

                }
                // Load-more is switched back on after every parsed response, success or error, so
                // scrolling can call loadData again.
                mAdapter.isLoadMore(true);

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView; the receiver registered in onActivityCreated is
        // removed next, so broadcasts stop reaching loadData once the view is gone.
        unbinder.unbind();
        //解绑
        mLocalBroadcastManager.unregisterReceiver(mBroadcastReceiver);
    }
    //onActivityResult 接收的处理方法
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 2 triggers a reload. It resets currentPage and
        // refreshes from page 1, clearing the list when the response arrives.
        if(requestCode == 1 && resultCode ==2){
            currentPage = 1;
            loadData(1);
        }
    }
    class MyBroadcastReceiver extends BroadcastReceiver //自定义接收器
    {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.i(intent.getAction().toString() + "++++++++");
            // Only this action with a non-null extras bundle changes the year; a bundle without a
            // year key sets year to null before the reload.
            if(intent.getAction().toString().equals(Config.ACHIEVE_CHANGE_LOCAL_BROADCAST)){
                Bundle b = intent.getExtras();
                if(b !=null){
                    year = b.getString("year");
                    LogUtil.i(year);
                    //刷新页面，设置状态 刷新
                    currentPage = 1;
                    resCode = "1";
                    pageCount = 1; //一定要重置，否则重新刷新，最大页数没办法更新
                    //数据
                    loadData(1); // 传入类型是刷新
                }

            }
        }
    }
}
