/*
 * Adds one personal agenda item for a date passed in the launching intent's extras. The user types
 * a title and content, then picks start and end times on a wheel time picker. Tapping the option
 * text in the bar posts these fields to the add-agenda endpoint. If the response code is "1", the
 * screen shows the message, sets result code 2 and closes; otherwise it shows the message as an
 * error and stays open.
 */
package com.zo.partyschool.activity.module1;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.picker.TimePicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.HashMap;
import java.util.Map;

import org.xutils.common.util.LogUtil;

public class PersonalAgendaAddActivity extends BaseActivity {


    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.txt_bar_option)
    TextView txtBarOption;
    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.txt_time_begin)
    TextView txtTimeBegin;
    @BindView(R.id.txt_time_end)
    TextView txtTimeEnd;
    /**
     * The day taken from the "date" extra; toAdd puts it in front of both picked times.
     */
    private String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_agenda_add);
        ButterKnife.bind(this);
        txtBarTitle.setText("个人日程");
        txtBarOption.setText("添加");
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no date to send, so the screen is closed.
        if (bundle == null) finish();
        else {
            date = bundle.getString("date");
        }

    }


    @OnClick({R.id.img_bar_back, R.id.ll_time_begin, R.id.ll_time_end, R.id.txt_bar_option})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.ll_time_begin:
                // The argument picks the label onTimePicker writes to: 0 for the begin time, 1 for
                // the end time.
                onTimePicker(0);
                break;
            case R.id.ll_time_end:
                onTimePicker(1);
                break;
            case R.id.txt_bar_option:
                toAdd();
                break;
        }
    }

    private void toAdd() {
        String title = edtTitle.getText().toString().trim();
        String content = edtContent.getText().toString().trim();
        String timeStart = txtTimeBegin.getText().toString().trim();
        String timeEnd = txtTimeEnd.getText().toString().trim();

        Map params = new HashMap<>();
        params.put("agendaTitle", title);
        params.put("agendaContent", content);
        // Joins the date and the label text with a space. For example, date D with a picked hour
        // "09" and minute "30" gives "D 09:30". If no time was picked, whatever text the label
        // currently holds is sent.
        params.put("startTime", date + " " + timeStart);
        params.put("endTime", date + " " + timeEnd);
        XLog.map(params);

        // The reply is read as JSON with string fields code and msg.
        XUtils.Post(this, Config.urlApiportalAddAgenda, params, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtil.i(result);
                JSONObject jsonObject = JSON.parseObject(result);
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                if (code.equals("1")) {
                    XToast.success(msg);
                    // Sets result code 2 before finishing so the launching screen can tell a
                    // successful add apart.
                    PersonalAgendaAddActivity.this.setResult(2);
                    PersonalAgendaAddActivity.this.finish();
                } else {
                    XToast.error(msg);
                }
            }
        });
    }

    public void onTimePicker(int type) {
        TimePicker picker = new TimePicker(this, 3);
        picker.setTopLineVisible(false);
        picker.setLineVisible(false);
        picker.setWheelModeEnable(true);
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                // type is captured by the listener; any value other than 0 or 1 leaves both labels
                // unchanged.
                if (type == 0) txtTimeBegin.setText(hour + ":" + minute);
                else if (type == 1) txtTimeEnd.setText(hour + ":" + minute);
            }
        });
        picker.show();
    }
}
