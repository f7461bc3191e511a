/*
 * Shows outside-teaching report counts for one day. The current date is written into txtTime, and
 * a request posts that date to the outTeacherStatsAll endpoint. The parsed reply fills a totals
 * header and a per-department list. txtTime is shared state: requestData sends it, the detail
 * screen receives it, and the picker rewrites it before starting a new request. Tapping one of the
 * three count columns in a list row opens TeachOutsideDepListActivity with that column number and
 * the row's department; the bar option opens TeachOutsideMeActivity.
 */
package com.zo.partyschool.activity.module3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DatePicker;

import com.alibaba.fastjson.JSON;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.module3.TeachOutsideStatisticsAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module3.TeachOutsideListBean;
import com.zo.partyschool.common.OnViewClickListener;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.xutils.common.util.LogUtil;

public class TeachOutsideStatisticsActivity extends BaseActivity {

    @BindView(R.id.img_bar_back)
    ImageView imgBarBack;
    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.txt_bar_option)
    TextView txtBarOption;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.ll_time_select)
    LinearLayout llTimeSelect;
    @BindView(R.id.txt_all)
    TextView txtAll;
    @BindView(R.id.txt_type1)
    TextView txtType1;
    @BindView(R.id.ll_type1)
    LinearLayout llType1;
    @BindView(R.id.txt_type2)
    TextView txtType2;
    @BindView(R.id.ll_type2)
    LinearLayout llType2;
    @BindView(R.id.txt_type3)
    TextView txtType3;
    @BindView(R.id.ll_type3)
    LinearLayout llType3;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private DatePicker datePicker;
    /**
     * Today's date as set by setTextViewTime, with month counted from 1; it is only used to
     * preselect the picker.
     */
    private int year;
    private int month;
    private int day;

    private TeachOutsideStatisticsAdapter mAdapter;

    /**
     * Teacher numbers sent with each request; when the list is empty, requestData sends the single
     * value "1" instead.
     */
    private ArrayList<String> teachNoList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teach_outside_statistics);
        ButterKnife.bind(this);

        initView();

        // The date must be set before initPicker, which preselects year, month and day, and before
        // requestData, which reads the date back from txtTime.
        setTextViewTime();
        initPicker();

        requestData();
    }

    private void initView() {
        txtBarTitle.setText("报备统计");
        txtBarOption.setText("我的");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list starts empty; rows appear only after a successful response replaces them
        // through setDataLists.
        mAdapter = new TeachOutsideStatisticsAdapter(recyclerView, new ArrayList<TeachOutsideListBean.OutTeacherStatsListBean>());
        recyclerView.setAdapter(mAdapter);

        mAdapter.setListener(new OnViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter reports which view in the row was tapped, and its id picks the type
                // 1, 2 or 3 sent to the detail screen; any other view is ignored.
                if (view.getId() == R.id.ll_type1) {

                    todetail(1, position);

                } else if (view.getId() == R.id.ll_type2) {

                    todetail(2, position);

                } else if (view.getId() == R.id.ll_type3) {

                    todetail(3, position);

                }
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });
    }

    /**
     * Reads the row at position from the adapter's current list, so position must index that list;
     * a row with no department name opens nothing.
     */
    private void todetail(int type, int position) {
        String title = mAdapter.getDataLists().get(position).getDepartmentName();
        if (title == null) return;

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("title", title);
        bundle.putString("id", mAdapter.getDataLists().get(position).getDepartmentNo());
        // The date comes from the displayed text, so the detail screen gets the day the picker
        // last set, or today if the picker was never used.
        bundle.putString("date", txtTime.getText().toString().trim());

        Intent intent = new Intent(TeachOutsideStatisticsActivity.this, TeachOutsideDepListActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick({R.id.img_bar_back, R.id.ll_time_select, R.id.txt_bar_option})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.ll_time_select:
                if (datePicker != null) datePicker.show();
                break;
            case R.id.txt_bar_option://我的
                startActivity(new Intent(this, TeachOutsideMeActivity.class));
                break;
        }
    }

    private void initPicker() {
        datePicker = new DatePicker(this);
        // The dates offered run from the start of 2018 to the end of 2050.
        datePicker.setDateRangeStart(2018, 1, 1);
        datePicker.setDateRangeEnd(2050, 12, 31);

        datePicker.setSelectedItem(year, month, day);
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picker's strings are joined exactly as given, and requestData then posts the
                // new text as dayTime.
                txtTime.setText(year + "-" + month + "-" + day);
                requestData();
            }
        });
    }

    private void setTextViewTime() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added; for example, a zero-based value of 2
        // becomes month 3.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Single digits get a leading zero so the text reads like yyyy-MM-dd; for example, month 3
        // and day 5 become "03" and "05".
        String m = month < 10 ? "0" + month : month + "";
        String d = day < 10 ? "0" + day : day + "";
        txtTime.setText(year + "-" + m + "-" + d);
    }

    private void requestData() {
        Map<String, Object> paramsMap = new HashMap<>();
        // A non-empty list goes out as an Object array under teacherNo; otherwise the string "1"
        // is sent.
        if (teachNoList != null && teachNoList.size() > 0) {
            paramsMap.put("teacherNo", teachNoList.toArray());
        } else {
            paramsMap.put("teacherNo", "1");
        }
        paramsMap.put("dayTime", txtTime.getText().toString().trim());

        XUtils.Post(this, Config.urlApi + "synOffice/outTeacherStatsAll", paramsMap, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtil.i(result);

                TeachOutsideListBean beanLists = JSON.parseObject(result, TeachOutsideListBean.class);
                if (beanLists != null) {
                    // Only the first entry of allOutStatsInfo feeds the header; any further
                    // entries are ignored.
                    if (beanLists.getAllOutStatsInfo() != null && beanLists.getAllOutStatsInfo().size() > 0) {
                        TeachOutsideListBean.AllOutStatsInfoBean info = beanLists.getAllOutStatsInfo().get(0);
                        // Each header field is updated only when its value is present, so a null
                        // value leaves the text from the previous request on screen.
                        if (beanLists.getAllOutStatsInfo().get(0).getDepartmentName() != null) {
                            // A missing perNum leaves the count blank; for example, department
                            // name A with no perNum shows "A(人)".
                            txtAll.setText(info.getDepartmentName() + "(" + (info.getPerNum() != null ? info.getPerNum() : "") + "人)");
                        }
                        if (beanLists.getAllOutStatsInfo().get(0).getTeaNum() != null) {
                            txtType1.setText(info.getTeaNum());
                        }
                        if (beanLists.getAllOutStatsInfo().get(0).getOffNum() != null) {
                            txtType2.setText(info.getOffNum());
                        }
                        if (beanLists.getAllOutStatsInfo().get(0).getAskNum() != null) {
                            txtType3.setText(info.getAskNum());
                        }
                    }

                    // A null list leaves the previous rows in place rather than clearing them.
                    if (beanLists.getOutTeacherStatsList() != null) {
                        mAdapter.setDataLists(beanLists.getOutTeacherStatsList());
                    }

                }

            }

        });
    }
}
