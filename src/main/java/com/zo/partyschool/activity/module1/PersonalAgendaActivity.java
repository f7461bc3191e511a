/*
 * Shows a calendar with the agenda items of the selected day. Every date change, whether the first
 * day, a tapped date or a page swipe, goes through setCurrentSelectDate, which stores year, month
 * and day as padded strings, shows them in the title bar and calls requestData. requestData posts
 * that date and replaces the list with the agenda items in the reply. The option button opens
 * PersonalAgendaAddActivity for the selected date, and a return with result code 2 reloads the
 * same day. Tapping an item shows its time, title and content in a centred dialog.
 */
package com.zo.partyschool.activity.module1;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jeek.calendar.widget.calendar.OnCalendarClickListener;
import com.jeek.calendar.widget.calendar.month.MonthCalendarView;
import com.jeek.calendar.widget.calendar.schedule.ScheduleLayout;
import com.jeek.calendar.widget.calendar.week.WeekCalendarView;
import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.module1.PersonalAgendaAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module1.PersonalAgendaBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalAgendaActivity extends BaseActivity implements OnCalendarClickListener {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;

    /**
     * Holds this activity, used to build the Intent inside the click handler.
     */
    private PersonalAgendaActivity mContext;

    @BindView(R.id.mcvCalendar)
    MonthCalendarView mcvCalendar;
    @BindView(R.id.wcvCalendar)
    WeekCalendarView wcvCalendar;
    @BindView(R.id.slSchedule)
    ScheduleLayout slSchedule;
    @BindView(R.id.rlScheduleList)
    RelativeLayout rlScheduleList;
    @BindView(R.id.rlMonthCalendar)
    RelativeLayout rlMonthCalendar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private PersonalAgendaAdapter mAdapter;

    /**
     * Kept as strings with month and day padded to two digits, so they can be joined as year-MM-dd
     * for the request and for the add screen.
     */
    private String mCurrentSelectYear;
    private String mCurrentSelectMonth;
    private String mCurrentSelectDay;
    private List<PersonalAgendaBean.AgendasBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_agenda);
        ButterKnife.bind(this);

        mContext = this;
        // The listener is set so that later clicks and page changes reach this activity;
        // initScheduleList runs before initDate because initDate's request ends by filling
        // mAdapter.
        slSchedule.setOnCalendarClickListener(this);
        initScheduleList();
        initDate();
    }

    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        int curYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, which is the form setCurrentSelectDate expects; it adds 1
        // itself.
        int curMonth = calendar.get(Calendar.MONTH);
        int curDay = calendar.get(Calendar.DAY_OF_MONTH);
        setCurrentSelectDate(curYear, curMonth, curDay);
    }

    private void initScheduleList() {

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PersonalAgendaAdapter(recyclerView, mList, R.layout.adapter_personal_agenda);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new XRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showMessageDialog(mList.get(position).getTimeRange(), mList.get(position).getAgendatitle(), mList.get(position).getAgendaContent());
            }
        });
    }

    private void showMessageDialog(String time, String title, String content) {
        // Each tap builds a new dialog; the no-title feature has to be requested before
        // setContentView.
        final Dialog dialog = new Dialog(this, R.style.default_dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_message_center);

        TextView tvTitle = dialog.findViewById(R.id.txt_dialog_title);
        TextView tvTime = dialog.findViewById(R.id.txt_dialog_time);
        TextView tvContent = dialog.findViewById(R.id.txt_dialog_content);


        tvTitle.setText(title);
        tvTime.setText(time);
        tvContent.setText(content);

        // The window's attributes are changed and set back so the dialog sits in the centre of the
        // screen.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);

        dialog.show();
    }

    private void setCurrentSelectDate(int year, int month, int day) {
        mCurrentSelectYear = year + "";
        // month counts from 0: 0 becomes "01" and 9 becomes "10"; day already counts from 1, so
        // only values below 10 get a leading zero, e.g. 5 becomes "05".
        if ((month + 1) < 10) {
            mCurrentSelectMonth = "0" + (month + 1);
        } else {
            mCurrentSelectMonth = (month + 1) + "";
        }
        if (day < 10) {
            mCurrentSelectDay = "0" + day;
        } else {
            mCurrentSelectDay = day + "";
        }
        txtBarTitle.setText(mCurrentSelectYear + "年" + mCurrentSelectMonth + "月" + mCurrentSelectDay + "日");

        // Each date change sends its own request, even when the same day is chosen again.
        requestData();
    }

    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        // Captured as final so onSuccess can compare it with the selection current when the reply
        // arrives.
        final String date = mCurrentSelectYear + "-" + mCurrentSelectMonth + "-" + mCurrentSelectDay;
        map.put("date", date);
        XUtils.Post(this, Config.urlApiportalPersonalAgenda, map, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // An answer for a date that is no longer selected is dropped.
                if (!date.equals(mCurrentSelectYear + "-" + mCurrentSelectMonth + "-" + mCurrentSelectDay)) {
                    return;
                }
                PersonalAgendaBean personalAgendaBean = JSON.parseObject(result, PersonalAgendaBean.class);

                String resCode = personalAgendaBean.getCode();
                String resMsg = personalAgendaBean.getMsg();
                List<PersonalAgendaBean.AgendasBean> mAgendas = personalAgendaBean.getAgendas();
                // The old day's items are always cleared before the new day's are added, so items
                // from two days never mix.
                mAdapter.clear();
                mAdapter.addAll(mAgendas);
            }
        });
    }

    @Override
    public void onClickDate(int year, int month, int day) {
        setCurrentSelectDate(year, month, day);
    }

    @Override
    public void onPageChange(int year, int month, int day) {
        setCurrentSelectDate(year, month, day);
    }

    @OnClick({R.id.img_bar_back, R.id.img_bar_option})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.img_bar_option:
                // The selected date goes to the add screen as the "date" extra in year-MM-dd form;
                // request code 1 marks this call for onActivityResult.
                Intent intent = new Intent(mContext, PersonalAgendaAddActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("date", mCurrentSelectYear + "-" + mCurrentSelectMonth + "-" + mCurrentSelectDay);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the add screen with result code 2 reloads; leaving it with any other
        // code keeps the list as it is.
        if (requestCode == 1 && resultCode == 2) {
            //刷新
            requestData();
        }
    }
}
