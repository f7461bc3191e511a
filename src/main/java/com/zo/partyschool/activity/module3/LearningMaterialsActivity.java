/*
 * Shows the class's study materials in a paged list. The adapter's load-more and retry callbacks
 * both call loadData. After Config.TIME_HANDLER_DELAY, loadData does one of three things: it
 * requests the page in currentPage, turns load-more off once currentPage passes pageCount, or
 * shows a load error after a failed response. requestMoreData posts the page, page size and stored
 * class number; on code "1" it adopts the server's maxPage, advances currentPage and appends the
 * materials. Tapping an item opens AppendixListOpenAcitvity with the item's url and its
 * attachments as a JSON string.
 */
package com.zo.partyschool.activity.module3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.AppendixListOpenAcitvity;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.module3.LearningMaterialsAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module3.LearningMaterialsBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LearningMaterialsActivity extends BaseActivity {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.img_bar_option)
    ImageView imgBarOption;

    /**
     * Total pages reported by the server; it starts at 1 so that page 1 can be requested before
     * any answer arrives.
     */
    private int pageCount = 1;
    /**
     * The next page to request. It moves on when its page arrives.
     */
    private int currentPage = 1;
    /**
     * Code of the last response; it stays "1" until a request fails, and is reset to "1" once that
     * failure has been shown.
     */
    private String resCode = "1";

    private List<LearningMaterialsBean.MaterialsBean> mList = new ArrayList<>();
    private LearningMaterialsAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.base_list_recycleview);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        txtBarTitle.setText("学习资料");

        recycleView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new LearningMaterialsAdapter(recycleView, mList, R.layout.adapter_learning_materials);

        mAdapter.isLoadMore(true);

        recycleView.setAdapter(mAdapter);

        // Retry and load-more both request the next page the same way, with tag 2.
        mAdapter.setOnLoadMoreListener(new XRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onRetry() {
                // 加载失败的时候
                loadData(2);
            }

            @Override
            public void onLoadMore() {
                // 加载更多的时候
                loadData(2);
            }
        });

        // RecycleView的点击事件
        mAdapter.setOnItemClickListener(new XRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(LearningMaterialsActivity.this, AppendixListOpenAcitvity.class);
                Bundle bundle = new Bundle();
                // The clicked row is read from mList by position; its attachments are passed as a
                // fastjson string under InfoId.
                bundle.putString("url", mList.get(position).getUrl());
                bundle.putString("title", "详情");
                bundle.putString("fromWhere", "学习资料");
                bundle.putString("InfoId", JSON.toJSONString(mList.get(position).getAttachs()));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    // 第一次加载数据和加载更多的时候使用
    private void loadData(final int tag) {
        // The Handler is created on the calling thread, so run executes there after
        // Config.TIME_HANDLER_DELAY milliseconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After a failed response no request is sent, and only the load error is shown,
                // once; the next retry requests again.
                if (resCode.equals("1")) {
                    // 数据加载成功的处理
                    if (currentPage <= pageCount) {
                        // The page moves on only when its answer arrives. With maxPage 3, pages 1,
                        // 2 and 3 are fetched, and the fourth call turns load-more off.
                        requestMoreData(currentPage, tag);
                    } else {
                        // Past the last page nothing is requested, and the adapter's load-more is
                        // switched off.
                        mAdapter.isLoadMore(false);
                    }

                } else {
                    // 数据加载失败的处理
                    // 显示加载失败, 可以自己判断一下网络显示其他提示语
                    mAdapter.showLoadError();
                    resCode = "1";
                }
            }
        }, Config.TIME_HANDLER_DELAY);
    }

    // 请求学习资料的网络请求：如果是第一次加载或者刷新的时候，flag的值是1
    private void requestMoreData(int currentPage, int flag) {
        // Here currentPage is the parameter, which shadows the field; the field is set from it
        // only on success.
        Map<String, Object> map = new HashMap<>();
        map.put(Config.XUTILS_MAP_CURRENT_PAGE, currentPage);
        map.put(Config.XUTILS_MAP_PAGE_SIZE, Config.PAGE_SIZE);
        map.put(Config.PREFERENCES_CLASS_NO, XPreferencesUtils.get(Config.PREFERENCES_CLASS_NO, ""));
        XUtils.Post(this, Config.urlApilearningMaterials, map, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                Gson gson = new Gson();

                LearningMaterialsBean modelJson = gson.fromJson(result, new TypeToken<LearningMaterialsBean>() {
                }.getType());

                resCode = modelJson.getCode();
                String msg = modelJson.getMsg();

                if (!resCode.equals("1")) {
                    XToast.error(msg);
                } else {
                    // maxPage from each successful answer replaces pageCount, so the page bound
                    // can change from one response to the next.
                    pageCount = Integer.parseInt(modelJson.getMaxPage());
                    // For example, a successful answer for page 2 sets the next page to 3.
                    LearningMaterialsActivity.this.currentPage = currentPage + 1;

                    List<LearningMaterialsBean.MaterialsBean> materials = modelJson.getMaterials();

                    // Flag 1 clears the list before appending, so a reload replaces the list
                    // instead of duplicating it.
                    if (flag == 1) {
                        // 刷新的时候：首先清空数组，再添加数据
                        mList.clear();
                    }

                    mAdapter.addAll(materials);
                }

                // Load-more is turned back on after every response, success or not, so the next
                // load-more callback reaches loadData again.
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
                // The option icon also just closes the screen, the same as back.
                finish();
                break;
            default:
        }
    }
}
