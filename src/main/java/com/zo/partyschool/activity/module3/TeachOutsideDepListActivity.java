/*
 * Lists one department's entries of a given absence type for a given day. onCreate reads title,
 * type, date and id from the intent extras and finishes when there are none. initView labels the
 * type, attaches an empty TeachOutsideDepListAdapter and calls requestData. requestData posts the
 * department, day and type, then replaces the adapter's data with the parsed signStatsInfo list.
 */
package com.zo.partyschool.activity.module3;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.module3.TeachOutsideDepListAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module3.TeachOutsideListBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TeachOutsideDepListActivity extends BaseActivity {

    @BindView(R.id.img_bar_back)
    ImageView imgBarBack;
    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.txt_bar_option)
    TextView txtBarOption;
    @BindView(R.id.txt_type)
    TextView txtType;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * All three strings come from the launching intent: id is sent as the department number and
     * date as the day.
     */
    private String title, id,date;
    private int type;
    private TeachOutsideDepListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teach_outside_dep_list);
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        title = bundle.getString("title");
        // Bundle.getInt returns 0 when the extra is absent, and 0 matches none of the labelled
        // types.
        type = bundle.getInt("type");
        date = bundle.getString("date");
        id = bundle.getString("id");
        initView();
    }

    private void initView() {
        txtBarTitle.setText(title);
        // A type other than 1, 2 or 3 leaves txtType showing whatever text the layout gives it.
        if (type == 1) {
            txtType.setText("外出授课");//type=1外出授课，type=2，公务外出，type=3，因私请假
        } else if (type == 2) {
            txtType.setText("公务外出");//type=1外出授课，type=2，公务外出，type=3，因私请假
        } else if (type == 3) {
            txtType.setText("因私请假");//type=1外出授课，type=2，公务外出，type=3，因私请假
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list and also receives the type. Rows appear only after
        // requestData gets a response.
        mAdapter = new TeachOutsideDepListAdapter(recyclerView, new ArrayList<>(), type);
        recyclerView.setAdapter(mAdapter);

        requestData();

    }

    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("departmentNo", id);
        map.put("dayTime", date);
        // The type is sent as a string: for example, type 2 becomes "2".
        map.put("outType", "" + type);//type=1外出授课，type=2，公务外出，type=3，因私请假
        XUtils.Post(this, Config.urlApi + "synOffice/getOutTeachList", map, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // Parsed with fastjson. A null result or a missing signStatsInfo list leaves the
                // current rows unchanged and shows no message.
                TeachOutsideListBean bean = JSON.parseObject(result, TeachOutsideListBean.class);
                if (bean == null || bean.getSignStatsInfo() == null) {
                    return;
                }
                mAdapter.setDataLists(bean.getSignStatsInfo());
            }
        });
    }

    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }

}
