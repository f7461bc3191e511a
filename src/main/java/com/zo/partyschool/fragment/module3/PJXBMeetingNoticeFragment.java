/*
 * Shows the people tied to one notice message in a five-column grid. The type value chooses the
 * list: "1" fetches the people who have read the message and "2" fetches those who have not.
 * Callers set type and messageNo through the setters before onActivityCreated, which stores the
 * activity and calls initView. initView posts the request and sets up the grid and its adapter.
 * The response's person list then replaces the adapter's contents.
 */
package com.zo.partyschool.fragment.module3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.youth.xframe.adapter.decoration.SpaceDecoration;
import com.youth.xframe.utils.XDensityUtils;
import com.zo.partyschool.R;
import com.zo.partyschool.adapter.module3.PJMeetingNoticeAdapter;
import com.zo.partyschool.adapter.module3.PJMessageSendPeopleAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module3.PJMeetingNoticeBean;
import com.zo.partyschool.fragment.BaseFragment;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PJXBMeetingNoticeFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private PJMeetingNoticeAdapter mAdapter;
    /**
     * This is the backing list given to PJMessageSendPeopleAdapter; it holds the Person entries of
     * the response.
     */
    private List<PJMeetingNoticeBean.Person> mList = new ArrayList();
    private FragmentActivity mContext;
    private PJMessageSendPeopleAdapter pjMessageSendPeopleAdapter;

    private String type;
    /**
     * Posted as the "messageNo" parameter whichever list is requested, so it identifies the
     * message whose readers are listed.
     */
    private String messageNo;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessageNo() {
        return messageNo;
    }

    public void setMessageNo(String messageNo) {
        this.messageNo = messageNo;
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_recyclerlist, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
        initView();
    }

    private void initView() {
        requestData();
        // Turns off the grid's own nested scrolling, so that when the grid sits inside a scrolling
        // parent, the parent handles the scroll.
        recyclerView.setNestedScrollingEnabled(false);
        // Five people per row. For example, 12 returned people fill rows of 5, 5 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        // XDensityUtils.dp2px converts 10 dp into pixels for the current screen density, keeping
        // the visual gap steady across densities.
        recyclerView.addItemDecoration(new SpaceDecoration(XDensityUtils.dp2px(10)));

        // Each grid cell uses the pj_xb_adapter_meeting_notice_list layout.
        pjMessageSendPeopleAdapter = new PJMessageSendPeopleAdapter(recyclerView, mList, R.layout.pj_xb_adapter_meeting_notice_list);
        recyclerView.setAdapter(pjMessageSendPeopleAdapter);


    }


    private void requestData() {

        Map<String, Object> params = new HashMap<>();
        String url = "";
        // For any type other than "1" or "2", url stays empty and the request is still sent with
        // that empty URL.
        if (type.equals("1")) {
            url = Config.urlApipersonalReadPerson;
        } else if (type.equals("2")) {
            url = Config.urlApipersonalUnReadPerson;
        }
        params.put("messageNo", messageNo);

        XUtils.Post(mContext, url, params, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                PJMeetingNoticeBean pjMeetingNoticeBean = JSON.parseObject(result, PJMeetingNoticeBean.class);
                List<PJMeetingNoticeBean.Person> list = pjMeetingNoticeBean.getPerson();
                // Clearing before adding means the grid shows only the people from the latest
                // response.
                pjMessageSendPeopleAdapter.clear();
                pjMessageSendPeopleAdapter.addAll(list);

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings created in onCreateView.
        unbinder.unbind();
    }

}
