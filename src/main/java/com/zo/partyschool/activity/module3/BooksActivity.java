/*
 * Shows recommended class books in a three-column grid, one page at a time, and opens a tapped
 * book's web page under the book's name. Requests start only when the adapter fires load more or
 * retry. loadData waits a fixed delay, then uses currentPage, pageCount and resCode to decide
 * whether to fetch, stop or show an error. requestMoreData's callback is the only place that
 * updates those three fields, and it sends the class number read from preferences.
 */
package com.zo.partyschool.activity.module3;

import android.os.Bundle;
import android.os.Handler;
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
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.module3.BooksAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module3.BooksListBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.MyUtils;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BooksActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BooksAdapter mAdapter;
    /**
     * Highest page the server has reported. It starts at 1, so the first load more asks for page
     * 1.
     */
    private int pageCount = 1;
    private int currentPage = 1;
    /**
     * Last response code. A value other than "1" makes the next loadData show an error and skip
     * the fetch.
     */
    private String resCode = "1";
    /**
     * Given to the adapter at construction. Item clicks index into it by position, and flag 1
     * clears it before new books are added.
     */
    private List<BooksListBean.BooksBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_books);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        txtBarTitle.setText("推荐书目");
        // Three books per row. Grid positions still map one to one onto mList indexes for clicks.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new BooksAdapter(recyclerView, mList, R.layout.adapter_books);
        mAdapter.isLoadMore(true);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new XRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onRetry() {
                // Flag 2 in both callbacks means fetched pages are always appended.
                loadData(2);
            }

            @Override
            public void onLoadMore() {
                loadData(2);
            }
        });

        mAdapter.setOnItemClickListener(new XRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The book name is passed as the title of the page that opens.
                MyUtils.toWebUrlClass(BooksActivity.this
                        ,mList.get(position).getBookURL()
                        ,mList.get(position).getBookName());
            }
        });
    }

    private void loadData(final int flag) {
        // The Handler is tied to the calling thread's looper, so the decision runs there after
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
                        mAdapter.isLoadMore(false);
                    }
                }else{
                    // The error shows once; the next retry requests again.
                    mAdapter.showLoadError();
                    resCode = "1";
                }
            }
        }, Config.TIME_HANDLER_DELAY);
    }

    private void requestMoreData(int currentPage, final int flag) {
        Map<String, Object> params = new HashMap<>();
        params.put(Config.XUTILS_MAP_CURRENT_PAGE,currentPage);
        // The fixed size 12 fills four full rows of the three-column grid.
        params.put(Config.XUTILS_MAP_PAGE_SIZE,12);
        // Sends an empty string when no class number is stored.
        params.put(Config.PREFERENCES_CLASS_NO,
                XPreferencesUtils.get(Config.PREFERENCES_CLASS_NO,""));
        XUtils.Post(BooksActivity.this, Config.urlApiclassBooks, params, new MyCallBack<String>(BooksActivity.this){
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                BooksListBean responseBean = new Gson().fromJson(result, new TypeToken<BooksListBean>(){}.getType());
                // Kept in the field so that a failure code makes the next loadData show an error.
                resCode = responseBean.getCode();
                String msg = responseBean.getMsg();
                if (!resCode.equals("1")){
                    XToast.error(msg);
                }else {
                    // The parsed maxPage becomes the limit that loadData tests currentPage
                    // against.
                    pageCount = Integer.parseInt(responseBean.getMaxPage());
                    // The qualifier is needed because the parameter shadows the field. E.g. with
                    // maxPage "2", after page 2 currentPage becomes 3 and the next loadData
                    // disables load more.
                    BooksActivity.this.currentPage = currentPage + 1;
                    List<BooksListBean.BooksBean> books = responseBean.getBooks();
                    if (flag==1){
                        mList.clear();
                    }
                    mAdapter.addAll(books);
                }
                // Runs after both success and failure codes, keeping load more active for the next
                // attempt.
                mAdapter.isLoadMore(true);
            }
        });
    }

    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }
}
