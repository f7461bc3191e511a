/*
 * Shows today's date, the saved location on a map, and a sign-in/sign-out button whose label,
 * colour and clickability follow a state code from the server. The response also carries a
 * rectangle around the school, and that rectangle together with the saved coordinates decides
 * whether the out-of-range report link shows. Tapping the button posts the saved coordinates and
 * address, then fetches the state again; pull-to-refresh redraws the map and refetches. The saved
 * latitude and longitude and the school bounds are fields shared by setMap, the response handler
 * and judgeLocation.
 */
package com.zo.partyschool.activity.module3;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.youth.xframe.utils.XEmptyUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseSupportActivity;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.bean.BaseBean;
import com.zo.partyschool.bean.module3.TeaSignInfoBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.xutils.common.util.LogUtil;

/**
 * @Description: 签到
 */

public class SignInActivity extends BaseSupportActivity {

    @BindView(R.id.txt_day)
    TextView txtDay;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.bmapView)
    MapView bmapView;
    @BindView(R.id.txt_sign_in)
    TextView txtSignIn;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.ll_sign_in)
    LinearLayout llSignIn;
    @BindView(R.id.txt_state)
    TextView txtState;
    @BindView(R.id.img_bar_back)
    ImageView imgBarBack;
    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.txt_bar_option)
    TextView txtBarOption;
    @BindView(R.id.txt_out)
    TextView txtOut;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Coordinates come from preferences in setMap and the bounds from the server; all start at
     * 0.0, so before a response the box is the single point (0,0).
     */
    private double longitudeY, latitudeX, minSchoolX, minSchoolY, maxSchoolX, maxSchoolY;
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private BaiduMap mBaiduMap;
    /**
     * Read once in initView with default "0"; only "1" sends the bar option to the statistics
     * page, any other value to the personal record page.
     */
    private String isPowerOfSignIn;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void initView() {
        txtBarTitle.setText("签到");
        isPowerOfSignIn = (String) XPreferencesUtils.get(Config.IS_POWER_OF_SIGN_IN, "0");
        if (isPowerOfSignIn.equals("1")) {
            txtBarOption.setText("统计");
        } else {
            txtBarOption.setText("我的");
        }

        // The time label is set only here; a refresh does not update it.
        Date mDate = new Date(System.currentTimeMillis());
        txtDay.setText(dateFormat.format(mDate));
        txtTime.setText(timeFormat.format(mDate));

        setMap();
    }

    @Override
    protected void initListener() {
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setMap();
                requestSignInfo();
            }
        });
    }

    @Override
    protected void initData() {
        requestSignInfo();
    }

    @OnClick({R.id.img_bar_back, R.id.ll_sign_in,R.id.txt_bar_option,R.id.txt_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.ll_sign_in:
                signAction();
                break;
            case R.id.txt_out:
                startActivity(new Intent(SignInActivity.this, TeachOutsideReportActivity.class));
                break;
            case R.id.txt_bar_option:
                if (isPowerOfSignIn.equals("1")) {
                    startActivity(new Intent(SignInActivity.this, SignInStatistics2Activity.class));
                } else {
                    startActivity(new Intent(SignInActivity.this, SignInMeActivity.class));
                }
                break;
            default:
        }
    }

    /**
     * The map shows the latitude, longitude, radius and address already saved in preferences, not
     * the fix just requested here.
     */
    private void setMap() {
        if (!MyApplication.mLocationClient.isStarted())
            MyApplication.mLocationClient.start();
        MyApplication.mLocationClient.requestLocation();

        // Stops before any map work if the map view field is null.
        if (null == bmapView)
            return;
        mBaiduMap = bmapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        //读取已保存的定位信息
        float radius = Float.parseFloat((String) XPreferencesUtils.get(Config.PREFERENCES_RADIUS, "0"));
        latitudeX = Double.parseDouble((String) XPreferencesUtils.get(Config.PREFERENCES_LATITUDE, "0"));
        longitudeY = Double.parseDouble((String) XPreferencesUtils.get(Config.PREFERENCES_LONGITUDE, "0"));
        String address = (String) XPreferencesUtils.get(Config.PREFERENCES_ADDRESS, "");

        txtAddress.setText(String.format("地址:%s", address));

        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(radius)
                .direction(100).latitude(latitudeX).longitude(longitudeY).build();

        mBaiduMap.setMyLocationData(locData);
        // Centres the camera on the saved point at zoom level 17.
        MapStatus mapStatus = new MapStatus.Builder()
                .target(new LatLng(latitudeX, longitudeY)).zoom(17).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        mBaiduMap.setMapStatus(mMapStatusUpdate);

    }

    /**
     * 获取签到信息
     */
    private void requestSignInfo() {
        Map<String, Object> mData = new HashMap<>();
        // Teacher number from preferences, an empty string if none is saved.
        mData.put("teacherNo", XPreferencesUtils.get(Config.PREFERENCES_USER_NO, ""));

        XUtils.Post(this, Config.urlApi + "synOffice/getSignInfo", mData, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtil.i(result);
                TeaSignInfoBean bean = JSON.parseObject(result, TeaSignInfoBean.class);
                // Each bound is overwritten only when its field is non-empty, so a missing field
                // keeps the earlier value, or 0.0; the state is applied only when a code is
                // present.
                if (bean != null && null != bean.getCode()) {
                    if (!XEmptyUtils.isEmpty(bean.getMaxSchoolX()))
                        maxSchoolX = Double.parseDouble(bean.getMaxSchoolX());
                    if (!XEmptyUtils.isEmpty(bean.getMaxSchoolY()))
                        maxSchoolY = Double.parseDouble(bean.getMaxSchoolY());
                    if (!XEmptyUtils.isEmpty(bean.getMinSchoolX()))
                        minSchoolX = Double.parseDouble(bean.getMinSchoolX());
                    if (!XEmptyUtils.isEmpty(bean.getMinSchoolY()))
                        minSchoolY = Double.parseDouble(bean.getMinSchoolY());
                    // Runs after the bounds are parsed because states "2" and "4" call
                    // judgeLocation, which reads them.
                    setSignInState(bean.getCode());
                }
                refresh.setRefreshing(false);
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Also cleared here so the indicator stops when a request ends without reaching
                // onSuccess.
                refresh.setRefreshing(false);
            }
        });
    }

    /**
     * "2" and "4" enable the button for sign-in or sign-out and then check the location; "3" and
     * "5" are done states; "6" means signing has stopped and shows the report link; "7" is too
     * early to sign out. Any other code disables the button and hides the link but leaves the
     * texts and background as they were.
     */
    private void setSignInState(String state) {
        switch (state) {
            case "2":
                txtSignIn.setText("签到");
                txtState.setText("今日未签到");
                llSignIn.setBackgroundResource(R.drawable.shape_bg_yellow_100);
                llSignIn.setClickable(true);
                // Must follow setText, since an out-of-range result overwrites txtState.
                judgeLocation();
                break;
            case "3":
                txtSignIn.setText("已签到");
                txtState.setText("今日已签到");
                llSignIn.setBackgroundResource(R.drawable.shape_bg_gray_100);
                llSignIn.setClickable(false);
                txtOut.setVisibility(View.GONE);
                break;
            case "4":
                txtSignIn.setText("签退");
                txtState.setText("今日未签退");
                llSignIn.setBackgroundResource(R.drawable.shape_bg_yellow_100);
                llSignIn.setClickable(true);
                judgeLocation();
                break;
            case "5":
                txtSignIn.setText("已签退");
                txtState.setText("今日已签退");
                llSignIn.setBackgroundResource(R.drawable.shape_bg_gray_100);
                llSignIn.setClickable(false);
                txtOut.setVisibility(View.GONE);
                break;
            case "6":
                txtSignIn.setText("签到");
                txtState.setText("已停止签到,请及时提交报备申请");
                llSignIn.setBackgroundResource(R.drawable.shape_bg_gray_100);
                txtOut.setVisibility(View.VISIBLE);
                llSignIn.setClickable(false);
                break;
            case "7":
                txtSignIn.setText("不可签退");
                txtState.setText("未到签退时间，请在16：30后来签退");
                llSignIn.setBackgroundResource(R.drawable.shape_bg_gray_100);
                llSignIn.setClickable(false);
                txtOut.setVisibility(View.GONE);
                break;
            default:
                llSignIn.setClickable(false);
                txtOut.setVisibility(View.GONE);
        }
    }

    /**
     * Inclusive box test: latitudeX against minSchoolX..maxSchoolX and longitudeY against
     * minSchoolY..maxSchoolY. With bounds X 30.10–30.20 and Y 120.00–120.10, the point (30.15,
     * 120.05) is inside and hides the link, while (30.25, 120.05) fails max X and shows the
     * message and link. The button's clickability is not changed either way.
     */
    private void judgeLocation() {
        if (minSchoolX <= latitudeX && maxSchoolX >= latitudeX && minSchoolY <= longitudeY && maxSchoolY >= longitudeY) {
            txtOut.setVisibility(View.GONE);
        } else {
            txtState.setText("您不在签到范围内！请及时提交报备申请");
            txtOut.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 签到签退执行事件
     */
    private void signAction() {
        Map<String, Object> mData = new HashMap<>();
        mData.put("teacherNo", XPreferencesUtils.get(Config.PREFERENCES_USER_NO, ""));
        mData.put("coordinateX", XPreferencesUtils.get(Config.PREFERENCES_LATITUDE, ""));
        mData.put("coordinateY", XPreferencesUtils.get(Config.PREFERENCES_LONGITUDE, ""));
        mData.put("address", XPreferencesUtils.get(Config.PREFERENCES_ADDRESS, ""));
        mData.put("dayTime", dateFormat.format(new Date(System.currentTimeMillis())));
        mData.put("isPortal", "1");
        XUtils.Post(this, Config.urlApi + "synOffice/signIn", mData, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtil.i(result);
                // Any server message is shown as a toast, then the state is fetched again so the
                // button reflects what the server recorded.
                BaseBean bean = JSON.parseObject(result, BaseBean.class);
                if (bean.getMsg() != null) {
                    XToast.info(bean.getMsg());
                }

                requestSignInfo();
            }

        });
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the activity's own teardown, and only if the field is
        // still set.
        if (null != bmapView) {
            bmapView.onDestroy();
        }
        super.onDestroy();
    }
}
