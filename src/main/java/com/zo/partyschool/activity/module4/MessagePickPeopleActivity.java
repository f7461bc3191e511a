/*
 * Lists the teachers for the selection passed in "listAll" and "type" by posting them to
 * Config.urlPersonalPersonSelectNo. The user checks teachers, and the label counts one per checked
 * row. Submit appends the checked teacher numbers to the incoming allTeacherNo and returns them
 * with type "3" as a RESULT_OK result. The search button hands allTeacherNo and the same list
 * value to the search screen under request code 1. A RESULT_OK from it is passed up unchanged, and
 * this screen then closes.
 */
package com.zo.partyschool.activity.module4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.module4.MessagePickPeopleAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module4.PersonalBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 类描述：<收件人>
 */

public class MessagePickPeopleActivity extends BaseActivity {


    /**
     * Looked up in onCreate, not bound. Its listener uses the adapter that initView creates
     * afterwards, which is safe because the callback runs only on a later change.
     */
    CheckBox selectAll = null;

    @BindView(R.id.testNum)
    TextView testNum;

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.recyclerViewList)
    RecyclerView listRecyclerView;
    private MessagePickPeopleAdapter messagePickPeopleAdapter;

    /**
     * Both fields come from the extras and are sent unchanged as the "type" and "selectNo" request
     * parameters.
     */
    private String type = "";
    private String alllistNo = "";
    /**
     * Comma-separated teacher numbers picked so far. Submit extends this string before returning
     * it.
     */
    private String allTeacherNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_send_people);
        ButterKnife.bind(this);

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
            String teName = bundle.getString("teName");
            alllistNo = bundle.getString("listAll");//传递过来的
            allTeacherNo = bundle.getString("allTeacherNo");
            // The title shows the department name sent by the caller.
            txtBarTitle.setText(teName);
        } else {
            // finish() does not end onCreate, so the lines below still run with the default field
            // values.
            finish();
        }

        selectAll = this.findViewById(R.id.agree_provision_chk);
        selectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                int countNum = 0;
                for (int i = 0; i < messagePickPeopleAdapter.getDataLists().size(); i++) {
                    messagePickPeopleAdapter.getDataLists().get(i).setCheck(true);
                    // Each teacher row counts as one person, unlike the parent screen, which sums
                    // a count field per department.
                    countNum += 1;
                }
                testNum.setText("已选择 " + countNum + " 人");
            } else {//如果没有勾选
                for (int i = 0; i < messagePickPeopleAdapter.getDataLists().size(); i++) {
                    messagePickPeopleAdapter.getDataLists().get(i).setCheck(false);
                }
                testNum.setText("已选择 0 人");
            }
            messagePickPeopleAdapter.notifyDataSetChanged();
        });
        initView();
        requestData();
    }

    @OnClick({R.id.img_bar_back, R.id.btn_submit, R.id.btn_sousuo_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.btn_sousuo_all:
                Intent intent = new Intent(this, MessagePickPeopleSouchActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("allTeacherNo", allTeacherNo);
                // The search screen is scoped to the same list value this screen loaded.
                bundle.putString("departmentNo", alllistNo);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_submit://确定提交
                toSubmit();
                break;
        }
    }

    //请求接口
    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("selectNo", alllistNo);
        params.put("type", type);
        XUtils.Post(this, Config.urlPersonalPersonSelectNo, params, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Gson gson = new Gson();
                PersonalBean.PersonnelListBean personalBean = gson.fromJson(t, new TypeToken<PersonalBean.PersonnelListBean>() {
                }.getType());
                String code = personalBean.getCode();
                String msg = personalBean.getMsg();

                // Only code "1" counts as success. The list is replaced, not extended.
                if (code.equals("1")) {

                    messagePickPeopleAdapter.getDataLists().clear();
                    messagePickPeopleAdapter.addAll(personalBean.getTeacherList());//因为此接口直接返回的是数组
                    messagePickPeopleAdapter.notifyDataSetChanged();
                } else {
                    XToast.error(msg);
                }
            }
        });
    }


    /**
     * 确定提交
     */
    private void toSubmit() {
        // Joins the teacherNo of each checked row, each with a trailing comma.
        StringBuilder builder = new StringBuilder();
        for (int k = 0; k < messagePickPeopleAdapter.getDataLists().size(); k++) {
            if (messagePickPeopleAdapter.getDataLists().get(k).isCheck()) {
                builder.append(messagePickPeopleAdapter.getDataLists().get(k).getTeacherNo());
                builder.append(",");
            }
        }
        // Appends the new picks. "3," plus picks 12 and 15 gives "3,12,15,". The string is not
        // deduplicated.
        allTeacherNo = allTeacherNo + builder;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // "listAll" holds only this screen's picks, while "allTeacherNo" holds the full
        // accumulated list.
        bundle.putString("listAll", builder.toString());
        bundle.putString("type", "3");
        bundle.putString("allTeacherNo", allTeacherNo);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    //初始化列表显示
    private void initView() {
        listRecyclerView.setNestedScrollingEnabled(false);
        listRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Starts empty and is filled when requestData succeeds.
        messagePickPeopleAdapter = new MessagePickPeopleAdapter(listRecyclerView, new ArrayList<>(), R.layout.adapter_receipt_peoplelist);
        listRecyclerView.setAdapter(messagePickPeopleAdapter);

        // Toggles the tapped teacher, then recounts all checked rows so the label always matches
        // the flags.
        messagePickPeopleAdapter.setOnItemClickListener((itemView, position) -> {
            messagePickPeopleAdapter.getDataLists().get(position).setCheck(!messagePickPeopleAdapter.getDataLists().get(position).isCheck());
            int countNum = 0;
            for (int i = 0; i < messagePickPeopleAdapter.getDataLists().size(); i++) {
                if (messagePickPeopleAdapter.getDataLists().get(i).isCheck()) {
                    countNum += 1;
                }
            }
            testNum.setText("已选择 " + countNum + " 人");
            messagePickPeopleAdapter.notifyDataSetChanged();
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the search screen is started for a result here. Its data goes up to the caller, and
        // this screen closes.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

}
