/*
 * Shows a paged list of service hotlines and lets the user dial one. requestData posts the current
 * page index and page size. Page 1 replaces the list and later pages are appended. hasNext and
 * pageIndex, updated only on a successful reply, decide whether load-more fetches another page.
 * Tapping a row checks for a number and the CALL_PHONE permission, then asks for confirmation
 * before opening the dialer.
 */
package com.zo.partyschool.activity.module1;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseSupportActivity;
import com.zo.partyschool.adapter.module1.HotLineAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module1.HotlineBean;
import com.zo.partyschool.dialog.AlertDialog;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xutils.common.util.LogUtil;

public class HotlineActivity extends BaseSupportActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    private HotLineAdapter mAdapter;
    /**
     * Next page to request. It starts at 1 and grows only when the server reports more pages.
     */
    private int pageIndex = 1;
    /**
     * Stays false until a reply says more pages exist. Until then, load-more and retry do nothing.
     */
    private boolean hasNext = false;

    @Override
    protected int setLayoutId() {
        return R.layout.base_list_recycleview;
    }

    @Override
    protected void initView() {
        txtBarTitle.setText("服务热线");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        mAdapter = new HotLineAdapter(recycleView, new ArrayList<>(), R.layout.adapter_hotline);
        recycleView.setAdapter(mAdapter);
        // Turns on the adapter's load-more footer, which drives the listener set in initListener.
        mAdapter.isLoadMore(true);
    }

    @Override
    protected void initListener() {
        // Uses mAdapter, so initView must already have created it.
        mAdapter.setOnLoadMoreListener(new XRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onRetry() {
                // Retry and load-more share the same gate and request, so both fetch the page in
                // pageIndex.
                if (hasNext)
                    requestData();
            }

            @Override
            public void onLoadMore() {
                if (hasNext)
                    requestData();
            }
        });
        mAdapter.setOnItemClickListener(new XRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                final String hotlineNo = mAdapter.getDataLists().get(position).getHotlineNo();
                // Rows without a number ignore the tap.
                if (hotlineNo == null) {
                    return;
                }
                // Without the phone permission, only an error toast is shown and no dialog opens.
                if (ActivityCompat.checkSelfPermission(HotlineActivity.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    XToast.error("请打开本应用拨打电话的权限");
                    return;
                }
                new AlertDialog(HotlineActivity.this).setContent(hotlineNo)
                        .setCancelText("取消")
                        .setCancelTextColor(Color.parseColor("#63b8fc"))
                        .setConfirmText("呼叫")
                        .setConfirmTextColor(Color.parseColor("#63b8fc"))
                        .setConfirmListener(new AlertDialog.OnAlertDialogConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // ACTION_DIAL opens the dialer with the number filled in. The user
                                // still starts the call there.
                                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hotlineNo)));
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    protected void initData() {
        requestData();
    }

    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put(Config.XUTILS_MAP_CURRENT_PAGE, pageIndex);
        map.put(Config.XUTILS_MAP_PAGE_SIZE, Config.PAGE_SIZE);

        XUtils.Post(this, Config.urlApiportalhotline, map, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtil.i(result);
                final HotlineBean hotLineBean = JSON.parseObject(result, HotlineBean.class);
                String code = hotLineBean.getCode();
                String msg = hotLineBean.getMsg();
                if (code.equals("1")) {

                    // 刷新
                    if (pageIndex == 1) {
                        mAdapter.setDataLists(hotLineBean.getHotlines());
                    } else {
                        mAdapter.addAll(hotLineBean.getHotlines());
                    }
                    // 分页是否还有下一页
                    hasNext = hotLineBean.isHasNext();
                    // 下一页
                    if (hasNext) {
                        pageIndex++;
                    } else {
                        mAdapter.showLoadComplete();
                    }
                } else {
                    // pageIndex is unchanged here, so a retry asks for the same page again.
                    XToast.error(msg);
                }

            }
        });
    }

    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        // The back button only closes the screen. No result is set.
        finish();
    }
}
