/*
 * Shows paged school scholars in a two-column grid fetched by POST from
 * Config.urlApischoolScholarList. onCreate binds the views, lets initView attach the adapter,
 * listeners and spacing, and then requests page 1. pageIndex and hasNext are shared by the
 * load-more listener and the response handler: page 1 replaces the list, later pages are appended,
 * and the counter advances only while the server reports more. Tapping a cell opens its H5URL in a
 * web page titled "详情".
 */
package com.zo.partyschool.activity.module2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.zo.partyschool.adapter.module2.ScholarAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module2.ScholarBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.MyUtils;
import com.zo.partyschool.utils.XUtils;
import com.zo.partyschool.utils.divider.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xutils.common.util.LogUtil;

/**
 * @用途 党校学人
 */
public class Option4Activity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    private ScholarAdapter mAdapter;

    /**
     * Next page to request, counted from 1; it increments only after a successful page with more
     * to come.
     */
    private int pageIndex = 1;
    /**
     * False until a response says otherwise, so early load-more or retry events send nothing.
     */
    private boolean hasNext = false;
    /**
     * Code from the last response; "1" means success.
     */
    private String resCode = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option4);
        ButterKnife.bind(this);
        initView();
        requestData();
    }

    private void initView() {
        txtBarTitle.setText("党校学人");
        // Two scholar cards per row.
        recycleView.setLayoutManager(new GridLayoutManager(this, 2));
        // mDensity is cast before multiplying, so a density of 2.75 gives 10, 24 and 10 pixel
        // gaps.
        recycleView.addItemDecoration(new SimpleDividerItemDecoration(this, (int) mDensity * 5, (int) mDensity * 12, (int) mDensity * 5, 0));
        mAdapter = new ScholarAdapter(recycleView, new ArrayList<>(), R.layout.adapter_option2_dxxr);
        // Load-more is enabled once here; this response handler does not re-enable it.
        mAdapter.isLoadMore(true);
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new XRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onRetry() {
                // Retry only re-requests while hasNext is true; it resends the current pageIndex,
                // because the counter did not advance on failure.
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
                // position indexes the adapter's combined list of every page loaded so far.
                MyUtils.toWebUrlClass(Option4Activity.this, mAdapter.getDataLists().get(position).getH5URL(), "详情");
            }
        });
    }

    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        // The page number and Config.PAGE_SIZE go into the POST body; the first call sends page 1.
        map.put(Config.XUTILS_MAP_CURRENT_PAGE, pageIndex);
        map.put(Config.XUTILS_MAP_PAGE_SIZE, Config.PAGE_SIZE);
        XUtils.Post(this, Config.urlApischoolScholarList, map, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtil.i(result);
                ScholarBean bean = new Gson().fromJson(result, new TypeToken<ScholarBean>() {
                }.getType());
                // Gson returns null for an empty body; that case is dropped, as on the news screen.
                if (bean == null) {
                    return;
                }
                resCode = bean.getCode();
                String msg = bean.getMsg();
                if (!resCode.equals("1")) {
                    XToast.error(msg);
                } else {
                    // Example: the first response replaces the list. If it reports more data,
                    // pageIndex becomes 2 and the next load-more appends page 2.
                    if (pageIndex == 1) mAdapter.setDataLists(bean.getScholarList());
                    else mAdapter.addAll(bean.getScholarList());

                    hasNext = bean.isHasNext();
                    if (hasNext) {
                        pageIndex++;
                    } else {
                        // The last page shows the completion footer; hasNext is now false, which
                        // stops further load-more requests.
                        mAdapter.showLoadComplete();
                    }
                }
            }
        });
    }

    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }
}
