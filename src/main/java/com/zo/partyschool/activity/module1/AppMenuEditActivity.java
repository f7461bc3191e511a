/*
 * Lets the user edit which app modules appear in their menu and save the new choice to the server.
 * The caller passes the current menu as a JSON array in the "data" extra, and the full module list
 * is fetched over the network. Tapping an item's button in the "my" grid removes it and clears its
 * selected flag in the "all" grid. Tapping an unselected item in the "all" grid marks it selected
 * and appends a copy to the working list. "完成" posts the working list's guids, sets result 2 and
 * closes on success.
 */
package com.zo.partyschool.activity.module1;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.xframe.adapter.decoration.SpaceDecoration;
import com.youth.xframe.utils.XDensityUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.module1.AppMenuAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module1.AppMenuBean;
import com.zo.partyschool.common.OnViewClickListener;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.LogUtil;

public class AppMenuEditActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtTitleCon;
    @BindView(R.id.txt_bar_option)
    TextView txtTitleRight;
    @BindView(R.id.recycler_view_my)
    RecyclerView recyclerViewMy;
    @BindView(R.id.recycler_view_all)
    RecyclerView recyclerViewAll;

    private FragmentActivity mContext;
    private AppMenuAdapter adapterMy;
    /**
     * Menu exactly as received from the caller. It seeds the "my" grid and is not edited
     * afterwards.
     */
    private List<AppMenuBean.DataBean> myAppList;
    /**
     * Working copy that the taps edit and that doSubmit sends. Positions reported by the "my" grid
     * index into this list.
     */
    private List<AppMenuBean.DataBean> myAppTemp = new ArrayList<>();
    private AppMenuAdapter adapterAll;
    /**
     * Start lists handed to the adapters. The grids' contents are later replaced through
     * setDataLists.
     */
    private final List<AppMenuBean.DataBean> listAll = new ArrayList<>();
    private final List<AppMenuBean.DataBean> listMy = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_menu_edit);
        ButterKnife.bind(this);

        initData();
        // initData finishes the activity when no menu was passed. Without this check, view setup
        // would run with myAppList still null.
        if (!isFinishing())
            initView();
    }

    public void initData() {
        txtTitleCon.setText("编辑");
        txtTitleRight.setText("完成");

        Bundle bundle = getIntent().getExtras();
        // A null bundle and a missing "data" key both end the screen before any parsing.
        if (bundle == null || bundle.getString("data") == null) {
            finish();
            return;
        }

        myAppList = JSON.parseArray(bundle.getString("data"),AppMenuBean.DataBean.class);
        // Holds the same elements in the same order as myAppList, so the first positions tapped in
        // the "my" grid match this list.
        myAppTemp.addAll(myAppList);
    }

    public void initView() {

        recyclerViewMy.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManagerMy = new GridLayoutManager(this, 4);
        //给recyclerView设置布局管理器
        recyclerViewMy.setLayoutManager(layoutManagerMy);
        //设置间距
        recyclerViewMy.addItemDecoration( new SpaceDecoration(XDensityUtils.dp2px(8)));
        adapterMy = new AppMenuAdapter(recyclerViewMy, listMy, 2);
        recyclerViewMy.setAdapter(adapterMy);
        adapterMy.setDataLists(myAppList);

        recyclerViewAll.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManagerAll = new GridLayoutManager(this, 4);
        //给recyclerView设置布局管理器
        recyclerViewAll.setLayoutManager(layoutManagerAll);
        //设置间距
        recyclerViewAll.addItemDecoration( new SpaceDecoration(XDensityUtils.dp2px(8)));
        adapterAll = new AppMenuAdapter(recyclerViewAll, listAll, 3);
        recyclerViewAll.setAdapter(adapterAll);
        // The "all" grid stays empty until the response arrives. Removing a "my" item before then
        // finds no match to unmark.
        requestAllData();

        adapterMy.setOnRecyclerViewListener(new OnViewClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                switch (itemView.getId()) {
                    case R.id.img_item_btn:
                        doMy(position);
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View item, int position) {
                return false;
            }
        });

        adapterAll.setOnRecyclerViewListener(new OnViewClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                switch (itemView.getId()) {
                    case R.id.img_item_btn:
                        doAll(position);
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View item, int position) {
                return false;
            }
        });
    }

    private void doMy(int position) {
        AppMenuBean.DataBean dataBean = myAppTemp.get(position);
        // Matches on picture, not guid, and stops at the first hit. For example, removing an item
        // with picture P clears the flag on the first "all" item with P, so that item can be added
        // again.
        for (int i = 0; i < adapterAll.getDataLists().size(); i++) {
            if (adapterAll.getDataLists().get(i).getModulePicture().equals(dataBean.getModulePicture())) {
                adapterAll.getDataLists().get(i).setIsSelected(0);
                adapterAll.notifyItemChanged(i);
                break;
            }
        }
        // The bean was read before this removal. Later items shift down one place, and resetting
        // the data keeps grid positions aligned with myAppTemp.
        myAppTemp.remove(position);
        adapterMy.setDataLists(myAppTemp);
    }

    private void doAll(int position) {
        AppMenuBean.DataBean dataBean = adapterAll.getDataLists().get(position);
        // Items already selected are ignored, so this grid cannot add the same module twice.
        if (dataBean.getIsSelected() == 0) {
            dataBean.setIsSelected(1);
            // Appends a new bean built from four fields instead of the "all" grid's own instance.
            myAppTemp.add(new AppMenuBean.DataBean(dataBean.getGuid(),dataBean.getModuleName(), dataBean.getModuleUrl(), dataBean.getModulePicture()));
            adapterAll.notifyItemChanged(position);
            adapterMy.setDataLists(myAppTemp);
        }
    }

    private void requestAllData() {
        XUtils.Get(this, Config.urlApilogappModuleAll, null, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtil.i(result);
                AppMenuBean appMenuBean = new Gson().fromJson(result, new TypeToken<AppMenuBean>() {
                }.getType());
                // Only code 1 fills the grid. Otherwise the server message is shown and the grid
                // stays empty.
                if (appMenuBean.getCode() == 1) {
                    adapterAll.setDataLists(appMenuBean.getData());
                } else {
                    XToast.error(appMenuBean.getMsg());
                }
            }
        });
    }

    @OnClick({R.id.img_bar_back, R.id.txt_bar_option})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.txt_bar_option:
                doSubmit();
                break;
        }
    }

    private void doSubmit() {

        StringBuffer sb = new StringBuffer();
        // Joins guids with a trailing comma: "a" and "b" give "a,b,", and an empty list gives "".
        for (int i = 0; i < myAppTemp.size(); i++) {
            sb.append(myAppTemp.get(i).getGuid()).append(",");
        }

        Map<String, Object> map = new HashMap<>();
        // User number comes from preferences, or "" if none was stored.
        map.put("userNo", XPreferencesUtils.get(Config.PREFERENCES_USER_NO, "").toString());
        map.put("list", sb.toString());

        XUtils.Post(this, Config.urlApilogappModuleSave, map, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtil.i(result);
                AppMenuBean appMenuBean = new Gson().fromJson(result, new TypeToken<AppMenuBean>() {
                }.getType());
                if (appMenuBean.getCode() == 1) {
                    // Result code 2 tells the caller the menu was saved. On failure the screen
                    // stays open with the edits kept.
                    setResult(2);
                    finish();
                } else {
                    XToast.error(appMenuBean.getMsg());
                }
            }
        });

    }
}
