/*
 * Shows a list of departments the user can tick and returns the members of the ticked departments
 * to whichever screen started it. onCreate binds the views, initView() wires the adapter, its two
 * listeners and the select-all box, and requestData() loads the departments and hands them to the
 * adapter. The only selection state is each DepartmentBean's ischeck flag inside the adapter's
 * list. The "已选择 N 人" counter is rebuilt from those flags and each department's count. A result
 * reaches the caller either through toSubmit() or by passing on what a child screen opened with
 * request code 1 returns.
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

import com.alibaba.fastjson.JSON;
import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.module4.SelectPeopleAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module4.PersonalBean;
import com.zo.partyschool.common.OnViewClickListener;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择人员列表
 *
 */
public class SelectPeopleActivity extends BaseActivity {

    @BindView(R.id.recyclerViewList)
    RecyclerView recyclerView;
    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;


    /**
     * Owns the department list; every read and write of the selection goes through its
     * getDataLists().
     */
    private SelectPeopleAdapter mAdapter;
    @BindView(R.id.agree_provision_chk)
    CheckBox selectAll;
    @BindView(R.id.testNum)
    TextView testNum;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_people);
        ButterKnife.bind(this);
        initView();
        // Runs after initView() because the success callback puts its data into mAdapter, which
        // initView() creates.
        requestData();
    }

    private void initView() {
        txtBarTitle.setText("选择人员");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectPeopleAdapter(recyclerView, new ArrayList<PersonalBean.DepartmentBean>());
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new XRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Flips the tapped department and redraws only that row, then recounts over the
                // whole list rather than keeping a running total. For example, with counts "3" and
                // "5" both ticked the counter shows 8; unticking the first gives 5.
                mAdapter.getDataLists().get(position).setIscheck(!mAdapter.getDataLists().get(position).getIscheck());
                mAdapter.notifyItemChanged(position);
                int findnum = 0;
                for (int i = 0; i < mAdapter.getDataLists().size(); i++) {
                    if (mAdapter.getDataLists().get(i).getIscheck()) {
                        findnum = findnum + Integer.parseInt(mAdapter.getDataLists().get(i).getCount());
                    }
                }
                testNum.setText("已选择 " + findnum + " 人");
            }
        });
        // The adapter's second listener opens SelectPeopleDetailActivity for one department,
        // passing its department number as "depNo". Request code 1 sends the answer to
        // onActivityResult().
        mAdapter.setListener(new OnViewClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(SelectPeopleActivity.this, SelectPeopleDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("depNo", mAdapter.getDataLists().get(position).getDepartmentNo());
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
            }

            @Override
            public boolean onItemLongClick(View v, int position) {
                return false;
            }
        });

        //全选
        selectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking sets every flag and sums every count, and unticking clears every flag
                // and shows 0 without summing. A single notifyDataSetChanged() afterwards redraws
                // all rows at once.
                if (isChecked) {
                    //设置复选框的值为全选
                    int findnum = 0;
                    for (int i = 0; i < mAdapter.getDataLists().size(); i++) {
                        mAdapter.getDataLists().get(i).setIscheck(true);
                        findnum = findnum + Integer.parseInt(mAdapter.getDataLists().get(i).getCount());
                    }
                    testNum.setText("已选择 " + findnum + " 人");
                } else {
                    //设置复选框的值为全不选
                    for (int i = 0; i < mAdapter.getDataLists().size(); i++) {
                        mAdapter.getDataLists().get(i).setIscheck(false);
                    }
                    testNum.setText("已选择 0 人");
                }
                mAdapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * Posts with no parameters. The reply is parsed with fastjson. When code is "1" the returned
     * list replaces the adapter's data; any other code shows the server's msg as an error toast.
     */
    private void requestData() {
        //请求接口
        XUtils.Post(SelectPeopleActivity.this, Config.urlPersonalPersonSelect, null, new MyCallBack<String>(SelectPeopleActivity.this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                //返回正确
                PersonalBean bean = JSON.parseObject(result, PersonalBean.class);
                String code = bean.getCode();
                String msg = bean.getMsg();
                if (code.equals("1")) {
                    List<PersonalBean.DepartmentBean> dataLists = bean.getData();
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
                // The search screen shares request code 1 with the detail screen, so both results
                // are handled by the same branch in onActivityResult().
                startActivityForResult(new Intent(SelectPeopleActivity.this, SelectPeopleSearchActivity.class), 1);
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
     * Flattens the members of every ticked department into two parallel lists, with a teacher's
     * number and name at the same index. It returns them under "teachNoList" and "teachNameList"
     * with RESULT_OK. With nothing ticked, both lists are empty but a result is still sent. A
     * member listed in two ticked departments appears twice.
     */
    private void toSubmit() {
        ArrayList<String> teacherNoList = new ArrayList<>();
        ArrayList<String> teacherNameList = new ArrayList<>();

        for (int i = 0; i < mAdapter.getDataLists().size(); i++) {
            if (mAdapter.getDataLists().get(i).getIscheck()) {
                List<PersonalBean.DepartmentBean.MemberBean> list = mAdapter.getDataLists().get(i).getMember();
                for (PersonalBean.DepartmentBean.MemberBean teacher : list) {
                    teacherNoList.add(teacher.getTeacherNo());
                    teacherNameList.add(teacher.getTeacherName());
                }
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
        // A child result that carries extras is forwarded unchanged to this screen's caller, and
        // this screen closes, so a pick made on the detail or search screen ends the whole
        // selection. A cancelled child, or one returning no data or no extras, leaves this list
        // open.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            Bundle extras = data.getExtras();
            if (extras != null) {//手动选择提交
                Intent intent = new Intent();
                intent.putExtras(extras);
                setResult(Activity.RESULT_OK, intent);
                SelectPeopleActivity.this.finish();
            }
        }
    }
}
