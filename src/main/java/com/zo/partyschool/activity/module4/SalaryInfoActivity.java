/*
 * Shows one month's pay slip as two two-column grids, one for earnings and one for deductions,
 * plus a single figure in txtSfhj. The month is held as text in txtYear. initView fills it with
 * the current month or a passed createDate, requestData posts that text, and the date picker
 * rewrites it and requests again. Each successful response rebuilds both grids from the first
 * gzdInfo entry. An empty result clears them, and a failure only shows a toast.
 */
package com.zo.partyschool.activity.module4;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseSupportActivity;
import com.zo.partyschool.adapter.module4.SalaryInfo2Adapter;
import com.zo.partyschool.adapter.module4.SalaryInfoAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module4.SalaryInfoBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;
import com.zo.partyschool.utils.picker.DatePicker;
import com.zo.partyschool.utils.picker.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalaryInfoActivity extends BaseSupportActivity {


    @BindView(R.id.img_bar_back)
    ImageView imgBarBack;
    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.txt_bar_option)
    TextView txtBarOption;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.txt_year)
    TextView txtYear;
    @BindView(R.id.ll_year)
    LinearLayout llYear;
    @BindView(R.id.txt_sfhj)
    TextView txtSfhj;


    /**
     * mAdapter drives the earnings grid and mAdapter2 the deductions grid; both receive freshly
     * built label/value lists on each successful request.
     */
    private SalaryInfoAdapter mAdapter;
    private SalaryInfo2Adapter mAdapter2;
    private DatePickerDialog mPickerDialog;

    @Override
    protected void initView() {
        txtBarTitle.setText("工资信息");


        // The current month is shown first, in "yyyy-MM" form. A non-null createDate extra then
        // replaces it as-is, with no format check, and that text is what requestData sends.
        Date date = new Date();
        txtYear.setText(getDate(date));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String createDate = bundle.getString("createDate");
            if (createDate != null) {
                txtYear.setText(createDate);
            }
        }

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Both grids start empty and have two columns each; they get rows through setDataLists and
        // lose them through clear, both called from the request callback.
        mAdapter = new SalaryInfoAdapter(recyclerView, new ArrayList<SalaryInfoBean.SalaryAddBean>());
        recyclerView.setAdapter(mAdapter);

        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter2 = new SalaryInfo2Adapter(recyclerView2, new ArrayList<SalaryInfoBean.SalaryAddBean>());
        recyclerView2.setAdapter(mAdapter2);


    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // requestData reads the month from txtYear, so it relies on initView having filled that
        // view first.
        requestData();
    }

    /**
     * A new SimpleDateFormat is built on each call, using the default locale and time zone. The
     * pattern gives a four-digit year, a dash and a two-digit month, the same shape the picker
     * writes back.
     */
    private static String getDate(Date record) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        return simpleDateFormat.format(record);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_salary_info;
    }


    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        // The trimmed text of txtYear is the only parameter, so whatever the view shows is the
        // month the server is asked for.
        map.put("createDate", txtYear.getText().toString().trim());
        XUtils.Post(this, Config.urlApi + "personal/gongzi", map, new MyCallBack<String>(this){
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                SalaryInfoBean salaryInfoBean = JSON.parseObject(result, SalaryInfoBean.class);
                // Here code is compared as a number. A null bean or any code other than 1 goes to
                // the toast branch and leaves both grids unchanged.
                if(salaryInfoBean!=null &&salaryInfoBean.getCode()==1){
                    // Only the first gzdInfo entry is used; any further entries are ignored.
                    if(salaryInfoBean.getGzdInfo()!=null && salaryInfoBean.getGzdInfo().size()>0 && salaryInfoBean.getGzdInfo().get(0)!=null){
                        SalaryInfoBean.GzdInfoBean gzdInfoBean = salaryInfoBean.getGzdInfo().get(0);
                        // Rows appear in insertion order. The 23 earnings items fill the two
                        // columns pairwise, ending with the 应发合计 total.
                        List<SalaryInfoBean.SalaryAddBean> dataLists = new ArrayList<>();

                        dataLists.add(new SalaryInfoBean.SalaryAddBean("职务工资",gzdInfoBean.getZwgz()));
                        dataLists.add(new SalaryInfoBean.SalaryAddBean("级别工资",gzdInfoBean.getJbgz()));
                        dataLists.add(new SalaryInfoBean.SalaryAddBean("岗位工资",gzdInfoBean.getGwgz()));
                        dataLists.add(new SalaryInfoBean.SalaryAddBean("薪级津贴",gzdInfoBean.getXjjt()));
                        dataLists.add(new SalaryInfoBean.SalaryAddBean("奖金",gzdInfoBean.getJj()));
                        dataLists.add(new SalaryInfoBean.SalaryAddBean("基础工资",gzdInfoBean.getJcgz()));
                        dataLists.add(new SalaryInfoBean.SalaryAddBean("技术工资",gzdInfoBean.getJsgz()));
                        dataLists.add(new SalaryInfoBean.SalaryAddBean("提租补贴",gzdInfoBean.getTzbt()));
                        dataLists.add(new SalaryInfoBean.SalaryAddBean("临时性补贴",gzdInfoBean.getLsxbt()));
                        dataLists.add(new SalaryInfoBean.SalaryAddBean("医改补贴",gzdInfoBean.getYgbt()));
                        dataLists.add(new SalaryInfoBean.SalaryAddBean("护理费",gzdInfoBean.getHlf()));
                        dataLists.add(new SalaryInfoBean.SalaryAddBean("生活性补贴",gzdInfoBean.getShxbt()));
                        dataLists.add(new SalaryInfoBean.SalaryAddBean("生活补助",gzdInfoBean.getShbz()));
                        dataLists.add(new SalaryInfoBean.SalaryAddBean("电话补贴",gzdInfoBean.getDhbt()));
                        dataLists.add(new SalaryInfoBean.SalaryAddBean("工作津贴",gzdInfoBean.getGzjt()));
                        dataLists.add(new SalaryInfoBean.SalaryAddBean("车贴",gzdInfoBean.getCt()));
                        dataLists.add(new SalaryInfoBean.SalaryAddBean("交通补贴",gzdInfoBean.getJtbt()));
                        dataLists.add(new SalaryInfoBean.SalaryAddBean("绩效工资",gzdInfoBean.getJxgz()));
                        dataLists.add(new SalaryInfoBean.SalaryAddBean("绩效工资增加",gzdInfoBean.getJxgzzjs()));
                        dataLists.add(new SalaryInfoBean.SalaryAddBean("绩效工资预发",gzdInfoBean.getJxgzyfs()));
                        dataLists.add(new SalaryInfoBean.SalaryAddBean("基础绩效奖",gzdInfoBean.getJcjxj()));
                        dataLists.add(new SalaryInfoBean.SalaryAddBean("补发工资",gzdInfoBean.getBfgz()));
                        dataLists.add(new SalaryInfoBean.SalaryAddBean("应发合计",gzdInfoBean.getYfhj()));

                        mAdapter.setDataLists(dataLists);

                        // Nine deduction items follow the same pattern, ending with the 扣款合计
                        // total.
                        List<SalaryInfoBean.SalaryAddBean> dataLists2 = new ArrayList<>();

                        dataLists2.add(new SalaryInfoBean.SalaryAddBean("补扣项目",gzdInfoBean.getBkxm()));
                        dataLists2.add(new SalaryInfoBean.SalaryAddBean("医疗保险",gzdInfoBean.getYlbx()));
                        dataLists2.add(new SalaryInfoBean.SalaryAddBean("公积金",gzdInfoBean.getGjj()));
                        dataLists2.add(new SalaryInfoBean.SalaryAddBean("养老保险",gzdInfoBean.getYlbxj()));
                        dataLists2.add(new SalaryInfoBean.SalaryAddBean("职业年金",gzdInfoBean.getZynj()));
                        dataLists2.add(new SalaryInfoBean.SalaryAddBean("会费",gzdInfoBean.getHf()));
                        dataLists2.add(new SalaryInfoBean.SalaryAddBean("个人所得税",gzdInfoBean.getGrsds()));
                        dataLists2.add(new SalaryInfoBean.SalaryAddBean("失业金",gzdInfoBean.getSyj()));
                        dataLists2.add(new SalaryInfoBean.SalaryAddBean("扣款合计",gzdInfoBean.getKkhj()));

                        mAdapter2.setDataLists(dataLists2);

                        // The figure from getSfhj goes to its own text view instead of a grid.
                        txtSfhj.setText(gzdInfoBean.getSfhj());

                    }else{
                        // Clearing matters when switching months: without it, a month with no
                        // record would keep showing the previous month's figures.
                        mAdapter.clear();
                        mAdapter2.clear();
                        txtSfhj.setText("");
                    }

                }else{
                    // Falls back to "请求失败" when parsing gave no bean or the bean has no msg.
                    Toast.makeText(SalaryInfoActivity.this, (salaryInfoBean!=null && salaryInfoBean.getMsg()!=null) ? salaryInfoBean.getMsg() : "请求失败",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }



    @OnClick({R.id.img_bar_back, R.id.ll_year})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so the view id decides the action: the back image
        // closes the screen and ll_year opens the month picker.
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.ll_year:
                selectDay();
                break;
        }
    }

    private void selectDay() {
        showLastedDialog();
    }

    private void showLastedDialog() {

        // The dialog and its listeners are created on the first tap only; later taps reopen the
        // same instance.
        if(mPickerDialog == null)
        {
            mPickerDialog = new DatePickerDialog.DateBuilder(this)
                .setOnDateChangedListener(new DatePickerDialog.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int startYear, int startMonth,
                                              int startDay, String data) {
                    }
                }).setOnPickerDateListener(new DatePickerDialog.OnPickerDateListener() {
                    @Override
                    public void onPickerDate(DatePicker view, int year, int month, int day, String data) {
                        // Months below 10 are zero-padded, so 3 becomes "03" while 11 stays "11",
                        // matching the form getDate produces. The day argument is not used.
                        String _month = month+"";
                        if(month < 10)
                        {
                            _month = "0"+month;
                        }
                        txtYear.setText(year + "-" + _month);
                        // Requests again straight away with the new text; the grids keep showing
                        // the old month until the response arrives.
                        requestData();
                    }
                })
                .setDateMode(2)
                .setShowWeek(false)
                .build();
        }
        mPickerDialog.show();

    }




}
