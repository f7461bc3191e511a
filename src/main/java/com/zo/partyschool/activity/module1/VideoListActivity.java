/*
 * Lists online course videos in a two-column grid with paged loading, and opens a tapped item's
 * URL in a web page. It relies on the base class calling initView before initListener, because
 * initView creates the adapter that initListener attaches listeners to; initData then fetches the
 * first page. requestData posts the current page number and page size. Page 1 replaces the
 * adapter's data, later pages are appended, and pageIndex moves on only while the server reports
 * more pages.
 */
package com.zo.partyschool.activity.module1;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseSupportActivity;
import com.zo.partyschool.adapter.module1.VideoListAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module1.VideoListBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.MyUtils;
import com.zo.partyschool.utils.XUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 掌上党校课程列表
 */
public class VideoListActivity extends BaseSupportActivity {
    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    private VideoListAdapter mAdapter;
    /**
     * Page to request next; it starts at 1 and grows by one after each successful page that
     * reports more pages.
     */
    private int pageIndex = 1;
    /**
     * Stays false until a response says more pages exist, so load-more and retry do nothing before
     * the first page arrives or after the last one.
     */
    private boolean hasNext = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void initView() {
        txtBarTitle.setText("在线党课");

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new VideoListAdapter(recyclerView, new ArrayList<VideoListBean.AllVideoListBean>(), R.layout.adapter_video);
        // Turns on the adapter's load-more footer, which triggers the listener set in
        // initListener.
        mAdapter.isLoadMore(true);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnLoadMoreListener(new XRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onRetry() {
                // Retry asks for the same pageIndex again, because a failed or error response
                // leaves pageIndex unchanged.
                if (hasNext) {
                    requestData();
                }
            }

            @Override
            public void onLoadMore() {
                if (hasNext) {
                    requestData();
                }
            }
        });

        mAdapter.setOnItemClickListener(new XRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's own data list, which holds every loaded page
                // in order.
                MyUtils.toX5WebClass(VideoListActivity.this, mAdapter.getDataLists().get(position).getUrl(), mAdapter.getDataLists().get(position).getTitle());
            }
        });
    }

    @Override
    protected void initData() {
        requestData();
    }

    private void requestData() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put(Config.XUTILS_MAP_CURRENT_PAGE, pageIndex);
        paramMap.put(Config.XUTILS_MAP_PAGE_SIZE, Config.PAGE_SIZE);

        XUtils.Post(this, Config.urlApiportalVideoList, paramMap, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                Gson gson = new Gson();
                Type type = new TypeToken<VideoListBean>() {
                }.getType();
                VideoListBean bean = gson.fromJson(result, type);

                String code = bean.getCode();
                String msg = bean.getMsg();

                if (code.equals("1")) {
                    // Example: the first response sets the list and reports hasNext true, so
                    // pageIndex becomes 2; the next load appends page 2. If that page reports
                    // hasNext false, the footer shows completion and pageIndex stays at 2.
                    if (pageIndex == 1) {
                        mAdapter.setDataLists(bean.getAllVideoList());
                    } else {
                        mAdapter.addAll(bean.getAllVideoList());
                    }

                    hasNext = bean.isHasNext();

                    if (hasNext) {
                        pageIndex++;
                    } else {
                        mAdapter.showLoadComplete();
                    }
                } else {
                    // An error code leaves the list, pageIndex and hasNext as they were.
                    XToast.error(msg);
                }
            }
        });
    }

    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }
}
