/*
 * Composes and sends a new mail. On creation it loads all departments and then starts one teacher
 * request per department. Each result is stored in teaMap under that department's list position,
 * written as a string. toChoiceWho builds a two-column picker from firstList and teaMap, and each
 * new pick appends the teacher's number to namesNo and name to names, each followed by ";". toAdd
 * checks that a receiver, title and content are present, posts them, and closes the screen on
 * success.
 */
package com.zo.partyschool.activity.module3;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnMoreItemPickListener;
import cn.addapp.pickers.picker.LinkagePicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.youth.xframe.utils.XEmptyUtils;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module3.AllDepartmentBean;
import com.zo.partyschool.bean.module3.AllTeacherBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmailSendActivity extends BaseActivity {


    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.txt_bar_option)
    TextView txtBarOption;
    @BindView(R.id.txt_names)
    TextView txtNames;
    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.edt_content)
    EditText edtContent;
    /**
     * Departments in server order; a department's position in this list is the key under which its
     * teachers are stored in teaMap.
     */
    private ArrayList<AllDepartmentBean.AllDepBean> firstList = new ArrayList<>();
    /**
     * Keys are list positions as strings, for example the third department's teachers sit under
     * "2". Each callback uses the index it was started with, so responses that arrive in any order
     * still land under the right key.
     */
    private HashMap<String, ArrayList<AllTeacherBean.TeachersBean>> teaMap = new HashMap<>();
    /**
     * names and namesNo grow together, one entry per pick: picking teacher A (number t1) and then
     * B (t2) gives names "A;B;" and namesNo "t1;t2;".
     */
    private String names = "";
    private String namesNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_send);
        ButterKnife.bind(this);

        initView();
        requestData();
    }

    private void requestData() {

        XUtils.Post(this, Config.urlApisynOfficeGetAllDep, null, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                AllDepartmentBean all = JSON.parseObject(result, AllDepartmentBean.class);

                // Clearing before addAll keeps a single copy of the departments if the request
                // runs again.
                firstList.clear();
                firstList.addAll(all.getAllDep());

                // One teacher request is started per department, all at once. The picker lists a
                // department's teachers only after that department's response has been stored.
                for (int i = 0; i < firstList.size(); i++) {

                    requestTeaData(i);

                }
            }
        });
    }

    private void requestTeaData(int i) {

        Map<String, Object> map = new HashMap<>();
        map.put("departmentNo", firstList.get(i).getDepartmentNo());
        XUtils.Post(this, Config.urlApisynOfficeGetTeacher, map, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                AllTeacherBean all = JSON.parseObject(result, AllTeacherBean.class);

                ArrayList<AllTeacherBean.TeachersBean> teaList = new ArrayList<>();
                teaList.addAll(all.getTeachers());

                // i is never reassigned, so the callback can use it; its string form is the key
                // that the picker's lookups rebuild from firstIndex.
                String key = i + "";
                teaMap.put(key, teaList);


            }
        });
    }


    private void initView() {
        txtBarTitle.setText("新建邮件");
        txtBarOption.setText("发送");


    }

    @OnClick({R.id.img_bar_back, R.id.txt_bar_option, R.id.txt_choice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.txt_bar_option:
                toAdd();
                break;
            case R.id.txt_choice:
                toChoiceWho();
                break;
        }
    }

    private void toAdd() {
        String content = edtContent.getText().toString().trim();
        String title = edtTitle.getText().toString().trim();
        // Checks run in the order receiver, title, content, and only the first one that fails
        // shows a warning.
        if (XEmptyUtils.isSpace(namesNo)) {
            XToast.warning("请选择收件人");
        } else if (XEmptyUtils.isSpace(title)) {
            XToast.warning("请输入标题");
        } else if (XEmptyUtils.isSpace(content)) {
            XToast.warning("请输入内容");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("receiverNoList", namesNo);
            map.put("title", title);
            map.put("content", content);
            // A new mail sends an empty emailSet, while a reply in the detail screen sends the
            // value loaded from the server.
            map.put("emailSet", "");
            XUtils.Post(this, Config.urlApisynOfficeWriteEmail, map, new MyCallBack<String>(this) {
                @Override
                public void onSuccess(String result) {
                    super.onSuccess(result);
                    JSONObject jsonObject = JSON.parseObject(result);
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    // On code "1" the screen closes and the server's message is shown; any other
                    // code keeps the draft and shows the message as an error.
                    if (code.equals("1")) {
                        finish();
                        XToast.success(msg);
                    } else {
                        XToast.error(msg);
                    }
                }
            });


        }

    }

    private void toChoiceWho() {
        LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {
            @Override
            public List<String> provideFirstData() {
                // The first column lists department names in firstList order, so the picker's
                // firstIndex is a position in firstList.
                ArrayList<String> firstList_cp = new ArrayList<>();
                for (int i = 0; i < firstList.size(); i++) {
                    firstList_cp.add(firstList.get(i).getDepartmentName());
                }

                return firstList_cp;
            }

            @Override
            public List<String> provideSecondData(int firstIndex) {

                ArrayList<String> secondList = new ArrayList<>();

                // The loop only matches firstIndex, so for an index inside firstList this amounts
                // to teaMap.get(firstIndex + ""); an index outside it returns an empty list.
                for (int firstI = 0; firstI < firstList.size(); firstI++) {
                    if (firstI == firstIndex) {
                        ArrayList<AllTeacherBean.TeachersBean> secondList_cp = teaMap.get(firstI + "");
                        // A department whose teachers have not arrived yet shows no names.
                        for (int j = 0; secondList_cp != null && j < secondList_cp.size(); j++) {
                            secondList.add(secondList_cp.get(j).getTeacherName());

                        }
                    }
                }

                return secondList;
            }

            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {

                // The third column is never requested, because isOnlyTwo returns true.
                return null;
            }

            @Override
            public boolean isOnlyTwo() {
                // Returning true limits the picker to two columns, department then teacher.
                return true;
            }


        };
        LinkagePicker picker = new LinkagePicker(this, provider);
        picker.setCanLoop(true);//不禁用循环
        picker.setOnMoreItemPickListener(new OnMoreItemPickListener<String>() {
            @Override
            public void onItemPicked(String first, String second, String third) {


            }

            @Override
            public void onItemPicked(String first, String second, int firstIndex, int secondIndex) {

                // Splitting "t1;t2;" gives ["t1", "t2"] because String.split drops trailing empty
                // strings; before the first pick namesNo is "" and the split gives [""].
                String[] splitNo = namesNo.split(";");

                for (int firstI = 0; firstI < firstList.size(); firstI++) {
                    if (firstI == firstIndex) {

                        ArrayList<AllTeacherBean.TeachersBean> secondList = teaMap.get(firstI + "");

                        // Walks the chosen department's teachers to the one at secondIndex; if
                        // that department has no stored teachers, the pick adds nothing.
                        for (int sec = 0; secondList != null && sec < secondList.size(); sec++) {
                            if (sec == secondIndex) {
                                // isNew stays true only if the teacher is not already chosen; a
                                // repeat pick shows a warning and adds nothing.
                                boolean isNew = true;


                                for (int k = 0; k < splitNo.length; k++) {
                                    if (splitNo[k].equals(secondList.get(sec).getTeacherNo())) {
                                        XToast.warning("您已选择此人");
                                        isNew = false;
                                    }
                                }

                                if (isNew) {
                                    // Every entry ends with ";", so the next pick appends directly
                                    // and the split above finds every number chosen so far.
                                    namesNo = namesNo + secondList.get(sec).getTeacherNo() + ";";
                                    names = names + second + ";";
                                    txtNames.setText(names);
                                }
                            }
                        }
                    }
                }
            }

        });
        // The picker shows whatever departments and teachers have arrived when it opens; responses
        // that come later are not in it.
        picker.show();
    }
}
