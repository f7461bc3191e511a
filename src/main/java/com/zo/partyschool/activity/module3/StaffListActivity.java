/*
 * Shows a paged list of staff for the class number saved in preferences, with the title taken from
 * the launching intent. onCreate finishes at once when there are no extras. Otherwise initView
 * sets up the RecyclerView with a StaffAdapter in load-more mode, and both the adapter's load-more
 * and retry callbacks call loadData(2). After Config.TIME_HANDLER_DELAY, loadData either requests
 * the next page, turns load-more off when the pages run out, or shows the error left by a failed
 * response. requestMoreData posts the page request and updates resCode, pageCount and currentPage,
 * which loadData reads on its next run.
 */
package com.zo.partyschool.activity.module3;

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
import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.module3.StaffAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module3.StaffBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/******************************************************************
 * 功能: 工作人员
 ******************************************************************/
public class StaffListActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private String title;
    private StaffAdapter mAdapter;
    /**
     * currentPage is the next page to request, and pageCount is the last page the server reported.
     * Both start at 1 so that page 1 can be requested before any reply arrives.
     */
    private int pageCount = 1, currentPage = 1;
    /**
     * Starts as "1" so the first load can proceed. Any other code from the server makes the next
     * load show the load error instead of requesting.
     */
    private String resCode = "1";
    /**
     * List passed to the adapter's constructor. requestMoreData empties it when flag is 1 and adds
     * new rows through the adapter.
     */
    private List<StaffBean.StaffsBean> mStaffList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_list_recycleview);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no title, so the screen closes instead of building an empty
        // view.
        if (bundle == null) {
            finish();
        } else {
            title = bundle.getString("title");
            initView();
        }
    }

    private void initView() {

        txtBarTitle.setText(title);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StaffAdapter(this, recycleView, mStaffList, R.layout.adapter_staff);
        // initView requests nothing itself. Pages are fetched only when the adapter calls
        // onLoadMore or onRetry.
        mAdapter.isLoadMore(true);
        recycleView.setAdapter(mAdapter);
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
     * 加载更多数据
     */
    private void loadData(final int flag) {
        // The check runs on the calling thread's looper after Config.TIME_HANDLER_DELAY, so it
        // sees resCode and the page counters as they stand at that later moment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (resCode.equals("1")) {
                    // Example: after page 3 of a 3-page result succeeds, currentPage is 4 and
                    // pageCount is 3, so this test fails and load-more is switched off.
                    if (currentPage <= pageCount) {
                        // The page number advances when the request succeeds, not when it is sent.
                        requestMoreData(currentPage, flag);
                    } else {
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

    private void requestMoreData(int page, final int flag) {
        Map<String, Object> map = new HashMap<>();
        map.put(Config.XUTILS_MAP_CURRENT_PAGE, page);
        map.put(Config.XUTILS_MAP_PAGE_SIZE, Config.PAGE_SIZE);
        // Class number saved in preferences, or an empty string when none is stored.
        map.put(Config.PREFERENCES_CLASS_NO, XPreferencesUtils.get(Config.PREFERENCES_CLASS_NO, ""));
        XUtils.Post(this, Config.urlApiclassStaffs, map, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Gson gson = new Gson();
                StaffBean bean = gson.fromJson(result, new TypeToken<StaffBean>() {
                }.getType());
                // The server code replaces resCode here, and it decides what the next loadData
                // does.
                resCode = bean.getCode();
                String msg = bean.getMsg();
                if (resCode.equals("1")) {
                    // maxPage arrives as text and is parsed here. A non-numeric value throws
                    // NumberFormatException inside this callback.
                    pageCount = Integer.parseInt(bean.getMaxPage());
                    currentPage = page + 1;
                    List<StaffBean.StaffsBean> list = bean.getStaffs();
                    // Flag 1 replaces the list and any other flag appends. The listeners in this
                    // class only ever pass 2.
                    if (flag == 1) {
                        mStaffList.clear();
                    }
                    mAdapter.addAll(list);
                } else {
                    XToast.error(msg);
                }
                // Load-more is re-enabled after both success and error, so the adapter may ask
                // again. After an error, the next loadData shows the load error and resets
                // resCode.
                mAdapter.isLoadMore(true);
            }
        });
    }


    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }
}
