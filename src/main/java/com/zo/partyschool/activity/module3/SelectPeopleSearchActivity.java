/*
 * Lets the user search people by name, tick any number of the results, and hand the ticked teacher
 * numbers and names back to the calling activity. A search click posts the trimmed name text to
 * the person-search endpoint, and a successful response replaces the adapter's list. Row clicks
 * flip each bean's check flag and recount the selected label. The adapter's data list is the only
 * selection state: submit walks it, packs two parallel lists into the result intent, and finishes.
 */
package com.zo.partyschool.activity.module3;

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
import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.module4.SelectPeopleSearchAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module4.PersonalSearchBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xutils.common.util.LogUtil;

/**
 * 个人搜索
 */
public class SelectPeopleSearchActivity extends BaseActivity {


    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.recyclerViewList)
    RecyclerView recyclerView;
    @BindView(R.id.testNum)
    TextView testNum;
    /**
     * Bound to an EditText despite its name; its text is the search term read in requestData.
     */
    @BindView(R.id.btn_ss_all)
    EditText btuResult;

    /**
     * Its data list is both what is shown and the selection state, so each successful search
     * replaces any earlier ticks.
     */
    private SelectPeopleSearchAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_people_search);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        txtBarTitle.setText("搜索");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty, so submitting before any search returns two empty lists.
        mAdapter = new SelectPeopleSearchAdapter(recyclerView, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new XRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Flips the clicked bean, then recounts over the whole list rather than keeping a
                // running total, so the label stays right after a search swaps the list; e.g.
                // three rows with the first and third ticked gives 2.
                mAdapter.getDataLists().get(position).setCheck(!mAdapter.getDataLists().get(position).isCheck());
                int num = 0;
                for (int i=0; i < mAdapter.getDataLists().size(); i++) {
                    if (mAdapter.getDataLists().get(i).isCheck())
                        num++;
                }
                testNum.setText("已选择 " + num + " 人");
                // A full refresh redraws the check state of every row, not just the clicked one.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.img_bar_back, R.id.iv_search,R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.iv_search:
                requestData();
                break;
            case R.id.btn_submit:
                toSubmit();
                break;
            default:
        }
    }

    /**
     * Collects in list order, so index i of teachNoList belongs with index i of teachNameList;
     * with nothing ticked both lists are empty but the result is still RESULT_OK.
     */
    private void toSubmit() {
        ArrayList<String> teachNoList = new ArrayList<>();
        ArrayList<String> teachNameList = new ArrayList<>();
        for (PersonalSearchBean.PeopleNumBean bean : mAdapter.getDataLists()) {
            if (bean.isCheck()) {
                teachNoList.add(bean.getTeacherNo());
                teachNameList.add(bean.getTeacherName());
            }
        }

        Bundle mBundle = new Bundle();
        mBundle.putStringArrayList("teachNoList", teachNoList);
        mBundle.putStringArrayList("teachNameList", teachNameList);

        Intent mIntent = new Intent();
        mIntent.putExtras(mBundle);
        this.setResult(RESULT_OK, mIntent);
        finish();
    }

    private void requestData() {
        Map<String, Object> mData = new HashMap<>();
        // Trimmed, so surrounding spaces are ignored; an empty box still sends an empty name.
        mData.put("personName", btuResult.getText().toString().trim());
        mData.put("departmentNo","111111");

        XUtils.Post(this, Config.urlPersonalPersonSearch, mData, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtil.i(result);
                PersonalSearchBean bean=new Gson().fromJson(result,new TypeToken<PersonalSearchBean>(){}.getType());
                String code=bean.getCode();
                String msg=bean.getMsg();
                // Code "1" replaces the list and resets the counter to zero, "2" (no match)
                // empties the list, and any other code only shows the server message, leaving the
                // current list and ticks as they were.
                if (code.equals("1")) {
                    mAdapter.setDataLists(bean.getPersonName());
                    testNum.setText("已选择 0 人");
                } else if (code.equals("2")) {
                    mAdapter.clear();
                    testNum.setText("已选择 0 人");
                    XToast.success("未找到匹配的数据!!!");
                    mAdapter.notifyDataSetChanged();
                }else{
                    XToast.error(msg);
                }
            }
        });
    }

}
