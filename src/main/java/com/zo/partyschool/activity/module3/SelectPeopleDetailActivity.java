/*
 * Lists the teachers of one department, given as the "depNo" extra, lets the user tick them, and
 * returns the ticked teachers' numbers and names to the screen that started it. onCreate reads
 * depNo, initView() wires the adapter, row taps and the select-all box, and requestData() posts
 * depNo to load the teachers. The only selection state is each teacherListBean's check flag in the
 * adapter's list, and the counter adds one per flagged row. The result leaves through toSubmit(),
 * or is passed straight on from a search screen opened with request code 1.
 */
package com.zo.partyschool.activity.module3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.zo.partyschool.adapter.module4.SelectPeopleDetailAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module4.PersonalBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择人员列表
 *
 */
public class SelectPeopleDetailActivity extends BaseActivity {

    @BindView(R.id.recyclerViewList)
    RecyclerView recyclerView;
    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;


    private SelectPeopleDetailAdapter mAdapter;
    @BindView(R.id.agree_provision_chk)
    CheckBox selectAll;
    @BindView(R.id.testNum)
    TextView testNum;
    /**
     * Department number taken from the launching intent and sent to the server as "selectNo"; it
     * is null if the bundle lacks that key.
     */
    private String depNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_people_detail);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // With no extras there is no department to load. finish() does not stop onCreate, so the
        // return is what skips initView() and the request.
        if(bundle==null){
            finish();
            return;
        }
        depNo = bundle.getString("depNo");
        initView();
        requestData();
    }

    private void initView() {
        txtBarTitle.setText("选择人员");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectPeopleDetailAdapter(recyclerView, new ArrayList<PersonalBean.PersonnelListBean.teacherListBean>());
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new XRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Flips the tapped row and recounts every flagged row from scratch. For example,
                // with four teachers of whom two are ticked, the counter shows 2, and tapping a
                // third gives 3.
                mAdapter.getDataLists().get(position).setCheck(!mAdapter.getDataLists().get(position).isCheck());
                mAdapter.notifyItemChanged(position);
                int findnum = 0;
                for (int i = 0; i < mAdapter.getDataLists().size(); i++) {
                    if (mAdapter.getDataLists().get(i).isCheck()) {
                        findnum ++;
                    }
                }
                testNum.setText("已选择 " + findnum + " 人");
            }
        });

        //全选
        selectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // With every row set, the count always equals the list size; unticking shows 0
                // without counting.
                if (isChecked) {
                    //设置复选框的值为全选
                    int findnum = 0;
                    for (int i = 0; i < mAdapter.getDataLists().size(); i++) {
                        mAdapter.getDataLists().get(i).setCheck(true);
                        findnum ++;
                    }
                    testNum.setText("已选择 " + findnum + " 人");
                } else {
                    //设置复选框的值为全不选
                    for (int i = 0; i < mAdapter.getDataLists().size(); i++) {
                        mAdapter.getDataLists().get(i).setCheck(false);
                    }
                    testNum.setText("已选择 0 人");
                }
                mAdapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * Sends depNo as "selectNo" with "type" fixed to "2" and parses the reply with Gson into
     * PersonnelListBean. When code is "1" the teacher list becomes the adapter's data; any other
     * code shows msg as an error toast and leaves the list as it was.
     */
    private void requestData() {
        Map<String, Object> param = new HashMap<>();
        param.put("selectNo", depNo);
        param.put("type", "2");
        //请求接口
        XUtils.Post(SelectPeopleDetailActivity.this, Config.urlPersonalPersonSelectNo, param, new MyCallBack<String>(SelectPeopleDetailActivity.this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                //返回正确
                Gson gson = new Gson();
                PersonalBean.PersonnelListBean bean = gson.fromJson(result, new TypeToken<PersonalBean.PersonnelListBean>() {
                }.getType());
                String code = bean.getCode();
                String msg = bean.getMsg();
                if (code.equals("1")) {
                    List<PersonalBean.PersonnelListBean.teacherListBean> dataLists = bean.getTeacherList();
                    mAdapter.setDataLists(dataLists);
                } else {
                    XToast.error(msg);
                }
            }
        });
    }


    @OnClick({R.id.btn_sousuo_all, R.id.btn_submit, R.id.img_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sousuo_all:
                // Opens the search screen with request code 1, so its result is handled in
                // onActivityResult() below.
                startActivityForResult(new Intent(SelectPeopleDetailActivity.this, SelectPeopleSearchActivity.class), 1);
                break;
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.btn_submit:
                toSubmit();
                break;
        }
    }

    /**
     * Uses the same keys and the same parallel order as SelectPeopleActivity.toSubmit(), but each
     * ticked row adds exactly one entry. When this screen was opened from SelectPeopleActivity,
     * that screen receives a result with extras and forwards the bundle to its own caller
     * unchanged.
     */
    private void toSubmit() {
        ArrayList<String> teacherNoList = new ArrayList<>();
        ArrayList<String> teacherNameList = new ArrayList<>();

        for (PersonalBean.PersonnelListBean.teacherListBean teacher : mAdapter.getDataLists()) {
            if(teacher.isCheck()){
                teacherNoList.add(teacher.getTeacherNo());
                teacherNameList.add(teacher.getTeacherName());
            }
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("teachNoList", teacherNoList);
        bundle.putStringArrayList("teachNameList", teacherNameList);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The people chosen on the search screen go straight back to this screen's caller.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            // Unlike SelectPeopleActivity, this forwards any non-null data, even when it carries
            // no extras.
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

}
