/*
 * Shows the people in one department who have a given sign-in status on one day, as a four-column
 * grid, and lets the user send a reminder to people in the two unfinished statuses. onCreate reads
 * title, type, date and id from the launching intent, then initView sets the header label, count
 * colour and an empty adapter. requestData then posts the department, day and type and fills the
 * count and grid from the response. initView has to run before requestData, because the response
 * callback writes into txtCount and mAdapter. A grid tap for type 3 or 11 goes to notice, which
 * posts a reminder for that row's teacher.
 */
package com.zo.partyschool.activity.module3;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.module3.SignInDetailAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.BaseBean;
import com.zo.partyschool.bean.module3.SignInStatisticsListBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SignInDetailActivity extends BaseActivity {
    /**
     * type is the status code. It picks the label and colour in initView, is sent as signType, is
     * passed to the adapter, and decides whether taps send reminders.
     */
    private String title;
    private int    type;
    private String date;
    private String id;

    @BindView(R.id.img_bar_back)
    ImageView   imgBarBack;
    @BindView(R.id.txt_bar_title)
    TextView    txtBarTitle;
    @BindView(R.id.txt_bar_option)
    TextView    txtBarOption;
    @BindView(R.id.txt_state)
    TextView    txtState;
    @BindView(R.id.txt_count)
    TextView    txtCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SignInDetailAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in_detail);
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        // Without extras every field would stay null. The return keeps initView and requestData
        // from running on an activity that is already finishing.
        if (extras == null) {
            finish();
            return;
        }
        title = extras.getString("title");
        // Bundle.getInt returns 0 when the key is missing, and 0 matches no branch in initView, so
        // the state label keeps its layout text.
        type = extras.getInt("type");
        date = extras.getString("date");
        id = extras.getString("id");

        initView();
        requestData();
    }

    private void initView() {
        txtBarTitle.setText(title);
        // Types 1, 2 and 10 colour the count green, and types 3 and 11 colour it red; any other
        // value changes neither the label nor the colour.
        if (type == 2) {
            txtState.setText("已报备");
            txtCount.setTextColor(getResources().getColor(R.color.bg_green));
        } else if (type == 3) {
            txtState.setText("未签到");
            txtCount.setTextColor(getResources().getColor(R.color.bg_red_sy));
        } else if (type == 1) {
            txtState.setText("已签到");
            txtCount.setTextColor(getResources().getColor(R.color.bg_green));
        } else if (type == 10) {
            txtState.setText("已签退");
            txtCount.setTextColor(getResources().getColor(R.color.bg_green));
        } else if (type == 11) {
            txtState.setText("未签退");
            txtCount.setTextColor(getResources().getColor(R.color.bg_red_sy));
        }

        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter starts with an empty list and gets its rows only when requestData's response
        // arrives.
        mAdapter = new SignInDetailAdapter(recyclerView, new ArrayList<SignInStatisticsListBean.SignStatsInfoBean>(), type);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new XRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the red statuses, 3 and 11, can be reminded. Taps in the green statuses do
                // nothing.
                if (type == 3 || type == 11) {
                    notice(position);
                }
            }
        });
    }

    private void notice(int position) {
        Map<String, Object> params = new HashMap<>();
        // position indexes the adapter's current list, which is the list set by requestData, so
        // the tapped cell and the teacher number match.
        params.put("teacherNo", mAdapter.getDataLists().get(position).getTeacherNo());
        // notice runs only for types 3 and 11, so type 11 sends sendType 2 and type 3 sends
        // sendType 1.
        params.put("sendType", type == 11 ? 2 : 1);
        XUtils.Post(this, Config.urlApi + "synOffice/sendSign", params, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                // Only a code equal to "1" counts as sent; any other code shows the failure toast.
                if (baseBean.getCode().equals("1")) {
                    XToast.info("已通知");
                } else {
                    XToast.info("通知失败");
                }
            }
        });
    }

    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("departmentNo", id);
        params.put("dayTime", date);
        // The type is sent as text, so type 10 is sent as "10".
        params.put("signType", type + "");
        XUtils.Post(this, Config.urlApi + "synOffice/getSignList", params, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                SignInStatisticsListBean signInStatisticsListBean = JSON.parseObject(result, SignInStatisticsListBean.class);

                // The count shown is signNum from the response, not the number of rows in the
                // list.
                txtCount.setText(signInStatisticsListBean.getSignNum() + "");
                mAdapter.setDataLists(signInStatisticsListBean.getSignStatsInfo());
            }
        });
    }

    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }
}
