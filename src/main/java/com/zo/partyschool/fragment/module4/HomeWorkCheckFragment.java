/*
 * Lists a class's homework entries filtered by submission state, loaded once when the view is set
 * up. Tapping an entry records its file in the local database and starts a download of that file.
 * classNo and isSubmit must be set before onActivityCreated, because initView hands isSubmit to
 * the adapter and requestData sends both fields. Records for the same file address are reduced to
 * one before the download handle is stored in the shared application list.
 */
package com.zo.partyschool.fragment.module4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.zo.partyschool.R;
import com.zo.partyschool.adapter.module4.HomeWorkCheckAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.bean.DowmloadAppendixDB;
import com.zo.partyschool.bean.module4.HomeWorkCheckBean;
import com.zo.partyschool.fragment.BaseFragment;
import com.zo.partyschool.utils.DownloadFile;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.ex.DbException;

/**
 * class desc:查看作业（已提交，未提交）
 */

public class HomeWorkCheckFragment extends BaseFragment {
    /**
     * Passed to the adapter and sent as the "isSubmit" parameter; a change made after initView
     * does not reach the adapter.
     */
    private String isSubmit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    private HomeWorkCheckAdapter mAdapter;
    private FragmentActivity mContext;
    private String classNo;

    private List<HomeWorkCheckBean.HomeworkListBean> mList = new ArrayList<>();
    public String getIsSubmit() {
        return isSubmit;
    }

    public void setIsSubmit(String isSubmit) {
        this.isSubmit = isSubmit;
    }

    public String getClassNo() {
        return classNo;
    }

    public void setClassNo(String classNo) {
        this.classNo = classNo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home_work_check, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
        initView();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new HomeWorkCheckAdapter(isSubmit,recyclerView,mList,R.layout.adapter_home_work_check);
        recyclerView.setAdapter(mAdapter);
        // This is the only request, with no paging; each reply replaces the adapter's contents.
        requestData();
        mAdapter.setOnRecyclerViewListener(new HomeWorkCheckAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
                toDownloadClick(position);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    /**
     * 下载点击监听
     */
    private void toDownloadClick(int position) {
        String path = mList.get(position).getFileName();
        // Keeps the part after the last "/": "a/b/report.doc" gives "report.doc", and a path with
        // no slash gives lastIndexOf -1, so the whole string is kept.
        String filename = path.substring(path.lastIndexOf("/") + 1);
        String stuNo = mList.get(position).getStuNo();
        String name = mList.get(position).getName();
        // The local file name is prefixed with student number and name, e.g. "001" + "X" +
        // "report.doc" gives "001Xreport.doc".
        String fileName = stuNo + name + filename;

        try {
            // The new record is saved before counting, so the count includes it and is at least 1.
            MyApplication.db.save(new DowmloadAppendixDB(fileName, path, 0, "", null, 0, 0));
            long longCount = MyApplication.db.selector(DowmloadAppendixDB.class).where("AttachmentUrl", "=", path).count();
            // 同一地址只保留一条记录
            for (int i = 1; i < longCount; i++) {
                // Each pass removes the first match of the query; the loop runs count minus 1
                // times, so 3 records lead to 2 deletions and leave one.
                DowmloadAppendixDB findFirst = MyApplication.db.selector(DowmloadAppendixDB.class).where("AttachmentUrl", "=", path).findFirst();
                MyApplication.db.delete(findFirst);
            }
            // The download uses the prefixed local name and the original path, and its cancel
            // handle is kept in the shared list paired with the path.
            Callback.Cancelable cancelable = new DownloadFile(mContext).downLoadFile(fileName, path);
            MyApplication.dowmloadAppendixDBs.add(new DowmloadAppendixDB(path, cancelable));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private void requestData() {
        Map<String,Object> map = new HashMap<>();
        map.put("classNo",classNo);
        map.put("isSubmit",isSubmit);
        XUtils.Post(mContext, Config.urlApipersonalHomeworkList, map, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                HomeWorkCheckBean homeWorkCheckBean = JSON.parseObject(result, HomeWorkCheckBean.class);
                List<HomeWorkCheckBean.HomeworkListBean> homeworkList = homeWorkCheckBean.getHomeworkList();
                // Clearing first means a repeated request replaces the rows rather than appending
                // them.
                mAdapter.clear();
                mAdapter.addAll(homeworkList);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
