/*
 * Shows a paged list of notices: loading is started only from the adapter's load-more and retry
 * callbacks, which run loadData after a delay. loadData decides from the last response code and
 * the page counters whether to call requestMoreData, and a reply with code 1 appends its notices
 * and moves to the next page. currentPage, pageCount and resCode are shared between these steps.
 * Tapping a row opens its H5 address in a web page titled 详情.
 */
package com.zo.partyschool.activity.module1;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.module1.NoticeListAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module1.NoticeListBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.MyUtils;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticeListActivity extends BaseActivity {
    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    private NoticeListAdapter mNoticeListAdapter;

    //分页
    private int pageCount = 1;
    /**
     * currentPage is the next page to request and pageCount the last page the server reported;
     * both start at 1, so the first load asks for page 1.
     */
    private int currentPage = 1;
    /**
     * Holds the code of the latest reply; starting as "1" lets the first load go through.
     */
    private String resCode = "1";

    //集合
    private List<NoticeListBean.AnnounceBean> mNoticeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_list_recycleview);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        txtBarTitle.setText("通知公告");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        mNoticeListAdapter = new NoticeListAdapter(recycleView, mNoticeList, R.layout.adapter_list_notice);
        mNoticeListAdapter.isLoadMore(true);
        recycleView.setAdapter(mNoticeListAdapter);
        mNoticeListAdapter.setOnLoadMoreListener(new XRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onRetry() {
                // Both callbacks pass flag 2, which appends to the list; flag 1 would make
                // requestMoreData clear it first.
                loadData(2);
            }

            @Override
            public void onLoadMore() {
                loadData(2);
            }
        });

        mNoticeListAdapter.setOnItemClickListener(new XRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转
                MyUtils.toWebUrlClass(NoticeListActivity.this, mNoticeList.get(position).getH5URL(), "详情");
            }
        });
    }

    private void loadData(final int flag) {
        // The check runs after Config.TIME_HANDLER_DELAY milliseconds on a Handler bound to the
        // calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (resCode.equals("1")) {
                    if (currentPage <= pageCount) {
                        // The page moves on only when its answer arrives. With maxPage 3, pages 1,
                        // 2 and 3 are requested; at page 4 load-more is turned off.
                        requestMoreData(currentPage, flag);
                    } else {
                        mNoticeListAdapter.isLoadMore(false);
                    }
                } else {
                    // After a response code other than "1", no request is sent and the adapter
                    // shows its error state once; the next retry requests again.
                    mNoticeListAdapter.showLoadError();
                    resCode = "1";
                }
            }
        }, Config.TIME_HANDLER_DELAY);
    }

    /**
     * The parameter currentPage hides the field; the field is set through NoticeListActivity.this
     * only when a reply with code 1 arrives.
     */
    private void requestMoreData(int currentPage, final int flag) {
        Map<String, Object> map = new HashMap<>();
        map.put(Config.XUTILS_MAP_CURRENT_PAGE, currentPage);//页数
        map.put(Config.XUTILS_MAP_PAGE_SIZE, Config.PAGE_SIZE);//条数
        XUtils.Post(this, Config.urlApiPortalAnnounce, map, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Gson gson = new Gson();
                NoticeListBean noticeListBean = gson.fromJson(result, new TypeToken<NoticeListBean>() {
                }.getType());
                // Gson returns null for an empty body; that case is dropped.
                if (noticeListBean == null) {
                    return;
                }

                // resCode is stored before it is checked, so the next loadData sees a failure and
                // shows the error state instead of requesting.
                resCode = noticeListBean.getCode();
                String msg = noticeListBean.getMsg();
                if (resCode.equals("1")) {
                    // maxPage arrives as text and is parsed here; text that is not a whole number
                    // throws NumberFormatException from this callback.
                    pageCount = Integer.parseInt(noticeListBean.getMaxPage());
                    NoticeListActivity.this.currentPage = currentPage + 1;
                    List<NoticeListBean.AnnounceBean> announceList = noticeListBean.getAnnounce();
                    if (flag == 1) {
                        mNoticeList.clear();
                    }
                    mNoticeListAdapter.addAll(announceList);
                } else {
                    XToast.error(msg);
                }
                // Load-more is switched back on after every reply that parses, success or not, so
                // the adapter can ask for the next page or a retry.
                mNoticeListAdapter.isLoadMore(true);
            }
        });
    }

    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }
}
