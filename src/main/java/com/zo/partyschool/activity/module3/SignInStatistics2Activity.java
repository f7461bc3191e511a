/*
 * Shows a one-day sign-in summary: the header counts come from the first entry of the server's
 * overall list, and the per-department rows fill a RecyclerView. onCreate binds the views and
 * writes today's date into txtTime. It then builds the date picker preselected on that date and
 * posts the date to the statistics endpoint; picking another date rewrites txtTime and posts
 * again. txtTime is the shared state, because requestData and todetail both read the request date
 * from its text, so it must be filled before either runs. Tapping a count in a row opens
 * SignInDetailActivity for that department, the shown date and a numeric type code.
 */
package com.zo.partyschool.activity.module3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DatePicker;

import com.alibaba.fastjson.JSON;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.module3.SignInStatisticsAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module3.SignInStatisticsListBean;
import com.zo.partyschool.common.OnViewClickListener;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class SignInStatistics2Activity extends BaseActivity {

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
    @BindView(R.id.txt_sign_has)
    TextView txtSignHas;
    @BindView(R.id.txt_report)
    TextView txtReport;
    @BindView(R.id.txt_sign_no)
    TextView txtSignNo;
    @BindView(R.id.txt_sign_out_has)
    TextView txt_sign_out_has;
    @BindView(R.id.txt_sign_out_no)
    TextView txt_sign_out_no;
    @BindView(R.id.txt_should_sign)
    TextView txt_should_sign;
    @BindView(R.id.txt_school)
    TextView txtSchool;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Starts with an empty list; requestData replaces its data when a reply arrives, and todetail
     * indexes into that same list by row position.
     */
    private SignInStatisticsAdapter mAdapter;
    //时间选择器
    private DatePicker datePicker;
    /**
     * Today's date with a 1-based month, set by setTextViewTime. initPicker reads these fields, so
     * it must run after setTextViewTime or the picker would preselect the int defaults 0/0/0.
     */
    private int year;
    private int month;
    private int day;

    /**
     * The order matters: setTextViewTime fills txtTime and year/month/day before initPicker reads
     * the fields and before requestData sends the date text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in_statistics_2);
        ButterKnife.bind(this);
        initView();
        setTextViewTime();
        initPicker();
        requestData();
    }

    private void initView() {
        txtBarTitle.setText("签到统计");
        txtBarOption.setText("我的");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SignInStatisticsAdapter(recyclerView, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        // Rows report clicks on their count areas here. The clicked view's id selects the type
        // code handed to todetail (1, 2, 3, 10 or 11), and a click on any other id does nothing.
        mAdapter.setListener(new OnViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (view.getId() == R.id.ll_sign_in) {
                    todetail(1, position);
                } else if (view.getId() == R.id.ll_out) {
                    todetail(2, position);
                } else if (view.getId() == R.id.ll_sign_no) {
                    todetail(3, position);
                } else if (view.getId() == R.id.ll_sign_out_has) {
                    todetail(10,position);
                } else if (view.getId() == R.id.ll_sign_out_no) {
                    todetail(11,position);
                }
            }

            // Returning false leaves long clicks unconsumed.
            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });
    }

    /**
     * Builds the extras for SignInDetailActivity from the row at position: its department name as
     * title, its department number as id, the type code, and the date currently in txtTime, so the
     * detail screen queries the same day as this list.
     */
    private void todetail(int type, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("title", mAdapter.getDataLists().get(position).getDepartmentName());
        bundle.putString("id", mAdapter.getDataLists().get(position).getDepartmentNo());
        bundle.putString("date", txtTime.getText().toString().trim());
        Intent intent = new Intent(SignInStatistics2Activity.this, SignInDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Sends txtTime's trimmed text as dayTime and refreshes the screen from the JSON reply. It
     * runs on create and after every date pick, so each reply overwrites the header and the list
     * with data for whichever date is shown.
     */
    private void requestData() {
        Map map = new HashMap();
        map.put("dayTime", txtTime.getText().toString().trim());

        XUtils.Post(this, Config.urlApi + "synOffice/getSignStatsInfo", map, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String json) {
                super.onSuccess(json);
                SignInStatisticsListBean signInStatisticsListBean = JSON.parseObject(json, SignInStatisticsListBean.class);
                if (signInStatisticsListBean != null) {
                    // Only the first element of the overall list feeds the header, and an empty or
                    // missing list leaves the previous header text in place. Null name or count
                    // fields become empty strings, so a null name with perNum 40 reads "(40人)".
                    if (signInStatisticsListBean.getAllSignStatsInfo() != null && signInStatisticsListBean.getAllSignStatsInfo().size() != 0) {
                        txtSchool.setText((signInStatisticsListBean.getAllSignStatsInfo().get(0).getDepartmentName() != null ? signInStatisticsListBean.getAllSignStatsInfo().get(0).getDepartmentName() : "") + "(" + (signInStatisticsListBean.getAllSignStatsInfo().get(0).getPerNum() != null ? signInStatisticsListBean.getAllSignStatsInfo().get(0).getPerNum() : "") + "人)");
                        txtSignHas.setText(signInStatisticsListBean.getAllSignStatsInfo().get(0).getSignNum() != null ? signInStatisticsListBean.getAllSignStatsInfo().get(0).getSignNum() : "");
                        txtSignNo.setText(signInStatisticsListBean.getAllSignStatsInfo().get(0).getNoSignNum() != null ? signInStatisticsListBean.getAllSignStatsInfo().get(0).getNoSignNum() : "");
                        txtReport.setText(signInStatisticsListBean.getAllSignStatsInfo().get(0).getOutNum() != null ? signInStatisticsListBean.getAllSignStatsInfo().get(0).getOutNum() : "");
                        txt_sign_out_has.setText(signInStatisticsListBean.getAllSignStatsInfo().get(0).getSignOnNum());
                        txt_sign_out_no.setText(signInStatisticsListBean.getAllSignStatsInfo().get(0).getNoSignOnNum());
                        txt_should_sign.setText(signInStatisticsListBean.getAllSignStatsInfo().get(0).getShouldSignNum());
                    }
                    // A missing per-department list keeps the rows from the previous request.
                    if (signInStatisticsListBean.getSignStatsInfo() != null) {
                        mAdapter.setDataLists(signInStatisticsListBean.getSignStatsInfo());
                    }
                }
            }
        });
    }

    /**
     * The time row opens the picker only once initPicker has created it.
     */
    @OnClick({R.id.img_bar_back, R.id.ll_time_select, R.id.txt_bar_option})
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
            case R.id.txt_bar_option:
                startActivity(new Intent(SignInStatistics2Activity.this, SignInMeActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Limits choices to 2018-01-01 through 2050-12-31 and preselects today from the fields. The
     * picked parts are joined with "-" into txtTime, and requestData then reloads using that text.
     */
    private void initPicker() {
        datePicker = new DatePicker(this);
        datePicker.setDateRangeStart(2018, 1, 1);
        datePicker.setDateRangeEnd(2050, 12, 31);
        datePicker.setSelectedItem(year, month, day);
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                txtTime.setText(year + "-" + month + "-" + day);
                requestData();
            }
        });
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1. A month or day below 10 gets a leading zero, so
     * month 3 and day 5 become "03" and "05", giving yyyy-MM-dd text.
     */
    private void setTextViewTime() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);

        String strMonth = (month < 10 ? "0" + month : (month + ""));
        String strDay = (day < 10 ? "0" + day : (day + ""));

        txtTime.setText(year + "-" + strMonth + "-" + strDay);
    }

}
