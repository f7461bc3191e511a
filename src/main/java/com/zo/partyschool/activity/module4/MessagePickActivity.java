/*
 * Shows a list of department rows loaded by a POST to Config.urlPersonalPersonSelect and lets the
 * user pick message recipients from it. The "已选择 N 人" label always shows the sum of the count
 * field of every checked row. Submit sends the checked department numbers to
 * Config.urlPersonalPersonSelectNo, merges the teacher numbers it gets back into allTeacherNo, and
 * returns that string to the caller as the result. Opening a department or the search screen uses
 * request code 1. A RESULT_OK from either screen is passed straight up as this screen's result,
 * and this screen then closes.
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
import com.zo.partyschool.adapter.module4.MessagePickAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module4.PersonalBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 消息接受人
 */
public class MessagePickActivity extends BaseActivity {

    /**
     * Selection summary label. The select-all listener and the item-click listener both rewrite
     * it, each recomputing the total.
     */
    @BindView(R.id.testNum)
    TextView testNum;

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.recyclerViewList)
    RecyclerView listRecyclerView;
    private MessagePickAdapter messagePickAdapter;

    /**
     * Comma-separated teacher numbers taken from the launching extras. They are passed on to child
     * screens and replaced by the merged list in requestData(String, String). The value stays ""
     * when the intent has no extras.
     */
    private String allTeacherNo = "";
    /**
     * Collects the teacher numbers returned by the submit request, each followed by a comma.
     */
    private String depentNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_send);
        ButterKnife.bind(this);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            allTeacherNo = bundle.getString("allTeacherNo");
        }
        // The select-all box is looked up by hand instead of through ButterKnife. Its listener
        // reads messagePickAdapter, which initView creates a few lines later. This works because
        // the callback runs only when the box changes state later, not when it is registered.
        selectAll = this.findViewById(R.id.agree_provision_chk);
        selectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                int countNum = 0;
                for (int i = 0; i < messagePickAdapter.getDataLists().size(); i++) {
                    messagePickAdapter.getDataLists().get(i).setIscheck(true);
                    // Count is a string, parsed per row. Two rows with counts "3" and "5" give the
                    // label "已选择 8 人". A non-numeric count throws NumberFormatException.
                    countNum += Integer.parseInt(messagePickAdapter.getDataLists().get(i).getCount());
                }
                testNum.setText("已选择 " + countNum + " 人");
            } else {//如果没有勾选
                for (int i = 0; i < messagePickAdapter.getDataLists().size(); i++) {
                    messagePickAdapter.getDataLists().get(i).setIscheck(false);
                }
                testNum.setText("已选择 0 人");
            }
            // The row flags were changed directly in the adapter's list, so the whole list is
            // redrawn to show the new checkbox states.
            messagePickAdapter.notifyDataSetChanged();
        });
        initView();
        // Must come after initView, because the success callback writes into messagePickAdapter.
        requestData();
    }


    CheckBox selectAll = null;

    /**
     * 加载数据
     */
    private void requestData() {

        // The department list request sends no parameters.
        XUtils.Post(this, Config.urlPersonalPersonSelect, null, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Gson gson = new Gson();
                PersonalBean personalBean = gson.fromJson(t, new TypeToken<PersonalBean>() {
                }.getType());
                String code = personalBean.getCode();
                String msg = personalBean.getMsg();

                // Only code "1" counts as success. The old rows are cleared first, so a reload
                // replaces the list rather than adding to it, and every incoming row starts
                // unchecked.
                if (code.equals("1")) {
                    messagePickAdapter.getDataLists().clear();
                    for (int i = 0; i < personalBean.getData().size(); i++) {
                        personalBean.getData().get(i).setIscheck(false);
                    }
                    messagePickAdapter.addAll(personalBean.getData());
                } else {
                    XToast.error(msg);
                }
            }
        });

    }

    //初始化列表显示
    private void initView() {
        txtBarTitle.setText("收件人");
        listRecyclerView.setNestedScrollingEnabled(false);
        listRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list. The rows arrive only when requestData succeeds.
        messagePickAdapter = new MessagePickAdapter(this, listRecyclerView, new ArrayList<>(), R.layout.adapter_receiptlist);
        listRecyclerView.setAdapter(messagePickAdapter);


        // Toggles the tapped row, then recounts from scratch instead of adding or subtracting.
        // Counts "2", "4" and "7" with the first and third rows checked give 9.
        messagePickAdapter.setOnItemClickListener((itemView, position) -> {
            messagePickAdapter.getDataLists().get(position).setIscheck(!messagePickAdapter.getDataLists().get(position).getIscheck());
            int countNum = 0;
            for (int i = 0; i < messagePickAdapter.getDataLists().size(); i++) {
                if (messagePickAdapter.getDataLists().get(i).getIscheck()) {
                    countNum += Integer.parseInt(messagePickAdapter.getDataLists().get(i).getCount());
                }
            }
            testNum.setText("已选择 " + countNum + " 人");
            messagePickAdapter.notifyDataSetChanged();
        });


        // The second listener opens the people screen for one department. It passes that
        // departmentNo as "listAll", type "2", the department name, and the current allTeacherNo.
        // Request code 1 must match the check in onActivityResult.
        messagePickAdapter.setListener((view, position) -> {
            String teNo = messagePickAdapter.getDataLists().get(position).getDepartmentNo();
            String teName = messagePickAdapter.getDataLists().get(position).getDepartmentName();
            Intent intent = new Intent(this, MessagePickPeopleActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("listAll", teNo);
            bundle.putString("type", "2");
            bundle.putString("teName", teName);
            bundle.putString("allTeacherNo", allTeacherNo);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1);
        });
    }

    /**
     * The binding class routes clicks from the back, submit and search views here.
     */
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
                // The search screen gets the fixed department number "111111", the same value
                // toSubmit sends when every row is checked.
                bundle.putString("departmentNo", "111111");
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_submit:
                toSubmit();
                break;
        }
    }

    //请求接口
    private void requestData(String ids, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("selectNo", ids);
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

                if (code.equals("1")) {
                    for (int j = 0; j < personalBean.getTeacherList().size(); j++) {
                        // Each returned teacherNo is appended with a trailing comma, so teachers
                        // 12 and 15 give "12,15,".
                        depentNo = depentNo + personalBean.getTeacherList().get(j).getTeacherNo() + ",";
                    }

                    if (allTeacherNo.length() > 1) {
                        allTeacherNo.substring(0, allTeacherNo.length() - 1);
                    }
                    if (depentNo.length() > 1) {
                        depentNo.substring(0, depentNo.length() - 1);
                    }

                    // String.split drops trailing empty strings, so "12,15," becomes ["12","15"].
                    // An empty string becomes [""], which arrContrast treats as no entries.
                    String[] listAll = allTeacherNo.split(",");
                    String[] depeNo = depentNo.split(",");

                    // The merged ints are joined back with a trailing comma. Existing ["3"] plus
                    // returned ["12","15"] gives "3,12,15,". Duplicates are kept.
                    int[] yutuji = arrContrast(listAll, depeNo);
                    StringBuilder builder = new StringBuilder();
                    for (int i : yutuji) {
                        builder.append(i);
                        builder.append(",");
                    }

                    allTeacherNo = builder.toString();

                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("allTeacherNo", allTeacherNo);
                    intent.putExtras(bundle);
                    // The caller reads the merged list from the "allTeacherNo" extra.
                    setResult(Activity.RESULT_OK, intent);
                    finish();

                } else {
                    XToast.error(msg);
                }
            }
        });
    }


    //两个数组相加，转为整型
    private static int[] arrContrast(String[] first, String[] second) {
        int len1 = first.length;
        int len2 = second.length;

        if (first.length == 1 && first[0].equals("")) {
            len1 = 0;
        } else {
            len1 = first.length;
        }

        if (second.length == 1 && second[0].equals("")) {
            len2 = 0;
        } else {
            len2 = second.length;
        }

        // Sized from the adjusted lengths, so empty inputs add no zero slots.
        final int[] result = new int[len1 + len2];

        // Left as an empty array when first has no entries, so the second array's values start at
        // index 0 below.
        int[] firstItem = new int[]{};
        if (len1 > 0) {
            firstItem = new int[first.length];
            for (int i = 0; i < first.length; i++) {
                firstItem[i] = Integer.parseInt(first[i]);
            }
            System.arraycopy(firstItem, 0, result, 0, firstItem.length);
        }

        if (len2 > 0) {
            int[] secondInt = new int[second.length];
            for (int i = 0; i < second.length; i++) {
                secondInt[i] = Integer.parseInt(second[i]);
            }

            for (int i = 0; i < secondInt.length; i++) {
                result[firstItem.length + i] = secondInt[i];
            }
        }

        return result;
    }


    /**
     * Joins the departmentNo of each checked row with a trailing comma. When the checked count
     * equals the row count, it sends "111111" with type "1" instead; with zero rows this is also
     * the case, since 0 equals 0. Otherwise it sends the joined list with type "2".
     */
    private void toSubmit() {
        StringBuilder builder = new StringBuilder();
        int ischeckJ = 0;
        for (int k = 0; k < messagePickAdapter.getDataLists().size(); k++) {
            if (messagePickAdapter.getDataLists().get(k).getIscheck()) {
                builder.append(messagePickAdapter.getDataLists().get(k).getDepartmentNo());
                builder.append(",");
                ischeckJ += 1;
            }
        }
        String listAll = "";
        String type = "";
        if (ischeckJ == messagePickAdapter.getDataLists().size()) {
            listAll = "111111";
            type = "1";
        } else {
            listAll = builder.toString();
            type = "2";
        }

        requestData(listAll, type);
    }

    /**
     * Request code 1 covers both the department screen and the search screen. Their result data is
     * passed up unchanged, so a pick made there also closes this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

}
