/*
 * Loads three things from the server and reflects them on screen: the portal data fills the name,
 * avatar and cached name preference, the sign-status data fills the attendance adapter built over
 * mList, and the version check toggles the txtUpdate badge and may open the update dialog.
 * onSupportVisible fires all three requests, and initData and the swipe listener both reuse it;
 * onActivityResult re-runs only the portal request. onViewClicked routes each row to its screen
 * or, for exit, clears the login flag and local database before restarting at the login screen in
 * a fresh task.
 */
package com.zo.partyschool.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.youth.xframe.utils.XOutdatedUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.DownloadActivity;
import com.zo.partyschool.activity.LoginActivity;
import com.zo.partyschool.activity.module4.AboutActivity;
import com.zo.partyschool.activity.module4.FeedBackActivity;
import com.zo.partyschool.activity.module4.MessageCenterActivity;
import com.zo.partyschool.activity.module4.PersonalDataActivity;
import com.zo.partyschool.activity.module4.PointsRankActivity;
import com.zo.partyschool.activity.module4.TeachingEvaluationActivity;
import com.zo.partyschool.adapter.module4.CheckWorkAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.bean.module4.CheckWorkBean;
import com.zo.partyschool.common.UpdateApkDialog;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * Student personal page: name and avatar, per-course attendance, update check and the student's
 * own screens.
 */
public class Tab4Fragment extends BaseSupportFragment {

    /**
     * Assigned by Tab4Fragment_ViewBinding when the view is bound and set back to null by its
     * unbind, so these five views are only usable between those two calls.
     */
    @BindView(R.id.txt_people_name)
    TextView txtPeopleName;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.txt_update)
    TextView txtUpdate;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Built in initView over mList; the request callbacks change rows through the adapter's clear
     * and addAll, not by touching mList directly.
     */
    private CheckWorkAdapter mAdapter;
    private List<CheckWorkBean.CourseRateBean> mList = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        swipe.setColorSchemeColors(XOutdatedUtils.getColor(R.color.bg_red));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CheckWorkAdapter(recyclerView, mList, R.layout.adapter_check_work);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        // A pull re-runs all three requests, but only requestData's onFinished turns the spinner
        // off, so the spinner follows the portal request alone.
        swipe.setOnRefreshListener(this::onSupportVisible);
    }

    @Override
    protected void initData() {
        // The first load goes through the same method as later visibility calls, so both fire the
        // same three requests.
        onSupportVisible();
    }

    @Override
    public void onSupportVisible() {
        requestData();
        requestSignStatus();
        // Automatic check: type 1 keeps a no-update answer silent, while flag 2 still opens the
        // dialog when code "2" comes back.
        requestCheckVersionData(1, 2);
    }

    @OnClick({R.id.img_head, R.id.txt_people_name, R.id.ll_message_center, R.id.ll_teaching_evaluation,
            R.id.ll_points_rank, R.id.ll_feed_back, R.id.ll_download, R.id.ll_app_update, R.id.ll_user_about,
            R.id.ll_app_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head:
            case R.id.txt_people_name:
                // Request code 1 is matched in onActivityResult, which reloads name and avatar
                // when this screen returns result code 2.
                startActivityForResult(new Intent(mContext, PersonalDataActivity.class), 1);
                break;
            case R.id.ll_message_center:
                startActivity(new Intent(mContext, MessageCenterActivity.class));
                break;
            case R.id.ll_teaching_evaluation:
                startActivity(new Intent(mContext, TeachingEvaluationActivity.class));
                break;
            case R.id.ll_points_rank:
                startActivity(new Intent(mContext, PointsRankActivity.class));
                break;
            case R.id.ll_feed_back:
                startActivity(new Intent(mContext, FeedBackActivity.class));
                break;
            case R.id.ll_download:
                startActivity(new Intent(mContext, DownloadActivity.class));
                break;
            case R.id.ll_app_update:
                // Manual check: type 2 also toasts the server's msg when any code other than "2"
                // comes back, then hides the badge.
                requestCheckVersionData(2, 2);
                break;
            case R.id.ll_user_about:
                startActivity(new Intent(mContext, AboutActivity.class));
                break;
            case R.id.ll_app_exit:
                // The login flag goes first, then the local database is dropped; a DbException is
                // only printed, so logout continues even if the drop fails.
                XPreferencesUtils.remove(Config.PREFERENCES_IS_LOGIN);
                try {
                    MyApplication.db.dropDb();
                } catch (DbException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(mContext, LoginActivity.class);
                // NEW_TASK with CLEAR_TASK starts the login screen in a fresh task with no back
                // stack, and finish closes the current host as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mContext.startActivity(intent);
                mContext.finish();
                break;
        }
    }

    private void requestData() {
        // Posts with no parameters; on code "1" it shows myName, caches it under PREFERENCES_NAME
        // and loads myPicURL as a circular avatar, while any other code leaves the current name
        // and picture in place.
        XUtils.Post(mContext, Config.urlApipersonalPortal, null, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                JSONObject jsonObject = JSON.parseObject(result);
                String code = jsonObject.getString("code");
                String myName = jsonObject.getString("myName");
                if (code != null && code.equals("1")) {
                    txtPeopleName.setText(myName);
                    XPreferencesUtils.put(Config.PREFERENCES_NAME, myName);
                    x.image().bind(imgHead, jsonObject.getString("myPicURL"), MyApplication.xUtilsOptionsHeaderCircular);
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                swipe.setRefreshing(false);
            }
        });
    }

    private void requestSignStatus() {
        XUtils.Post(mContext, Config.urlApipersonalSignStatus, null, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // Parses the whole response with Gson; clear before addAll replaces the attendance
                // rows, so repeated refreshes do not stack copies of the same courses.
                CheckWorkBean bean = new Gson().fromJson(result, CheckWorkBean.class);
                mAdapter.clear();
                mAdapter.addAll(bean.getCourseRate());
            }
        });
    }

    /**
     * 请求版本信息
     */
    private void requestCheckVersionData(final int type, final int flag) {
        // The request carries a fixed versionNo and versionName written in the code, not values
        // read from the installed package.
        Map<String, Object> map = new HashMap<>();
        map.put("versionNo", 44);
        map.put("versionName", "2.1.16");
        XUtils.Post(mContext, Config.urlApipersonalUpgrade, map, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                JSONObject jsonObject = JSON.parseObject(result);
                // Code "2" shows the badge and, when flag is 2, the UpdateApkDialog with the
                // server's versionName, apkURL and updateContent; every other code hides the
                // badge.
                if (jsonObject.getString("code").equals("2")) {
                    txtUpdate.setVisibility(View.VISIBLE);
                    if (flag == 2) {
                        UpdateApkDialog.getInstance(mContext).show(jsonObject.getString("versionName"),
                                jsonObject.getString("apkURL"), jsonObject.getString("updateContent"));
                    }
                } else {
                    if (type == 2) {
                        XToast.info(jsonObject.getString("msg"));
                    }
                    txtUpdate.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: request 1 is the personal data screen opened from the avatar or
        // name, and result 2 from it triggers a reload of the portal data.
        if (requestCode == 1 && resultCode == 2) {
            requestData();
        }
    }
}
