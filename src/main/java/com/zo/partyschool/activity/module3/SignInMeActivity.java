/*
 * Shows the signed-in user's own sign-in record for one month: a map centred on stored
 * coordinates, the user's name and avatar, the monthly sign-in count and a list of entries.
 * onCreate runs four steps in an order the code depends on. initView builds the map and an empty
 * adapter, setTextViewTime sets the year and month fields and the month label, and initPicker
 * preselects those fields. Finally requestData sends the label text as the month. The label
 * txtTime is the shared state: picking a month rewrites it and calls requestData again, which
 * fills the count, list, name and avatar.
 */
package com.zo.partyschool.activity.module3;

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
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.youth.xframe.utils.XPreferencesUtils;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.module3.SignInMeAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.bean.module3.SignInMeBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.xutils.x;

public class SignInMeActivity extends BaseActivity {

    @BindView(R.id.img_bar_back)
    ImageView        imgBarBack;
    @BindView(R.id.txt_bar_title)
    TextView         txtBarTitle;
    @BindView(R.id.txt_bar_option)
    TextView         txtBarOption;
    @BindView(R.id.bmapView)
    MapView          bmapView;
    @BindView(R.id.txt_time)
    TextView         txtTime;
    @BindView(R.id.ll_time_select)
    LinearLayout     llTimeSelect;
    @BindView(R.id.img_head)
    ImageView        imgHead;
    @BindView(R.id.txt_name)
    TextView         txtName;
    @BindView(R.id.txt_sign_in_count)
    TextView         txtSignInCount;
    @BindView(R.id.recyclerView)
    RecyclerView     recyclerView;

    private SignInMeAdapter mAdapter;
    private DatePicker      datePicker;
    /**
     * month runs from 1 to 12 once setTextViewTime has run; before that, both month and year are
     * 0.
     */
    private int             month;
    private int             year;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in_me);
        ButterKnife.bind(this);

        initView();
        // setTextViewTime must come before initPicker, which preselects year and month, and before
        // requestData, which reads the label.
        setTextViewTime();
        initPicker();
        requestData();
    }

    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        // The teacher number comes from preferences and falls back to an empty string when it was
        // never stored.
        params.put("teacherNo", XPreferencesUtils.get(Config.PREFERENCES_USER_NO, ""));
        // The month parameter is the label text in year-dash-month form, as written by
        // setTextViewTime or by the picker callback.
        params.put("month", txtTime.getText().toString().trim());
        XUtils.Post(this, Config.urlApi + "synOffice/getSignStatsSelf", params, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                SignInMeBean signInMeBean = JSON.parseObject(result, SignInMeBean.class);
                // A null response changes nothing. Within a response, each missing field leaves
                // the value already on screen in place, while the count is set whenever a response
                // is parsed.
                if (signInMeBean != null) {
                    txtSignInCount.setText(signInMeBean.getMonthSignCount() + "");
                    if (signInMeBean.getMySignInfo() != null) {
                        mAdapter.setDataLists(signInMeBean.getMySignInfo());
                    }
                    if (signInMeBean.getTeacherName() != null) {
                        txtName.setText(signInMeBean.getTeacherName());
                    }
                    if (signInMeBean.getPicURL() != null) {
                        // The avatar URL is loaded into imgHead with the application's circular
                        // header image options.
                        x.image().bind(imgHead, signInMeBean.getPicURL(), MyApplication.xUtilsOptionsHeaderCircular);
                    }
                }
            }
        });
    }

    private void initView() {
        txtBarTitle.setText("我的签到");

        setMap();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SignInMeAdapter(recyclerView, new ArrayList<SignInMeBean.MySignInfoBean>());
        recyclerView.setAdapter(mAdapter);
    }

    private void setMap() {
        // The client is started only if it is not already running, before a location is requested.
        if (!MyApplication.mLocationClient.isStarted()) {
            MyApplication.mLocationClient.start();
        }
        // The map below is drawn from the coordinates stored in preferences, not from the result
        // of this request.
        MyApplication.mLocationClient.requestLocation();

        BaiduMap baiduMap = bmapView.getMap();
        baiduMap.setMyLocationEnabled(true);

        // The radius, latitude and longitude are stored as strings. If none are stored, the "0"
        // default gives accuracy 0 and centres the map at latitude 0, longitude 0.
        float radius = Float.parseFloat((String) XPreferencesUtils.get(Config.PREFERENCES_RADIUS, "0"));
        double latitude = Double.parseDouble((String) XPreferencesUtils.get(Config.PREFERENCES_LATITUDE, "0"));
        double longitude = Double.parseDouble((String) XPreferencesUtils.get(Config.PREFERENCES_LONGITUDE, "0"));
        MyLocationData data = new MyLocationData.Builder().accuracy(radius)
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(100).latitude(latitude).longitude(longitude).build();
        baiduMap.setMyLocationData(data);

        // 设置显示
        LatLng                center    = new LatLng(latitude, longitude);
        // Zoom 18 is a close street-level view around the stored point.
        float                 zoom      = 18f;
        MapStatus.Builder     builder   = new MapStatus.Builder();
        MapStatus             ms        = builder.target(center).zoom(zoom).build();
        MapStatusUpdate       u         = MapStatusUpdateFactory.newMapStatus(ms);
        baiduMap.setMapStatus(u);
    }

    @OnClick({R.id.img_bar_back, R.id.ll_time_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.ll_time_select:
                // datePicker is set by initPicker in onCreate, so this check only matters if a
                // click could arrive before that.
                if (datePicker != null) {
                    datePicker.show();
                }
                break;
        }
    }

    private void initPicker() {
        // mode 1: year and month only
        datePicker = new DatePicker(this, 1);
        datePicker.setDateRangeStart(2018, 1);
        datePicker.setDateRangeEnd(2050, 12);
        // This relies on setTextViewTime having already filled year and month; otherwise both
        // would be 0.
        datePicker.setSelectedItem(year, month);
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The picked strings become the label text, and requestData sends that label as
                // the query month.
                txtTime.setText(year + "-" + month);
                requestData();
            }
        });
    }

    private void setTextViewTime() {
        Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        // Calendar.MONTH starts at 0, so adding 1 turns March's 2 into 3. The next lines pad this
        // to two digits, so 3 becomes "03" while 11 stays "11".
        month = cal.get(Calendar.MONTH) + 1;//月份从0开始
        String monthStr;
        if (month < 10) {
            monthStr = "0" + month;
        } else {
            monthStr = month + "";
        }
        txtTime.setText(year + "-" + monthStr);
    }
}
