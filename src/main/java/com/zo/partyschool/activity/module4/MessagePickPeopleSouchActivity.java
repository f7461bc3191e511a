/*
 * Lets the user search for people by name within one department and tick results to add as
 * recipients. onCreate reads the already chosen numbers and the department from the launching
 * intent, then sets up the result list. A tap on the search icon posts the typed name and
 * department and replaces the adapter's list with the matches. Tapping a row toggles its check
 * mark and recounts the selection. Submit joins the checked numbers and returns them with
 * RESULT_OK before closing.
 */
package com.zo.partyschool.activity.module4;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.zo.partyschool.adapter.module4.MessagePickPeopleSearchAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module4.PersonalSearchBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 搜索联系人
 */
public class MessagePickPeopleSouchActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.recyclerViewList)
    RecyclerView listRecyclerView;
    @BindView(R.id.testNum)
    TextView testNum;
    @BindView(R.id.btn_ss_all)
    EditText btuResult;

    private MessagePickPeopleSearchAdapter messagePickPeopleSearchAdapter;
    private String allTeacherNo;
    private String departmentNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pick_send_people_souch);
        ButterKnife.bind(this);

        // The extras carry allTeacherNo, the comma-terminated numbers already picked elsewhere,
        // and departmentNo, which limits the search; toSubmit appends to allTeacherNo.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            allTeacherNo = bundle.getString("allTeacherNo");
            departmentNo = bundle.getString("departmentNo"); //部门no
        } else {
            finish();
        }

        initView();
    }

    private void initView() {
        txtBarTitle.setText("搜索");

        listRecyclerView.setNestedScrollingEnabled(false);
        listRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        messagePickPeopleSearchAdapter = new MessagePickPeopleSearchAdapter(listRecyclerView, new ArrayList<>(), R.layout.adapter_receipt_peoplelist_souch);
        listRecyclerView.setAdapter(messagePickPeopleSearchAdapter);
        // The count is recomputed over the whole list on every tap instead of being kept as a
        // running total, so it stays correct after a new search replaces the rows.
        messagePickPeopleSearchAdapter.setOnItemClickListener((itemView, position) -> {
            messagePickPeopleSearchAdapter.getDataLists().get(position).setCheck(!messagePickPeopleSearchAdapter.getDataLists().get(position).isCheck());
            int num = 0;
            for (int i = 0; i < messagePickPeopleSearchAdapter.getDataLists().size(); i++) {
                if (messagePickPeopleSearchAdapter.getDataLists().get(i).isCheck()) {
                    num++;
                }
            }
            testNum.setText("已选择 " + num + " 人");
            messagePickPeopleSearchAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 数据加载
     */
    private void requestData() {

        Map<String, Object> params = new HashMap<>();
        params.put("personName", btuResult.getText().toString().trim());
        params.put("departmentNo", departmentNo);

        // The query is the trimmed contents of the edit text, so an all-space entry is sent as an
        // empty name.
        XUtils.Post(this, Config.urlPersonalPersonSearch, params, new MyCallBack<String>(this) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                PersonalSearchBean bean = new Gson().fromJson(result, new TypeToken<PersonalSearchBean>() {
                }.getType());
                String code = bean.getCode();
                String msg = bean.getMsg();
                // Code "1" replaces the rows with the matches, and "2" means no match, so the list
                // is emptied. Either way, earlier check marks go with the old rows. Any other code
                // only shows the server's message and leaves the list as it was.
                if (code.equals("1")) {
                    messagePickPeopleSearchAdapter.getDataLists().clear();
                    messagePickPeopleSearchAdapter.addAll(bean.getPersonName());
                    messagePickPeopleSearchAdapter.notifyDataSetChanged();
                } else if (code.equals("2")) {
                    messagePickPeopleSearchAdapter.getDataLists().clear();
                    XToast.success("未找到匹配的数据!!!");
                    messagePickPeopleSearchAdapter.notifyDataSetChanged();
                } else {
                    XToast.error(msg);
                }

            }

        });
    }

    @OnClick({R.id.img_bar_back, R.id.iv_search, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.btn_submit:
                toSubmit();
                break;
            case R.id.iv_search:
                requestData();
                break;
        }
    }

    /**
     * Only rows still in the current result list count, since each search clears the previous
     * rows. With "A" and "B" checked the builder holds "A,B,", keeping the trailing comma used by
     * the existing allTeacherNo format.
     */
    private void toSubmit() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < messagePickPeopleSearchAdapter.getDataLists().size(); i++) {
            if (messagePickPeopleSearchAdapter.getDataLists().get(i).isCheck()) {
                stringBuilder.append(messagePickPeopleSearchAdapter.getDataLists().get(i).getTeacherNo());
                stringBuilder.append(",");
            }
        }
        // A number already in allTeacherNo is appended again if it is ticked here, so the result
        // can hold duplicates.
        allTeacherNo = allTeacherNo + stringBuilder;

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // listAll carries only the numbers picked on this screen, while allTeacherNo carries the
        // earlier ones plus these; type "3" goes to the caller with them.
        bundle.putString("listAll", "" + stringBuilder);
        bundle.putString("type", "3");
        bundle.putString("allTeacherNo", allTeacherNo);
        intent.putExtras(bundle);
        this.setResult(RESULT_OK, intent);
        finish();
    }

}
