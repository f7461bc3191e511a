/*
 * Lists a class's announcements page by page and lets the user delete one or add a new one. The
 * class number comes from the launching intent's extras and is sent with every list request.
 * loadData waits a short delay, then either requests the next page through requestMoreData or
 * shows a load error. The fields pageCount, currentPage, resCode and mList carry the paging state
 * between these calls and the adapter callbacks. Deletion goes through a confirm dialog. Adding
 * happens in AnnounceAddActivity, whose result code 2 triggers a reload from page 1 that replaces
 * the list.
 */
package com.zo.partyschool.activity.module4;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.module4.AnnounceManageAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module4.AnnounceManageBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.MyUtils;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公告管理界面
 */

public class AnnounceManageActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.img_bar_option)
    ImageView imgBarOption;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Taken from the "classNo" extra and passed on to both the list request and the add screen.
     */
    private String classNo;
    private AnnounceManageAdapter mAdapter;
    private AnnounceManageActivity mContext;
    /**
     * pageCount holds the server's maxPage and currentPage the next 1-based page to fetch. Both
     * start at 1, so the first request passes the currentPage <= pageCount check.
     */
    private int pageCount = 1, currentPage = 1;
    /**
     * Code of the last list reply. It starts at "1" so the first load goes ahead. Any other code
     * makes the next loadData show the load error instead of requesting.
     */
    private String resCode = "1";
    /**
     * The adapter is built over this same list, so clearing it and then calling addAll or remove
     * on the adapter changes what is shown.
     */
    private List<AnnounceManageBean.AnnounceBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announce_manage);
        ButterKnife.bind(this);
        mContext = this;
        Bundle mBundle = getIntent().getExtras();
        // Without extras there is no class number to query, so the screen closes without building
        // its views.
        if (mBundle == null) {
            finish();
        } else {
            classNo = mBundle.getString("classNo");
            initView();
        }
    }

    private void initView() {
        txtBarTitle.setText("公告管理");
        imgBarOption.setImageResource(R.mipmap.icon_gr_gggl_fb);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AnnounceManageAdapter(recyclerView, mList, R.layout.adapter_announce_manage);
        // Turns the load-more footer on so the adapter can call back for pages.
        mAdapter.isLoadMore(true);
        recyclerView.setAdapter(mAdapter);
        // A retry after an error and an ordinary scroll-to-end both append, using flag 2.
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
        // A tap opens the announcement's H5 page in the web view screen.
        mAdapter.setOnItemClickListener(new XRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MyUtils.toWebUrlClass(mContext, mList.get(position).getH5URL(), "详情");
            }
        });
        // A long press on the row and the adapter's own per-item click both lead to the same
        // delete dialog.
        mAdapter.setOnItemLongClickListener(new XRecyclerViewAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View view, int position) {
                toDeleteDialog(position);
                return true;
            }
        });
        mAdapter.setOnRecyclerViewListener(new AnnounceManageAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
                toDeleteDialog(position);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });

    }

    private void toDeleteDialog(int position) {
        final Dialog dialog = new Dialog(this, R.style.default_dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        TextView tvOk = dialog.findViewById(R.id.tv_ok);
        // The announcement is taken when the dialog opens, so a list that changes meanwhile
        // neither deletes nor removes another row.
        final AnnounceManageBean.AnnounceBean announce = mList.get(position);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request, so the result arrives with no dialog on
                // screen.
                dialog.dismiss();
                Map<String, Object> map = new HashMap<>();
                map.put("announceID", announce.getAnnounceID());
                XUtils.Post(mContext, Config.urlApipersonalDeleteAnnounce, map, new MyCallBack<String>(mContext) {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        // This local resCode shadows the field, so a delete reply never affects
                        // the paging state.
                        JSONObject resultObj = JSON.parseObject(result);
                        String resCode = resultObj.getString("code");
                        String msg = resultObj.getString("msg");
                        if (resCode.equals("1")) {
                            // The row is found again by object identity. If a reload has since
                            // replaced the list, the index is -1 and nothing is removed.
                            int at = mList.indexOf(announce);
                            if (at >= 0) {
                                mAdapter.remove(at);
                            }
                        } else {
                            XToast.error(msg);
                        }
                    }
                });
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * flag 1 replaces the list with the page that arrives and flag 2 appends to it. The work runs
     * after Config.TIME_HANDLER_DELAY on the thread that called loadData.
     */
    private void loadData(final int flag) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (resCode.equals("1")) {
                    if (currentPage <= pageCount) {
                        // Requests the current page; it advances when the page arrives. With
                        // pageCount 3 it fetches pages 1, 2 and 3, and at currentPage 4 load more is
                        // turned off.
                        requestMoreData(currentPage, flag);
                    } else {
                        // All pages have been fetched, so the footer stops asking for more.
                        mAdapter.isLoadMore(false);
                    }
                } else {
                    // The error shows once; the next retry or refresh requests again.
                    mAdapter.showLoadError();
                    resCode = "1";
                }
            }
        }, Config.TIME_HANDLER_DELAY);
    }

    /**
     * The currentPage parameter shadows the field. The field is updated below through
     * AnnounceManageActivity.this.
     */
    private void requestMoreData(int currentPage, final int flag) {
        Map<String, Object> map = new HashMap<>();
        map.put(Config.XUTILS_MAP_CURRENT_PAGE, currentPage);
        map.put(Config.XUTILS_MAP_PAGE_SIZE, Config.PAGE_SIZE);
        map.put("classNo", classNo);
        // On success the reply is parsed into AnnounceManageBean, and its code is stored in the
        // resCode field that loadData checks next time.
        XUtils.Post(this, Config.urlApipersonalAnnounceManage, map, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Gson gson = new Gson();
                AnnounceManageBean mBeanResult = gson.fromJson(result, new TypeToken<AnnounceManageBean>() {
                }.getType());
                resCode = mBeanResult.getCode();
                String msg = mBeanResult.getMsg();
                if (resCode.equals("1")) {
                    // The server's maxPage bounds later loads. For example, a reply with maxPage
                    // "2" for page 2 sets currentPage to 3, so the next loadData turns load more
                    // off.
                    pageCount = Integer.parseInt(mBeanResult.getMaxPage());
                    AnnounceManageActivity.this.currentPage = currentPage + 1;
                    List<AnnounceManageBean.AnnounceBean> mListTemp = mBeanResult.getAnnounce();
                    // On a reload the old rows are cleared only once the new page is in hand, so
                    // the list is never empty while the request is in flight.
                    if (flag == 1) {
                        mList.clear();
                    }
                    mAdapter.addAll(mListTemp);
                } else {
                    XToast.error(msg);
                }
                // Load more is re-enabled even after a failed reply. The next callback then
                // reaches loadData with a non-"1" resCode and shows the error instead of
                // requesting.
                mAdapter.isLoadMore(true);
            }
        });
    }

    @OnClick({R.id.img_bar_back, R.id.img_bar_option})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.img_bar_option:
                // Opens the add screen for the same class with request code 1, which
                // onActivityResult matches.
                Intent mIntent = new Intent(this, AnnounceAddActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("classNo", classNo);
                mIntent.putExtras(mBundle);
                startActivityForResult(mIntent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result 2 from the add screen counts as a new announcement. Any other
        // result leaves the list as it is.
        if (requestCode == 1) {
            if (resultCode == 2) {
                // Resetting the page first makes loadData request page 1, and flag 1 then replaces
                // the current rows.
                currentPage = 1;
                loadData(1);
            }
        }
    }
}
