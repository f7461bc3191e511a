/*
 * Shows the class home page: requestData posts the class number stored in preferences, fills the
 * blackboard texts and bar title from the reply, and keeps the returned class list and blackboard
 * link in fields. Pull-to-refresh and picking another class from the chooser dialog both call
 * requestData again, so preferences hold both the input and the output of each load. Picking a
 * class writes its number to preferences before reloading. The click handler reads the stored list
 * and link, opens a module screen for each tile, and refuses three tiles when the stored identity
 * type is "1.3".
 */
package com.zo.partyschool.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.youth.xframe.utils.XOutdatedUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.module1.TimeTableActivity;
import com.zo.partyschool.activity.module3.BlackbroadActivity;
import com.zo.partyschool.activity.module3.BooksActivity;
import com.zo.partyschool.activity.module3.ClassAddressBookActivity;
import com.zo.partyschool.activity.module3.ClassAlbumActivity;
import com.zo.partyschool.activity.module3.GroupingListActivity;
import com.zo.partyschool.activity.module3.JobSubmitActivity;
import com.zo.partyschool.activity.module3.LearningMaterialsActivity;
import com.zo.partyschool.activity.module3.StudentHandbookActivity;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module3.ClassPortalBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.MyUtils;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>描述：班级主页</p>
 */
public class Tab3Fragment extends BaseSupportFragment {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.txt_bb_title)
    TextView txtBbTitle;
    @BindView(R.id.txt_bb_content)
    TextView txtBbContent;
    @BindView(R.id.txt_bb_time)
    TextView txtBbTime;
    @BindView(R.id.img_class_more)
    ImageView imgClassMore;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Stays null until a reply with code "1" arrives, and is then overwritten on every such reply;
     * the blackboard click passes whatever value it holds at that moment.
     */
    private String mBlackboardURL;
    /**
     * Holds only the classes from the latest successful reply; its size decides both whether the
     * change-class click does anything and whether the arrow image shows.
     */
    private List<ClassPortalBean.ClassInfosBean> mClassList = new ArrayList<>();

    @Override
    protected void initView() {
        swipe.setColorSchemeColors(XOutdatedUtils.getColor(R.color.bg_red));
        txtBarTitle.setText("班级");
    }

    @Override
    protected void initData() {
        requestData();
    }

    @Override
    protected void initListener() {
        // A pull re-sends the same request for the stored class number; the spinner is stopped in
        // the request callback, not here.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }


    @OnClick({R.id.ll_option1, R.id.ll_option2, R.id.ll_option3, R.id.ll_option4, R.id.ll_option5,
            R.id.ll_option6, R.id.ll_option7, R.id.ll_option8, R.id.ll_option9, R.id.rl_change_class, R.id.ll_blackbroad})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_change_class:
                // With zero or one class the click is ignored, which matches the arrow being
                // hidden at that size in requestData.
                if (mClassList.size() > 1) {
                    toChoiceClass();
                }
                break;
            case R.id.ll_blackbroad:
                //班级黑板
                MyUtils.toWebUrlClass(mContext, mBlackboardURL, "详情");
                break;
            case R.id.ll_option1:
                //通知公告
                startActivity(new Intent(mContext, BlackbroadActivity.class));
                break;
            case R.id.ll_option2:
                //学员手册
                startActivity(new Intent(mContext, StudentHandbookActivity.class));
                break;
            case R.id.ll_option3:
                //班级课表
                if (XPreferencesUtils.get(Config.IDENTITY_TEACHER_TYPE, "").toString().equals("1.3")) {
                    XToast.error("对不起,您没有该权限!!!");
                } else {
                    Intent intent = new Intent(mContext, TimeTableActivity.class);
                    Bundle bundle = new Bundle();
                    // TimeTableActivity is opened with the extra fromWhere set to "class".
                    bundle.putString("fromWhere", "class");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                break;
            case R.id.ll_option4:
                //学习资料
                startActivity(new Intent(mContext, LearningMaterialsActivity.class));
                break;
            case R.id.ll_option5:
                //作业提交
                startActivity(new Intent(mContext, JobSubmitActivity.class));
                break;
            case R.id.ll_option6:
                //分组情况
                if (XPreferencesUtils.get(Config.IDENTITY_TEACHER_TYPE, "").toString().equals("1.3")) {
                    XToast.error("对不起,您没有该权限!!!");
                } else {
                    Intent intent = new Intent(mContext, GroupingListActivity.class);
                    Bundle bundle = new Bundle();
                    // Appending "" turns the stored value into a String; an absent class number
                    // becomes "".
                    bundle.putString("classNo", XPreferencesUtils.get(Config.PREFERENCES_CLASS_NO, "") + "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                break;
            case R.id.ll_option7:
                //书籍资料
                startActivity(new Intent(mContext, BooksActivity.class));
                break;
            case R.id.ll_option8:
                //班级相册
                startActivity(new Intent(mContext, ClassAlbumActivity.class));
                break;
            case R.id.ll_option9:
                //同学通讯录
                if (XPreferencesUtils.get(Config.IDENTITY_TEACHER_TYPE, "").toString().equals("1.3")) {
                    XToast.error("对不起,您没有该权限!!!");
                } else {
                    Intent intent = new Intent(mContext, ClassAddressBookActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("classNo", XPreferencesUtils.get(Config.PREFERENCES_CLASS_NO, "") + "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                break;
        }
    }

    /**
     * 班级详情
     */
    private void requestData() {
        Map<String, Object> paramsMap = new HashMap<>();
        // The request key is the same constant used as the preference key, and its value is the
        // current class number, "" if none is stored.
        paramsMap.put(Config.PREFERENCES_CLASS_NO, XPreferencesUtils.get(Config.PREFERENCES_CLASS_NO, ""));
        XUtils.Post(mContext, Config.urlApiclassPortal, paramsMap, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // The whole reply is mapped onto ClassPortalBean, and only code "1" changes any
                // state; any other code leaves the fields and views as they were.
                ClassPortalBean classPortalBean = JSON.parseObject(result, ClassPortalBean.class);
                String code = classPortalBean.getCode();
                String msg = classPortalBean.getMsg();
                if (code.equals("1")) {
                    String date = classPortalBean.getDate();
                    String title = classPortalBean.getTitle();
                    String content = classPortalBean.getContent();
                    mBlackboardURL = classPortalBean.getURL();
                    txtBbTitle.setText(title);
                    txtBbContent.setText(content);
                    txtBbTime.setText(date);
                    txtBarTitle.setText(classPortalBean.getClassName());
                    List<ClassPortalBean.ClassInfosBean> classInfos = classPortalBean.getClassInfos();
                    // Clearing before addAll keeps the list from growing across refreshes;
                    // toChoiceClass indexes into it, so it must match the last reply exactly.
                    mClassList.clear();
                    mClassList.addAll(classInfos);
                    // Uses the same threshold as the change-class click: for example, 1 class
                    // hides the arrow and 2 classes show it.
                    if (mClassList.size() <= 1) {
                        imgClassMore.setVisibility(View.GONE);
                    } else {
                        imgClassMore.setVisibility(View.VISIBLE);
                    }
                    // The class number from the reply is written back to preferences, so when
                    // nothing was stored, the server's choice becomes the class used by later
                    // requests and by the grouping and address-book tiles.
                    XPreferencesUtils.put(Config.PREFERENCES_CLASS_NO, classPortalBean.getClassNo());
                }
                // Stops the spinner after a reply of any code; onFinished stops it again on every
                // outcome, failures included.
                swipe.setRefreshing(false);
            }

            @Override
            public void onFinished() {
                super.onFinished();
                swipe.setRefreshing(false);
            }
        });

    }

    /**
     * 选择班级
     */
    private void toChoiceClass() {
        // The names are built in list order, so the dialog index `which` points straight at the
        // matching mClassList entry; for example, which = 1 selects the second class.
        final String[] names = new String[mClassList.size()];
        for (int i = 0; i < mClassList.size(); i++) {
            names[i] = mClassList.get(i).getClassName();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_LIGHT);
        builder.setTitle("历史班级");
        // 设置列表显示，注意设置了列表显示就不要设置builder.setMessage()了，否则列表不会显示
        builder.setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();  //对话框消失
                // The chosen class number is stored first, because requestData reads it from
                // preferences; the reload then replaces the title, blackboard and class list.
                XPreferencesUtils.put(Config.PREFERENCES_CLASS_NO, mClassList.get(which).getClassNo());
                requestData();
            }
        });
        builder.create().show();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_tab3;
    }


}
