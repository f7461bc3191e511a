/*
 * Shows the class blackboard notices as a paged list and opens the web page of a tapped notice.
 * onCreate only builds the view. Each page is requested when the adapter fires load more or retry,
 * and that request goes through loadData after a fixed delay. currentPage, pageCount and resCode
 * hold the paging state: requestMoreData's callback updates them, and the next loadData reads them
 * to choose between fetching, stopping or showing an error. The class number sent with each
 * request comes from stored preferences.
 */
package com.zo.partyschool.activity.module3;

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
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.module3.BlackbroadAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module3.BlackbroadBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.MyUtils;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlackbroadActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    private BlackbroadAdapter mBlackbroadAdapter;
    /**
     * Last page number the server reported. It starts at 1, so the first load more asks for page
     * 1.
     */
    private int pageCount = 1;
    private int currentPage = 1;
    /**
     * Code of the last response. Anything other than "1" makes the next loadData show an error
     * instead of fetching.
     */
    private String resCode = "1";
    /**
     * Handed to the adapter when it is built. Item clicks read from this list by position, and
     * flag 1 clears it before new items are added.
     */
    private List<BlackbroadBean.AnnouncesBean> mBlackbroadList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_list_recycleview);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        txtBarTitle.setText("黑板报");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        mBlackbroadAdapter = new BlackbroadAdapter(recycleView, mBlackbroadList, R.layout.adapter_blackbroad);
        mBlackbroadAdapter.isLoadMore(true);
        recycleView.setAdapter(mBlackbroadAdapter);
        mBlackbroadAdapter.setOnLoadMoreListener(new XRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onRetry() {
                // Both callbacks pass flag 2, so each fetched page is appended and never replaces
                // the list.
                loadData(2);
            }

            @Override
            public void onLoadMore() {
                loadData(2);
            }
        });

        mBlackbroadAdapter.setOnItemClickListener(new XRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MyUtils.toWebUrlClass(BlackbroadActivity.this
                        ,mBlackbroadList.get(position).getURL()
                        ,"详情");
            }
        });
    }

    private void loadData(final int flag) {
        // The Handler binds to the calling thread's looper, so the check runs on that thread after
        // Config.TIME_HANDLER_DELAY.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(resCode.equals("1")){
                    if (currentPage<=pageCount){
                        // Sends the current page, e.g. 1; once its answer arrives the next call
                        // asks for 2. A failed request leaves the counter where it was.
                        requestMoreData(currentPage,flag);
                    }else {
                        //没有更多数据了
                        mBlackbroadAdapter.isLoadMore(false);
                    }
                }else{
                    // The error shows once; the next retry requests again.
                    mBlackbroadAdapter.showLoadError();
                    resCode = "1";
                }
            }
        }, Config.TIME_HANDLER_DELAY);
    }

    private void requestMoreData(int currentPage, final int flag) {
        Map<String, Object> params = new HashMap<>();
        params.put(Config.XUTILS_MAP_CURRENT_PAGE,currentPage);
        params.put(Config.XUTILS_MAP_PAGE_SIZE,Config.PAGE_SIZE);
        // An empty string is sent when no class number is stored.
        params.put(Config.PREFERENCES_CLASS_NO,
                XPreferencesUtils.get(Config.PREFERENCES_CLASS_NO,""));
        XUtils.Post(BlackbroadActivity.this, Config.urlApiClassAnnounce, params, new MyCallBack<String>(BlackbroadActivity.this){
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                BlackbroadBean responseBean = new Gson().fromJson(result, new TypeToken<BlackbroadBean>(){}.getType());
                // The code is stored before it is checked, so a failure code reaches the next
                // loadData.
                resCode = responseBean.getCode();
                String msg = responseBean.getMsg();
                if (!resCode.equals("1")){
                    XToast.error(msg);
                }else {
                    // maxPage arrives as a string. Parsed, it becomes the bound that loadData
                    // compares currentPage against.
                    pageCount = Integer.parseInt(responseBean.getMaxPage());
                    // The parameter shadows the field, which is why the qualifier is needed. E.g.
                    // with maxPage "3", loading page 3 sets currentPage to 4, and the next
                    // loadData turns load more off.
                    BlackbroadActivity.this.currentPage = currentPage + 1;
                    List<BlackbroadBean.AnnouncesBean> announces = responseBean.getAnnounces();
                    if (flag==1){
                        mBlackbroadList.clear();
                    }
                    mBlackbroadAdapter.addAll(announces);
                }
                // This runs for success and failure codes alike, which re-enables the footer for
                // the next load more or retry.
                mBlackbroadAdapter.isLoadMore(true);
            }
        });
    }

    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }
}
