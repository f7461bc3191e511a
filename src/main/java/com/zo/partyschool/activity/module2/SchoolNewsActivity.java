/*
 * Shows a paged list of school news and opens the web page of a tapped item. initView creates the
 * adapter that initListener then registers listeners on, so initView must run first. initData asks
 * for page 1. Later pages are fetched only when the adapter asks for more and the last good
 * response said hasNext. requestData keeps pageIndex and hasNext as the paging state; it replaces
 * the list on page 1 and appends after that.
 */
package com.zo.partyschool.activity.module2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseSupportActivity;
import com.zo.partyschool.adapter.module2.SchoolNewsAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module2.SchoolNewsBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.MyUtils;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xutils.common.util.LogUtil;

public class SchoolNewsActivity extends BaseSupportActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    private SchoolNewsAdapter mAdapter;
    /**
     * Page the next request sends. It starts at 1 and rises only after a successful response that
     * reports hasNext.
     */
    private int pageIndex = 1;
    /**
     * Starts false, so load more and retry do nothing until a response reports another page.
     */
    private boolean hasNext = false;

    @Override
    protected int setLayoutId() {
        return R.layout.base_list_recycleview;
    }
    @Override
    protected void initView() {
        txtBarTitle.setText("新闻动态");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SchoolNewsAdapter(recycleView, new ArrayList<>(), R.layout.adapter_news);
        mAdapter.isLoadMore(true);
        recycleView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnLoadMoreListener(new XRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onRetry() {
                // Retry and load more follow the same rule: they request only if the last good
                // response promised another page.
                if (hasNext){
                    requestData();
                }
            }

            @Override
            public void onLoadMore() {
                if (hasNext){
                    requestData();
                }
            }
        });

        mAdapter.setOnItemClickListener(new XRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's own data list, so the URL comes from the item
                // that was drawn there. The title passed is always the fixed "详情".
                MyUtils.toWebUrlClass(SchoolNewsActivity.this
                        ,mAdapter.getDataLists().get(position).getNewsH5URL()
                        ,"详情");
            }
        });
    }

    @Override
    protected void initData() {
        requestData();
    }

    private void requestData(){
        Map<String, Object> maps = new HashMap<>();
        maps.put(Config.XUTILS_MAP_CURRENT_PAGE,pageIndex);
        maps.put(Config.XUTILS_MAP_PAGE_SIZE,Config.PAGE_SIZE);
        XUtils.Post(SchoolNewsActivity.this,Config.urlApischoolNews, maps, new MyCallBack<String>(SchoolNewsActivity.this){
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtil.i(result);
                SchoolNewsBean bean = new Gson().fromJson(result, new TypeToken<SchoolNewsBean>(){}.getType());
                // When the parse gives null, the method ends here and the list, pageIndex and
                // hasNext stay untouched.
                if (bean == null){
                    return;
                }
                String code = bean.getCode();
                String msg = bean.getMsg();
                // Any code other than "1" shows the server message and leaves pageIndex and
                // hasNext as they were, so a later load more asks for the same page again.
                if (!code.equals("1")){
                    XToast.error(msg);
                }else {
                    // Page 1 replaces whatever is shown. Later pages are appended, e.g. page 2's
                    // items go after page 1's.
                    if (pageIndex == 1){
                        mAdapter.setDataLists(bean.getNews());
                    }else {
                        mAdapter.addAll(bean.getNews());
                    }
                    hasNext = bean.isHasNext();
                    // With hasNext true, pageIndex moves from, say, 2 to 3 for the next load more.
                    // Otherwise pageIndex stays and the adapter footer switches to its completed
                    // state.
                    if (hasNext){
                        pageIndex ++;
                    }else {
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
