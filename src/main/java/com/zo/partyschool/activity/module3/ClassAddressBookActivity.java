/*
 * Shows a class's address book as a paged list, for the class number passed in the launching
 * intent. If the intent has no extras, the activity finishes before building any view. Requests
 * run only when the adapter fires load more or retry. loadData waits a fixed delay and reads
 * currentPage, pageCount and resCode to fetch, stop or show an error. requestMoreData's callback
 * updates those fields. Rows have no click handler here.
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
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.module3.ClassAddressBookAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module3.ClassAddressBookBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassAddressBookActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    private ClassAddressBookAdapter mAdapter;
    /**
     * Set from the intent extras and sent with every request in place of a stored preference.
     */
    private String classNo;
    /**
     * Server-reported last page. It starts at 1 so that the first load more fetches page 1.
     */
    private int pageCount = 1;
    private int currentPage = 1;
    /**
     * Any value other than "1" left here by a response makes the next loadData show an error
     * rather than fetch.
     */
    private String resCode = "1";
    private List<ClassAddressBookBean.AddressBookBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_list_recycleview);
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras there is no class number, so the screen closes and initView never runs.
        if (bundle == null){
            finish();
        }else {
            classNo = bundle.getString("classNo");
            initView();
        }
    }

    private void initView(){
        txtBarTitle.setText("班级通讯录");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // Unlike the other lists, this adapter also receives the activity itself.
        mAdapter = new ClassAddressBookAdapter(this, recycleView, mList, R.layout.adapter_class_address_book);
        mAdapter.isLoadMore(true);
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new XRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onRetry() {
                // Both callbacks pass flag 2, so fetched pages are always appended.
                loadData(2);
            }

            @Override
            public void onLoadMore() {
                loadData(2);
            }
        });
    }

    private void loadData(final int flag) {
        // The Handler uses the calling thread's looper, so the check runs on that thread after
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
        params.put(Config.XUTILS_MAP_PAGE_SIZE,Config.PAGE_SIZE);
        params.put(Config.PREFERENCES_CLASS_NO,classNo);
        XUtils.Post(ClassAddressBookActivity.this, Config.urlApiclassAddressBook, params, new MyCallBack<String>(ClassAddressBookActivity.this){
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                ClassAddressBookBean responseBean = new Gson().fromJson(result, new TypeToken<ClassAddressBookBean>(){}.getType());
                // Saved before the check so that a failure code carries over to the next loadData.
                resCode = responseBean.getCode();
                String msg = responseBean.getMsg();
                if (!resCode.equals("1")){
                    XToast.error(msg);
                }else {
                    // maxPage comes as a string. Its parsed value bounds currentPage in loadData.
                    pageCount = Integer.parseInt(responseBean.getMaxPage());
                    // The parameter shadows the field, hence the qualifier. E.g. maxPage "1" and
                    // page 1 loaded give currentPage 2, so the next loadData switches load more
                    // off.
                    ClassAddressBookActivity.this.currentPage = currentPage + 1;
                    List<ClassAddressBookBean.AddressBookBean> addressBook = responseBean.getAddressBook();
                    if (flag==1){
                        mList.clear();
                    }
                    mAdapter.addAll(addressBook);
                }
                // Reached after both success and failure codes, re-enabling the footer for the
                // next load more or retry.
                mAdapter.isLoadMore(true);
            }
        });
    }
    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }
}
