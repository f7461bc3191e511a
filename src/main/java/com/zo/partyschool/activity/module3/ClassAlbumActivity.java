/*
 * Shows the class photo album as a paged list with a footer, and lets the user delete an entry or
 * toggle a like on it. Load-more and retry events from the adapter call loadData(2), whose delayed
 * check calls requestMoreData(). That appends the page to mList, which the adapter shows.
 * pageCount, currentPage and resCode are shared between these steps and are updated only from
 * responses. Returning from the add screen with result code 2 resets to page 1 and reloads with
 * loadData(1), which replaces the list.
 */
package com.zo.partyschool.activity.module3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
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
import com.youth.xframe.utils.XEmptyUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.module3.ClassAlbumAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module3.ClassAlbumBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassAlbumActivity extends BaseActivity {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    /**
     * Starting at 1 lets the first check in loadData pass before the server has reported maxPage.
     */
    private int pageCount = 1;
    private int currentPage = 1;
    /**
     * The last list response's code, where "1" means success; loadData reads it to choose between
     * requesting and showing the error footer.
     */
    private String resCode = "1";

    private ClassAlbumAdapter mAdapter;
    /**
     * The same list object is passed to the adapter, and the click handlers index it by adapter
     * position, so the two must stay in step.
     */
    private List<ClassAlbumBean.AlbumPhotosBean> mList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_album);
        ButterKnife.bind(this);

        initView();
    }

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;

    private void initView() {

        txtBarTitle.setText("班级相册");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ClassAlbumAdapter(this, recycleView, mList, R.layout.adapter_class_album);
        // The footer is inflated against recycleView so it gets proper layout params, but it is
        // not attached, because addFooterView adds it.
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_class_album, recycleView, false);
        mAdapter.addFooterView(footerView);
        mAdapter.isLoadMore(true);
        recycleView.setAdapter(mAdapter);
        // Retry and load-more both use code 2, so either one appends to the list rather than
        // replacing it.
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
        mAdapter.setOnRecyclerViewListener(new ClassAlbumAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The adapter reports clicks on child views, so the clicked view's id picks the
                // action.
                switch (view.getId()) {
                    case R.id.img_delete:
                        toDeleteClick(pos);
                        break;
                    case R.id.iv_dianzan:
                        toDianzanClick(pos);

                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, int pos) {

                // Returning false leaves the long click unconsumed.
                return false;
            }
        });

    }

    private void toDeleteClick(final int position) {
        Map<String, Object> params = new HashMap<>();
        // The server identifies the entry by its albumNo, so the album number, not the list
        // position, is what is sent.
        params.put("albumNo", mList.get(position).getAlbumNo());
        XUtils.Post(this, Config.urlApiclassDeleteAlbum, params, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                // Parsed with fastjson: code "1" removes the row through the adapter, and any
                // other code shows the server's msg.
                JSONObject jsonResult = JSON.parseObject(result);
                String res_code = jsonResult.getString("code");
                String msg = jsonResult.getString("msg");
                if (res_code.equals("1")) {
                    mAdapter.remove(position);
                } else {
                    XToast.error(msg);
                }

            }
        });
    }

    private void toDianzanClick(final int position) {

        Map<String, Object> params = new HashMap<>();
        params.put("albumNo", mList.get(position).getAlbumNo());
        // The item's current state, taken before any local toggle, is sent with the request.
        params.put("isThumbup", mList.get(position).getIsThumbup());
        params.put(Config.PREFERENCES_CLASS_NO, XPreferencesUtils.get(Config.PREFERENCES_CLASS_NO, ""));
        XUtils.Post(this, Config.urlApiclassAlbumThumbup, params, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                JSONObject jsonResult = JSON.parseObject(result);
                String res_code = jsonResult.getString("code");
                String msg = jsonResult.getString("msg");
                // On success the local flag flips between "1" and "0"; any other value is left as
                // is, and then neither name-list branch below runs.
                if (res_code.equals("1")) {
                    if (mList.get(position).getIsThumbup().equals("1")) {
                        mList.get(position).setIsThumbup("0");
                    } else if (mList.get(position).getIsThumbup().equals("0")) {
                        mList.get(position).setIsThumbup("1");
                    }

                    // A comma-separated list of names. Unliking "A,B,Me" with stored name "Me"
                    // splits it into [A, B, Me], rebuilds "A,B," and strips the trailing comma to
                    // give "A,B". Liking "A,B" gives "A,B,Me", and liking a blank list gives "Me".
                    String thumbupPersons = mList.get(position).getThumbupPersons();
                    if (mList.get(position).getIsThumbup().equals("0")) {
                        // A blank list is left unchanged when unliking.
                        if (!XEmptyUtils.isSpace(thumbupPersons)) {
                            String[] arr = thumbupPersons.split(",");
                            thumbupPersons = "";
                            for (int i = 0; i < arr.length; i++) {
                                // Every entry equal to the stored name is dropped, including
                                // repeats.
                                if (!arr[i].equals(XPreferencesUtils.get(Config.PREFERENCES_NAME, ""))) {
                                    thumbupPersons += arr[i] + ",";
                                }
                            }
                            if (!XEmptyUtils.isSpace(thumbupPersons) && thumbupPersons.substring(thumbupPersons.length() - 1).equals(",")) {
                                thumbupPersons = thumbupPersons.substring(0, thumbupPersons.length() - 1);
                            }
                            mList.get(position).setThumbupPersons(thumbupPersons);
                        }
                    } else if (mList.get(position).getIsThumbup().equals("1")) {
                        if (!XEmptyUtils.isSpace(thumbupPersons)) {
                            thumbupPersons += "," + XPreferencesUtils.get(Config.PREFERENCES_NAME, "");
                            mList.get(position).setThumbupPersons(thumbupPersons);
                        } else {
                            thumbupPersons = (String) XPreferencesUtils.get(Config.PREFERENCES_NAME, "");
                            mList.get(position).setThumbupPersons(thumbupPersons);
                        }

                    }
                    // Only this row is redrawn.
                    mAdapter.notifyItemChanged(position);
                } else if (res_code.equals("0")) {
                    XToast.error(msg);
                }

            }
        });
    }

    /**
     * code 1 replaces the list and code 2 appends to it. The check runs after
     * Config.TIME_HANDLER_DELAY on the calling thread's looper. currentPage advances when a page
     * arrives, so each call asks for the next page. Once it passes pageCount, load-more is switched
     * off. If the last response failed, an error footer is shown instead, once.
     */
    private void loadData(final int code) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (resCode.equals("1")) {
                    if (currentPage <= pageCount) {
                        requestMoreData(currentPage, code);
                    } else {
                        mAdapter.isLoadMore(false);
                    }
                } else {
                    mAdapter.showLoadError();
                    // Resetting lets the next retry request the same page again, since currentPage
                    // did not advance on the failed response.
                    resCode = "1";
                }
            }
        }, Config.TIME_HANDLER_DELAY);
    }

    private void requestMoreData(int page, final int code) {

        Map<String, Object> params = new HashMap<>();
        // Sends the page number, the fixed page size and the stored class number.
        params.put(Config.XUTILS_MAP_CURRENT_PAGE, page);
        params.put(Config.XUTILS_MAP_PAGE_SIZE, Config.PAGE_SIZE);
        params.put(Config.PREFERENCES_CLASS_NO, XPreferencesUtils.get(Config.PREFERENCES_CLASS_NO, ""));
        XUtils.Post(this, Config.urlApiclassAlbum, params, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Gson gson = new Gson();
                ClassAlbumBean bean = gson.fromJson(result, new TypeToken<ClassAlbumBean>() {
                }.getType());

                // Stored before the check so the next loadData call sees whether this response
                // failed.
                resCode = bean.getCode();
                String msg = bean.getMsg();

                if (resCode.equals("1")) {
                    // maxPage must be numeric, or parseInt throws. Example: with maxPage "3", page
                    // 1 sets currentPage to 2; after page 3 currentPage is 4, which is greater
                    // than 3, so the next loadData turns load-more off.
                    pageCount = Integer.parseInt(bean.getMaxPage());
                    currentPage = page + 1;
                    List<ClassAlbumBean.AlbumPhotosBean> list = bean.getAlbumPhotos();

                    // Code 1 is a refresh, so the old rows are dropped before the new page is
                    // added.
                    if (code == 1) {
                        mList.clear();
                    }
                    mAdapter.addAll(list);

                } else {
                    XToast.error(msg);
                }
                // Load-more is re-enabled after every response, success or not.
                mAdapter.isLoadMore(true);
            }
        });
    }

    @OnClick({R.id.img_bar_back, R.id.img_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.img_add:
                // Request code 1 is matched in onActivityResult.
                startActivityForResult(new Intent(this, ClassAlbumAddActivity.class), 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ClassAlbumAddActivity sets result 2 only after a successful upload, so only then is the
        // list reloaded from page 1.
        if (requestCode == 1 && resultCode == 2) {
            currentPage = 1;
            loadData(1);
        }
    }
}
