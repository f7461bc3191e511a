/*
 * Shows a map at the saved location plus two pages, signed and not signed, whose counts appear in
 * the header tabs. initView wires up the map, the two fragments (each reporting its count back
 * through SignCount) and the ViewPager. Tab taps and page swipes keep the tab colours in step with
 * the current page. The fragments get data through upData after people are chosen in
 * SelectPeopleActivity (request code 1) and after each date pick, in both cases with the current
 * teachNoList and the date text in txtTime; onCreate does not call upData.
 */
package com.zo.partyschool.activity.module3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DatePicker;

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
import com.zo.partyschool.adapter.BaseViewPagerAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.fragment.BaseFragment;
import com.zo.partyschool.fragment.module3.SignInHasFragment;
import com.zo.partyschool.fragment.module3.SignInNoFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SignInStatisticsActivity extends BaseActivity {

    @BindView(R.id.img_bar_back)
    ImageView imgBarBack;
    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.txt_bar_option)
    TextView txtBarOption;
    @BindView(R.id.bmapView)
    MapView bmapView;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.ll_time_select)
    LinearLayout llTimeSelect;
    @BindView(R.id.txt_people_select)
    TextView txtPeopleSelect;
    @BindView(R.id.ll_people_select)
    LinearLayout llPeopleSelect;
    @BindView(R.id.ll_sign_in)
    LinearLayout llSignIn;
    @BindView(R.id.ll_sign_no)
    LinearLayout llSignNo;
    @BindView(R.id.txt_sign_in_name)
    TextView txtSignInName;
    @BindView(R.id.txt_sign_in_count)
    TextView txtSignInCount;
    @BindView(R.id.txt_sign_no_name)
    TextView txtSignNoName;
    @BindView(R.id.txt_sign_no_count)
    TextView txtSignNoCount;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    //时间选择器
    private DatePicker datePicker;
    private int year;
    private int month;
    private int day;
    /**
     * Teacher numbers from the last people selection. The list starts empty and is replaced on
     * each accepted result, so a date pick before any selection passes an empty list.
     */
    private ArrayList<String> teachNoList = new ArrayList<>();
    /**
     * Kept as fields so the date listener and onActivityResult can push new data into the same
     * instances the pager shows.
     */
    private SignInHasFragment signInHasFragment;
    private SignInNoFragment signInNoFragment;

    /**
     * setTextViewTime must come before initPicker, which reads year, month and day to preselect
     * today.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in_statistics);
        ButterKnife.bind(this);
        initView();
        setTextViewTime();
        initPicker();
    }

    private void initView() {
        txtBarTitle.setText("签到统计");
        txtBarOption.setText("我的");
        setMap();
        List<BaseFragment> fragments = new ArrayList<>();
        signInHasFragment = new SignInHasFragment();
        // Each fragment calls back with a count, which is written into its tab; for example, count
        // 12 shows "12".
        signInHasFragment.setSignCount(new SignCount() {
            @Override
            public void count(int count) {
                txtSignInCount.setText(count + "");
            }
        });
        signInNoFragment = new SignInNoFragment();
        signInNoFragment.setSignCount(new SignCount() {
            @Override
            public void count(int count) {
                txtSignNoCount.setText(count + "");
            }
        });
        fragments.add(signInHasFragment);
        fragments.add(signInNoFragment);

        // Page 0 is the signed fragment and page 1 the not-signed one, matching the indexes used
        // by the tab clicks.
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Mirrors the tab-click colouring so a swipe highlights the same tab a tap would:
            // yellow for the current page and gray for the other.
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    txtSignInCount.setTextColor(getResources().getColor(R.color.bg_yellow));
                    txtSignInName.setTextColor(getResources().getColor(R.color.bg_yellow));
                    txtSignNoCount.setTextColor(getResources().getColor(R.color.gray6));
                    txtSignNoName.setTextColor(getResources().getColor(R.color.gray6));
                } else {
                    txtSignInCount.setTextColor(getResources().getColor(R.color.gray6));
                    txtSignInName.setTextColor(getResources().getColor(R.color.gray6));
                    txtSignNoCount.setTextColor(getResources().getColor(R.color.bg_yellow));
                    txtSignNoName.setTextColor(getResources().getColor(R.color.bg_yellow));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Starts the shared location client if needed and asks for a fix, but the marker drawn here
     * uses the latitude, longitude and radius stored in preferences. With nothing saved, the "0"
     * defaults put an accuracy-0 marker at 0,0. The map is then centred on that same point at zoom
     * 18.
     */
    private void setMap() {
        if (!MyApplication.mLocationClient.isStarted()) {
            MyApplication.mLocationClient.start();
        }
        MyApplication.mLocationClient.requestLocation();
        BaiduMap baiduMap = bmapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        // Preferences hold these values as strings, so each is cast to String and parsed; a stored
        // value that is not a number makes the parse throw.
        float radius = Float.parseFloat((String) XPreferencesUtils.get(Config.PREFERENCES_RADIUS, "0"));
        double mLatitude = Double.parseDouble((String) XPreferencesUtils.get(Config.PREFERENCES_LATITUDE, "0"));
        double mLongitude = Double.parseDouble((String) XPreferencesUtils.get(Config.PREFERENCES_LONGITUDE, "0"));
        //需要根据半径来配置
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(radius)
                .direction(100)
                .latitude(mLatitude)
                .longitude(mLongitude)
                .build();
        // 设置定位数据
        baiduMap.setMyLocationData(locData);
        //放大地图到18级
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(new LatLng(mLatitude, mLongitude)).zoom(18)
                .build());
        baiduMap.setMapStatus(mapStatusUpdate);
    }

    @OnClick({R.id.img_bar_back, R.id.ll_people_select, R.id.ll_sign_in,
            R.id.ll_sign_no, R.id.ll_time_select, R.id.txt_bar_option})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.ll_people_select:
                // Request code 1 is the code onActivityResult checks before accepting the
                // selection.
                startActivityForResult(new Intent(SignInStatisticsActivity.this, SelectPeopleActivity.class), 1);
                break;
            // Colours are set directly as well as through the page listener, and setCurrentItem
            // switches the pager to the matching page.
            case R.id.ll_sign_in:
                txtSignInCount.setTextColor(getResources().getColor(R.color.bg_yellow));
                txtSignInName.setTextColor(getResources().getColor(R.color.bg_yellow));
                txtSignNoCount.setTextColor(getResources().getColor(R.color.gray6));
                txtSignNoName.setTextColor(getResources().getColor(R.color.gray6));
                viewPager.setCurrentItem(0);
                break;
            case R.id.ll_sign_no:
                txtSignInCount.setTextColor(getResources().getColor(R.color.gray6));
                txtSignInName.setTextColor(getResources().getColor(R.color.gray6));
                txtSignNoCount.setTextColor(getResources().getColor(R.color.bg_yellow));
                txtSignNoName.setTextColor(getResources().getColor(R.color.bg_yellow));
                viewPager.setCurrentItem(1);
                break;
            case R.id.ll_time_select:
                if (datePicker != null) {
                    datePicker.show();
                }
                break;
            case R.id.txt_bar_option:
                startActivity(new Intent(SignInStatisticsActivity.this, SignInMeActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Uses the same range as the other statistics screen, 2018-01-01 to 2050-12-31. A pick
     * rewrites txtTime and refreshes both fragments with the current list, which may still be
     * empty.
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
                if (teachNoList != null) {
                    signInHasFragment.upData(teachNoList, txtTime.getText().toString().trim());
                    signInNoFragment.upData(teachNoList, txtTime.getText().toString().trim());
                }
            }
        });
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1. Month and day below 10 are zero-padded, giving
     * yyyy-MM-dd text.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for request 1 that carries data is applied; a cancelled selection
        // leaves the previous list and label unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // The previous selection is replaced, not merged.
                teachNoList.clear();
                teachNoList.addAll(bundle.getStringArrayList("teachNoList"));
                ArrayList<String> teachNameList = bundle.getStringArrayList("teachNameList");
                // One name is shown as is, while several show as a count; for example, three names
                // give "3人". An empty or missing name list leaves the label unchanged.
                if (teachNameList != null && teachNameList.size() > 0) {
                    if (teachNameList.size() == 1) {
                        txtPeopleSelect.setText(teachNameList.get(0));
                    } else {
                        txtPeopleSelect.setText(teachNameList.size() + "人");
                    }
                }
                // Both fragments are refreshed only when at least one teacher number came back.
                if (teachNoList != null && teachNoList.size() > 0) {
                    signInHasFragment.upData(teachNoList, txtTime.getText().toString().trim());
                    signInNoFragment.upData(teachNoList, txtTime.getText().toString().trim());
                }
            }
        }
    }

    /**
     * Callback the fragments use to report a count back to the activity, which writes it into the
     * matching tab.
     */
    public interface SignCount {
        void count(int count);
    }

}
