/*
 * Shows a paged list of research items fetched by POST from Config.urlApischoolScicon in a
 * vertical RecyclerView. onCreate binds the views, lets initView attach the adapter and its
 * listeners, and then requests page 1. pageIndex and hasNext are shared by the load-more listener
 * and the response handler. Page 1 replaces the list, later pages are appended, and the page
 * counter moves on only when the server reports more data. Tapping a row opens that item's
 * sciConURL in a web page titled "详情".
 */
package com.zo.partyschool.activity.module2;

import android.os.Bundle;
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
import com.zo.partyschool.adapter.module2.SchoolScionAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module2.SchoolScion;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.MyUtils;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @用途 科研咨政
 */
public class Option2Activity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    private SchoolScionAdapter mAdapter;

    /**
     * Next page to request, counted from 1; it grows only after a successful page that reports
     * more data.
     */
    private int pageIndex = 1;
    /**
     * Starts false, so load-more and retry do nothing until a response has said more pages exist.
     */
    private boolean hasNext = false;
    /**
     * Code from the last response; "1" means success.
     */
    private String resCode = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_list_recycleview);
        ButterKnife.bind(this);
        initView();
        requestData();
    }

    private void initView() {
        txtBarTitle.setText("科研咨政");
        recycleView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new SchoolScionAdapter(recycleView, new ArrayList<>(), R.layout.adapter_option2_kyzz);
        // Load-more is turned on before the adapter is attached, so scrolling to the end can call
        // onLoadMore.
        mAdapter.isLoadMore(true);
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new XRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onRetry() {
                // Retry is guarded by hasNext as well; when it is false, no request is sent.
                if (hasNext) requestData();
            }

            @Override
            public void onLoadMore() {
                if (hasNext) requestData();
            }
        });

        mAdapter.setOnItemClickListener(new XRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's current list, which holds every page loaded so
                // far.
                MyUtils.toWebUrlClass(Option2Activity.this, mAdapter.getDataLists().get(position).getSciConURL(), "详情");
            }
        });
    }

    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        // The first call sends page 1 with Config.PAGE_SIZE; later calls send the page counter
        // advanced by earlier responses.
        map.put(Config.XUTILS_MAP_CURRENT_PAGE, pageIndex);
        map.put(Config.XUTILS_MAP_PAGE_SIZE, Config.PAGE_SIZE);

        XUtils.Post(this, Config.urlApischoolScicon, map, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                SchoolScion bean = new Gson().fromJson(result, new TypeToken<SchoolScion>() {
                }.getType());
                resCode = bean.getCode();
                String msg = bean.getMsg();
                if (!resCode.equals("1")) {
                    XToast.error(msg);
                } else {
                    // With pageIndex 1 the list is replaced. After a response with hasNext true
                    // the counter becomes 2, and the next load-more appends page 2.
                    if (pageIndex == 1) mAdapter.setDataLists(bean.getSciCons());
                    else mAdapter.addAll(bean.getSciCons());

                    hasNext = bean.isHasNext();
                    if (hasNext) {
                        pageIndex++;
                    } else {
                        // On the last page the adapter shows its completion footer; hasNext is now
                        // false, so listeners send no further requests.
                        mAdapter.showLoadComplete();
                    }
                }
                // Load-more is switched back on after every response, error codes included;
                // hasNext still decides whether a request goes out.
                mAdapter.isLoadMore(true);
            }
        });
    }

    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }
}
