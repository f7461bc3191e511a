/*
 * Builds and sends a notice: a title, a body and a grid of recipients. requestData posts the
 * chosen teacher numbers and shows the returned people. A placeholder entry with number "0000000"
 * is added last as the add button. Tapping it opens MessagePickActivity with request code 1, and
 * the allTeacherNo returned in onActivityResult triggers another requestData. Deleting a grid item
 * rebuilds allTeacherNo from the remaining entries. sendOut takes its recipients from the
 * adapter's current list instead of from allTeacherNo.
 */
package com.zo.partyschool.activity.module4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.xframe.adapter.decoration.SpaceDecoration;
import com.youth.xframe.utils.XDensityUtils;
import com.youth.xframe.utils.XEmptyUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.activity.MainActivity;
import com.zo.partyschool.adapter.module4.MessageSendPeopleAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module4.PersonalBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送消息
 */
public class MessageSendActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.recycler_view_img)
    RecyclerView recyclerViewImg;
    @BindView(R.id.edt_title)
    EditText editTextTitle;
    @BindView(R.id.edt_content)
    EditText editTextContent;

    private MessageSendPeopleAdapter messageSendPeopleAdapter;

    /**
     * The field starts empty so requestData's length check works when the launching intent passes
     * no extras.
     */
    private String allTeacherNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_message_send);
        ButterKnife.bind(this);

        txtBarTitle.setText("消息发送");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            allTeacherNo = bundle.getString("allTeacherNo");
        }

        requestData();
        initView();
    }

    private void initView() {
        recyclerViewImg.setNestedScrollingEnabled(false);
        // Recipients show five to a row, with a 10dp gap between items.
        recyclerViewImg.setLayoutManager(new GridLayoutManager(this, 5));
        recyclerViewImg.addItemDecoration(new SpaceDecoration(XDensityUtils.dp2px(10)));
        messageSendPeopleAdapter = new MessageSendPeopleAdapter(this, recyclerViewImg, new ArrayList<>(), R.layout.activity_message_send_people);
        recyclerViewImg.setAdapter(messageSendPeopleAdapter);
        messageSendPeopleAdapter.setOnItemClickListener((itemView, position) -> {
            //点击跳转筛选界面

            String teacherNo = messageSendPeopleAdapter.getDataLists().get(position).getTeacherNo();
            // Only the placeholder entry reacts to a tap; tapping a real person does nothing.
            if (teacherNo.equals("0000000")) {
                Intent intent = new Intent(this, MessagePickActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("allTeacherNo", allTeacherNo);
                intent.putExtras(bundle);
                // Request code 1 must match the check in onActivityResult, or the picked numbers
                // are ignored.
                startActivityForResult(intent, 1);
            }
        });
        // Once the adapter has dropped the item, allTeacherNo is rebuilt from what remains,
        // skipping null numbers and the placeholder. With "12", "34" and the placeholder left, it
        // becomes "12,34,". The list is not reloaded from the server here.
        messageSendPeopleAdapter.setListener((view, position) -> {
            messageSendPeopleAdapter.remove(position);

            List<String> list = new ArrayList<>();
            for (PersonalBean.PersonnelListBean.teacherListBean bean : messageSendPeopleAdapter.getDataLists()) {
                if (bean.getTeacherNo() != null && !bean.getTeacherNo().equals("0000000")) {
                    list.add(bean.getTeacherNo());
                }
            }

            StringBuilder stringBuilder = new StringBuilder();
            for (String list_it : list) {
                stringBuilder.append(list_it);
                stringBuilder.append(",");
            }

            allTeacherNo = stringBuilder.toString();

        });
    }

    /**
     * 数据加载
     */
    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        // With nothing chosen, both selectNo and type go out as empty strings. Otherwise
        // duplicates are removed first, and type is "3".
        if (allTeacherNo.length() > 0) {
            params.put("selectNo", delTeacherNo(allTeacherNo));
            params.put("type", "3");
        } else {
            params.put("selectNo", "");
            params.put("type", "");
        }

        XUtils.Post(this, Config.urlPersonalPersonSelectNo, params, new MyCallBack<String>(this) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                XLog.e(result);
                PersonalBean.PersonnelListBean bean = new Gson().fromJson(result, new TypeToken<PersonalBean.PersonnelListBean>() {
                }.getType());
                String code = bean.getCode();
                String msg = bean.getMsg();
                if (code.equals("1")) {
                    // The placeholder is appended after the server's people so the add button
                    // always sits last. setDataLists then replaces whatever the grid showed
                    // before.
                    bean.getTeacherList().add(new PersonalBean.PersonnelListBean.teacherListBean("icon_xxfs_tjsjr",
                            "", "0000000", false, "0"));
                    messageSendPeopleAdapter.setDataLists(bean.getTeacherList());
                } else {
                    XToast.error(msg);
                }
            }

        });
    }

    /**
     * Removes repeated numbers, keeping first-seen order and a trailing comma: "12,34,12," gives
     * "12,34,". split drops the trailing empty part; numbers are kept as text, so "007," stays
     * "007,".
     */
    private String delTeacherNo(String str) {
        String[] s = str.split(",");
        if (str.length() > 1) {
            str = str.substring(0, str.length() - 1);
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < s.length; i++) {
            if (!list.contains(s[i])) {
                list.add(s[i]);
            }
        }
        String allTeacher = "";
        for (String teacher : list) {
            allTeacher = allTeacher + teacher + ",";
        }
        return allTeacher;
    }


    @OnClick({R.id.img_bar_back, R.id.txt_bar_option, R.id.send_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.send_out:
                sendOut();
                break;
            // txt_bar_option is bound to this handler but falls to the default branch, so a tap on
            // it has no effect.
            default:

        }
    }

    private void sendOut() {
//        title ( 消息标题)
//teacherNo ( 教师编号)
//persons ( 收件人)
//content ( 消息内容)

        String url = Config.urlPersonalPersonSendNotice;
        Map<String, Object> params = new HashMap<>();
        // The sender's own number is read from preferences, with an empty string when it has never
        // been stored.
        String teacherNo = XPreferencesUtils.get(Config.PREFERENCES_USER_NO, "").toString();

        StringBuilder stringBuilder = new StringBuilder();
        // The placeholder is skipped, so with "12", "34" and the placeholder shown, persons
        // becomes "12,34,". An empty recipient grid still sends an empty persons string.
        for (int i = 0; i < messageSendPeopleAdapter.getDataLists().size(); i++) {
            if (!messageSendPeopleAdapter.getDataLists().get(i).getTeacherNo().equals("0000000")) {
                stringBuilder.append(messageSendPeopleAdapter.getDataLists().get(i).getTeacherNo());
                stringBuilder.append(",");
            }
        }

        String title = editTextTitle.getText().toString().trim();
        String content = editTextContent.getText().toString().trim();

        // The title is checked before the content, so only one error toast shows at a time, and
        // nothing is posted until both are non-empty after trimming.
        if (XEmptyUtils.isEmpty(title)) {
            XToast.error("请输入信息标题");
        } else if (XEmptyUtils.isEmpty(content)) {
            XToast.error("请输入信息内容");
        } else {

            params.put("content", content);
            params.put("persons", stringBuilder.toString());
            params.put("teacherNo", teacherNo);
            params.put("title", title);

            XUtils.Post(this, url, params, new MyCallBack<String>(this) {

                @Override
                public void onSuccess(String result) {
                    super.onSuccess(result);

                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String code = jsonObject.optString("code");
                        String msg = jsonObject.optString("msg");
                        String successPersonsNo = jsonObject.optString("successPersonsNo");
                        String errorTeacherNo = jsonObject.optString("errorTeacherNo");
                        String successRegId = jsonObject.optString("successRegId");
                        String successCount = jsonObject.optString("successCount");
                        // On success the app goes back to MainActivity and this screen closes. Any
                        // other code shows the server's msg.
                        if (code.equals("1")) {
                            XToast.success("发送成功");
                            startActivity(new Intent(MessageSendActivity.this, MainActivity.class));
                            finish();
                        } else {
                            XToast.error(msg);
                        }

                    } catch (JSONException e) {
                        XToast.error("发送失败");
                    }
                }

            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or one with no data keeps the current recipients unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                allTeacherNo = bundle.getString("allTeacherNo");
                XLog.e(allTeacherNo);
                requestData();
            }
        }
    }

}
