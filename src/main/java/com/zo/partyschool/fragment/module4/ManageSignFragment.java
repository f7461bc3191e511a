/*
 * Shows the student name list for a class and course start time, filtered by sign type, and signs
 * the tapped student in on their behalf. BaseSupportFragment calls setLayoutId and the init hooks;
 * initListener uses the adapter made in initView, so initView must come first. Signing only
 * proceeds when the locally stored teacher sign type is "1". A successful sign sets activity
 * result 2 and posts a ManageSignFragmentEvent(true), and subscribed instances reload their name
 * list on it.
 */
package com.zo.partyschool.fragment.module4;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.adapter.module4.ManageSignAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module4.ManageSignBean;
import com.zo.partyschool.event.ManageSignFragmentEvent;
import com.zo.partyschool.fragment.BaseSupportFragment;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作用：代签fragment
 */

public class ManageSignFragment extends BaseSupportFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Sent as "classNo"; this field, ifSign and courseStartTime must be set before initView and
     * initData run.
     */
    private String classNoT;
    /**
     * Given to the adapter and sent as the "type" request parameter.
     */
    private String ifSign;
    private String courseStartTime;

    private ManageSignAdapter mAdapter;

    public String getClassNoT() {
        return classNoT;
    }

    public void setClassNoT(String classNoT) {
        this.classNoT = classNoT;
    }

    public String getIfSign() {
        return ifSign;
    }

    public void setIfSign(String ifSign) {
        this.ifSign = ifSign;
    }

    public String getCourseStartTime() {
        return courseStartTime;
    }

    public void setCourseStartTime(String courseStartTime) {
        this.courseStartTime = courseStartTime;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_manage_sign;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty; requestData fills it by replacing its data list.
        mAdapter = new ManageSignAdapter(ifSign,recyclerView,new ArrayList<ManageSignBean.NameListBean>(), R.layout.adapter_manage_sign);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        requestData();
    }

    @Override
    protected void initListener() {
        // Relies on mAdapter already built by initView.
        mAdapter.setOnRecyclerViewListener(new ManageSignAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
                toSign(position);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });
    }

    /**
     * 为所选学员代签
     * @param position
     */
    private void toSign(final int position) {
        // When nothing is stored, the default "" is not "1", so the user is treated as having no
        // sign right.
        String isRight = (String) XPreferencesUtils.get(Config.IDENTITY_TEACHER_SIGN_TYPE, "");
        if(isRight != null && isRight.equals("1")){  //根据本地存储信息判断是否有代签权力
            Map<String,Object> map = new HashMap<>();
            // Course, student and start time all come from the tapped row of the adapter's current
            // data.
            map.put("courseID",mAdapter.getDataLists().get(position).getCourseNo());
            map.put("stuNo",mAdapter.getDataLists().get(position).getStuNo());
            // Coordinates are sent as fixed "0" values for a sign on someone's behalf.
            map.put("coordinateX","0");
            map.put("coordinateY","0");
            map.put("courseStartTime",mAdapter.getDataLists().get(position).getCourseStartTime());
            XUtils.Post(mContext, Config.urlApiportalCourseSign, map, new MyCallBack<String>(mContext) {
                @Override
                public void onSuccess(String result) {
                    super.onSuccess(result);
                    JSONObject jsonObject = JSON.parseObject(result);
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    if(code.equals("1")){
                        // Result code 2 is given to the host activity for whichever screen started
                        // it.
                        mContext.setResult(2);
                        // Subscribers receive this on the main thread and call requestData,
                        // refreshing the sign lists.
                        EventBus.getDefault().post(new ManageSignFragmentEvent(true));
                        XToast.success(msg);
                    }else {
                        XToast.error(msg);
                    }
                }
            });
        }else {
            XToast.error("抱歉！您没有权限进行代签");
        }
    }

    private void requestData() {
        Map<String,Object> map = new HashMap<>();
        map.put("courseStartTime",courseStartTime);
        map.put("type",ifSign);
        map.put("classNo",classNoT);
        XUtils.Post(mContext, Config.urlApipersonalNameList, map, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                ManageSignBean manageSignBean = JSON.parseObject(result, ManageSignBean.class);
                // A null reply or a missing name list leaves the current rows unchanged.
                if(manageSignBean != null && manageSignBean.getNameList()!= null){
                    mAdapter.setDataLists(manageSignBean.getNameList());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(ManageSignFragmentEvent event){
        // Events carrying false are ignored.
        if (event.isRefush()){
            requestData();
        }
    }
}
