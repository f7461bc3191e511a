/*
 * Shows a paged list of research records for a chosen year, loading further pages on scroll.
 * loadData, requestMoreData and the receivers share three fields: currentPage, pageCount and
 * resCode. After Config.TIME_HANDLER_DELAY, loadData requests currentPage, turns load-more off
 * when currentPage exceeds pageCount, or shows the error footer after a failed response. A local
 * broadcast with a year resets paging and reloads page 1 with the list cleared. Because
 * AcheveAwardFragment listens for the same action, one broadcast reloads both while both are
 * registered. A detail-screen result of 2 also reloads page 1, keeping the year.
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
import com.zo.partyschool.adapter.module4.AchieveAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module4.AchieveBean;
import com.zo.partyschool.fragment.BaseFragment;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AchieveScientificFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private FragmentActivity mContext;
    private AchieveAdapter mAdapter; //适配器
    /**
     * Last maximum page reported by the server; a value of 1 lets the first loadData send page 1.
     */
    private int pageCount = 1;// 一定要初始化！
    private int currentPage = 1; // 当前分页，从第1页开始
    /**
     * Last response code; anything other than "1" turns the next loadData into an error display
     * rather than a request.
     */
    private String resCode = "1"; // 请求是否成功

    /**
     * Handed to the adapter at construction; item clicks index into it by position, and a refresh
     * clears it before new rows are added.
     */
    private List<AchieveBean.ResearchListBean> mList = new ArrayList<>();//集合
    //广播自定义、
    private LocalBroadcastManager mLocalBroadcastManager;
    /**
     * Lives from registration in onActivityCreated until unregistration in onDestroyView.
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
        // Inflates its own layout, which must contain a view with id recyclerView for the binding
        // below to succeed.
        View view = inflater.inflate(R.layout.fragment_achieve_scientific, container, false);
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
        // Registered only after initView, since onReceive reaches loadData, which uses mAdapter.
        mBroadcastReceiver = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Config.ACHIEVE_CHANGE_LOCAL_BROADCAST);
        mLocalBroadcastManager.registerReceiver(mBroadcastReceiver, filter);
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AchieveAdapter(recyclerView, mList, R.layout.adapter_achieve);
        // With load-more enabled, the adapter's load-more callback is what fetches the first page.
        mAdapter.isLoadMore(true);
        recyclerView.setAdapter(mAdapter);
        //加载更多监听
        mAdapter.setOnLoadMoreListener(new XRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onRetry() {
                // Retry reuses the load-more path. loadData's error branch has already reset
                // resCode to "1", so this call requests currentPage again.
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
                // isWhitch 1 and the record under achieve go to the detail screen; request code 1
                // is matched in onActivityResult.
                b.putInt("isWhitch", 1);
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
                        // Sends currentPage; it advances when the page arrives. Once it passes
                        // pageCount, load-more is switched off.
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
        map.put(Config.XUTILS_MAP_CURRENT_PAGE, cPage);
        // Page number plus Config.PAGE_SIZE; year goes as it stands and may be null.
        map.put(Config.XUTILS_MAP_PAGE_SIZE, Config.PAGE_SIZE);
        map.put("year",year);//时间

        XUtils.Post(mContext, Config.urlApipersonalShowResearchList, map, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                Gson gson = new Gson();
                AchieveBean achieveBean = gson.fromJson(result, new TypeToken<AchieveBean>() {
                }.getType());

                resCode = achieveBean.getCode(); // 是否请求成功
                String message = achieveBean.getMsg();
                // A failed code only shows the message. Paging fields are left alone, and the
                // stored resCode makes the next loadData show the error footer.
                if (!resCode.equals("1")) {
                    XToast.error(message);
                } else { // 请求成功
                    // maxPage is a string and is parsed. currentPage becomes the next page to
                    // fetch: after page 1 of maxPage 1 it is 2, which loadData treats as the end.
                    pageCount = Integer.parseInt(achieveBean.getMaxPage()); // 总页数
                    currentPage = cPage + 1;

                    ArrayList<AchieveBean.ResearchListBean> newDatas = achieveBean.getResearchList(); // 数据
                    // Only a refresh discards existing rows; load-more pages append.
                    if (type == 1) // 刷新
                    {
                        mList.clear();
                    }
                    mAdapter.addAll(newDatas);

                }
                // Load-more is switched back on after every parsed response, whether the code was
                // "1" or not.
                mAdapter.isLoadMore(true);

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the bind from onCreateView; the unregister that follows stops broadcasts from
        // reaching loadData after the view is gone.
        unbinder.unbind();
        //解绑
        mLocalBroadcastManager.unregisterReceiver(mBroadcastReceiver);
    }
    //onActivityResult 接收的处理方法
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 from the screen opened with request code 1 reloads; currentPage is
        // reset and page 1 is fetched as a refresh.
        if(requestCode == 1 && resultCode ==2){
            currentPage = 1;
            loadData(1);
        }
    }

    class MyBroadcastReceiver extends BroadcastReceiver //自定义接收器
    {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this action with a non-null extras bundle applies. A missing year key leaves
            // year null for the following reload.
            if(intent.getAction().toString().equals(Config.ACHIEVE_CHANGE_LOCAL_BROADCAST)){
                Bundle b = intent.getExtras();
                if(b !=null){
                    year = b.getString("year");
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
