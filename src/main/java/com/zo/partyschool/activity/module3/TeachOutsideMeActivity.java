/*
 * Shows the signed-in teacher's own outside reports for one month, with three counters and a list.
 * onCreate binds the views, then writes the current year-month into txtDay and stores year and
 * month. It then builds the year-month picker preselected on those values and fetches the data.
 * The txtDay text is the shared state: the first load and every picker choice write it, and
 * requestData reads it as the month to query.
 */
package com.zo.partyschool.activity.module3;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DatePicker;

import com.alibaba.fastjson.JSON;
import com.youth.xframe.utils.XPreferencesUtils;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.module3.TeachOutsideMeAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module3.TeachOutsideListBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 外出报备-我的报备列表
 */

public class TeachOutsideMeActivity extends BaseActivity {
    @BindView(R.id.img_bar_back)
    ImageView imgBarBack;
    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.txt_bar_option)
    TextView txtBarOption;
    @BindView(R.id.txt_count_day)
    TextView txtCountDay;
    @BindView(R.id.txt_count_week)
    TextView txtCountWeek;
    @BindView(R.id.txt_count_month)
    TextView txtCountMonth;
    @BindView(R.id.txt_people_select)
    TextView txtPeopleSelect;
    @BindView(R.id.txt_day)
    TextView txtDay;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Built once in initPicker. It is null only before that call, which onViewClicked guards
     * against.
     */
    private DatePicker datePicker;
    private TeachOutsideMeAdapter mAdapter;
    /**
     * Holds the current calendar year and the 1-based month, set by setTextViewTime and read only
     * to preselect the picker.
     */
    private int year, month;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teach_outside_me);
        ButterKnife.bind(this);

        initView();
        // Must run before initPicker, so year and month are set when the picker preselects them;
        // otherwise both would still be 0. It also fills txtDay, which requestData sends.
        setTextViewTime();
        initPicker();
        requestData();
    }

    private void initView() {
        txtBarTitle.setText("我的报备");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list; rows arrive later from requestData.
        mAdapter = new TeachOutsideMeAdapter(recyclerView, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
    }

    @OnClick({R.id.img_bar_back, R.id.ll_time_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.ll_time_select:
                if (datePicker != null) {
                    datePicker.show();
                }
                break;
        }
    }

    /**
     * 创建时间筛选弹框
     */
    private void initPicker() {
        // 1 = year-month mode
        datePicker = new DatePicker(this, 1);
        // Range bounds are year and 1-based month pairs, the same month scale used by the month
        // field.
        datePicker.setDateRangeStart(2018, 1);
        datePicker.setDateRangeEnd(2050, 12);
        datePicker.setSelectedItem(year, month);
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // requestData takes the month to query from txtDay, so the picked text must be
                // written before the call.
                String time = year + "-" + month;
                txtDay.setText(time);
                requestData();
            }
        });
    }

    /**
     * 设置显示时间并获取当前年月
     */
    private void setTextViewTime() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
        month = calendar.get(Calendar.MONTH) + 1;
        // Pads to two digits: month 3 becomes "03", so the text reads year-03, while month 11
        // stays "11".
        String monthStr = month < 10 ? "0" + month : month + "";
        String time = year + "-" + monthStr;
        txtDay.setText(time);
    }

    private void requestData() {
        Map<String, String> map = new HashMap<>();
        // The teacher number comes from preferences; when none is stored, an empty string is sent.
        map.put("teacherNo", (String) XPreferencesUtils.get(Config.PREFERENCES_USER_NO, ""));
        map.put("dayTime", txtDay.getText().toString().trim());

        // Every call posts a new request; its result updates the counters and list only when
        // onSuccess runs.
        XUtils.Post(this, Config.urlApi + "synOffice/outTeacherStatsSelf", map, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                TeachOutsideListBean bean = JSON.parseObject(response, TeachOutsideListBean.class);
                // A null parse result leaves the counters and rows unchanged; appending "" turns
                // each stat into text for setText.
                if (bean != null) {
                    txtCountDay.setText(bean.getTodayStats() + "");
                    txtCountWeek.setText(bean.getWeekStats() + "");
                    txtCountMonth.setText(bean.getMonthStats() + "");

                    // A null list keeps the rows already shown, while the counters above still
                    // update.
                    if (bean.getOutTeacherList() != null) {
                        mAdapter.setDataLists(bean.getOutTeacherList());
                    }
                }
            }
        });
    }
}
