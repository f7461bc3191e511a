/*
 * Runs the personal page: each time the fragment becomes visible, or the user pulls to refresh, it
 * loads the user's name and avatar and checks the server for a newer app build. The click handler
 * sends each row to its screen and also handles logout and a manual update check. The version
 * check takes two switches: one decides whether a "no update" message is shown, the other whether
 * the update dialog opens. Coming back from the personal-data screen with result 2 reloads the
 * profile.
 */
package com.zo.partyschool.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.youth.xframe.utils.XOutdatedUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.DownloadActivity;
import com.zo.partyschool.activity.LoginActivity;
import com.zo.partyschool.activity.module3.StaffListActivity;
import com.zo.partyschool.activity.module4.AboutActivity;
import com.zo.partyschool.activity.module4.AchievementActivity;
import com.zo.partyschool.activity.module4.ClassManagementActivity;
import com.zo.partyschool.activity.module4.FeedBackActivity;
import com.zo.partyschool.activity.module4.MessageCenterActivity;
import com.zo.partyschool.activity.module4.MyTeachingActivity;
import com.zo.partyschool.activity.module4.PersonalDataActivity;
import com.zo.partyschool.activity.module4.SalaryInfoActivity;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.common.UpdateApkDialog;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.MyUtils;
import com.zo.partyschool.utils.XUtils;

import java.util.HashMap;
import java.util.Map;

import org.xutils.ex.DbException;
import org.xutils.x;

public class Tab42Fragment extends BaseSupportFragment {

    @BindView(R.id.txt_people_name)
    TextView txtPeopleName;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.txt_points)
    TextView txtPoints;
    @BindView(R.id.txt_update)
    TextView txtUpdate;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    @Override
    protected void initView() {
        swipe.setColorSchemeColors(XOutdatedUtils.getColor(R.color.bg_red));
    }

    @Override
    protected void initListener() {
        // A pull runs the same two requests as becoming visible.
        swipe.setOnRefreshListener(this::onSupportVisible);
    }

    @Override
    protected void initData() {
        // The first load goes through onSupportVisible, so both requests start here as well.
        onSupportVisible();
    }

    @Override
    public void onSupportVisible() {
        requestData();
        // With type 1, no message is shown when no update exists; with flag 2, the dialog opens
        // when one exists. So this automatic check stays silent unless there is an update.
        requestCheckVersionData(1, 2);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_tab42;
    }

    /**
     * The avatar, the name and the person-data icon all lead to the same screen.
     */
    @OnClick({R.id.ll_message_center, R.id.img_head, R.id.txt_people_name, R.id.img_person_data,
            R.id.ll_feed_back, R.id.ll_person_check_work, R.id.ll_class_management, R.id.ll_app_exit,
            R.id.ll_app_update, R.id.ll_user_about, R.id.ll_download, R.id.ll_wdjx, R.id.ll_gzxx,
            R.id.ll_kycg, R.id.ll_txl, R.id.ll_user_guide})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_user_guide:
                MyUtils.toWebUrlClass(mContext, Config.urlApi + "personal/guide", "使用指南");
                break;
            case R.id.ll_txl:
                intent = new Intent(mContext, StaffListActivity.class);
                Bundle b = new Bundle();
                b.putString("title", "通讯录");
                intent.putExtras(b);
                startActivity(intent);
                break;
            case R.id.ll_message_center:
                startActivity(new Intent(mContext, MessageCenterActivity.class));
                break;
            case R.id.img_person_data:
            case R.id.img_head:
            case R.id.txt_people_name:
                // Request code 1 is the one onActivityResult checks for.
                startActivityForResult(new Intent(mContext, PersonalDataActivity.class), 1);
                break;
            case R.id.ll_feed_back:
                startActivity(new Intent(mContext, FeedBackActivity.class));
                break;
            case R.id.ll_person_check_work:
                XToast.normal("功能暂未对外开放");
                break;
            case R.id.ll_class_management:
                startActivity(new Intent(mContext, ClassManagementActivity.class));
                break;
            case R.id.ll_app_exit:
                // Logging out removes the login flag and drops the local database; if the drop
                // fails, the error is printed and logout still goes ahead.
                XPreferencesUtils.remove(Config.PREFERENCES_IS_LOGIN);
                try {
                    MyApplication.db.dropDb();
                } catch (DbException e) {
                    e.printStackTrace();
                }
                intent = new Intent(mContext, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK starts the login screen as the only activity
                // in a fresh task, so Back cannot return to this page; the host activity is then
                // finished too.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mContext.startActivity(intent);
                mContext.finish();
                break;
            case R.id.ll_app_update:
                // Type 2 makes the check show the server's msg when no update is available, so the
                // user always gets feedback from this tile.
                requestCheckVersionData(2, 2);
                break;
            case R.id.ll_user_about:
                startActivity(new Intent(mContext, AboutActivity.class));
                break;
            case R.id.ll_download:
                startActivity(new Intent(mContext, DownloadActivity.class));
                break;
            case R.id.ll_wdjx:
                startActivity(new Intent(mContext, MyTeachingActivity.class));
                break;
            case R.id.ll_gzxx:
                startActivity(new Intent(mContext, SalaryInfoActivity.class));
                break;
            case R.id.ll_kycg:
                startActivity(new Intent(mContext, AchievementActivity.class));
                break;
        }
    }

    private void requestData() {
        // The personal-portal request is posted with no parameters.
        XUtils.Post(mContext, Config.urlApipersonalPortal, null, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                JSONObject jsonObject = JSON.parseObject(result);
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                String myName = jsonObject.getString("myName");
                String myPicURL = jsonObject.getString("myPicURL");
                // The name is shown, saved to preferences and the avatar bound only when code is
                // "1"; other replies change nothing here.
                if (code != null && code.equals("1")) {
                    txtPeopleName.setText(myName);
                    XPreferencesUtils.put(Config.PREFERENCES_NAME, myName);
                    x.image().bind(imgHead, myPicURL, MyApplication.xUtilsOptionsHeaderCircular);
                    // Stops the spinner only when code is "1"; onFinished stops it for every
                    // outcome.
                    swipe.setRefreshing(false);
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                swipe.setRefreshing(false);
            }
        });
    }

    /**
     * 请求版本信息
     */
    private void requestCheckVersionData(final int type, final int flag) {
        // The versionNo and versionName literals written here are what the server compares
        // against.
        Map<String, Object> map = new HashMap<>();
        map.put("versionNo", 44);
        map.put("versionName", "2.1.16");
        XUtils.Post(mContext, Config.urlApipersonalUpgrade, map, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                JSONObject jsonObject = JSON.parseObject(result);
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                String apkURL = jsonObject.getString("apkURL");
                String versionNo = jsonObject.getString("versionNo");
                String versionName = jsonObject.getString("versionName");
                String updateContent = jsonObject.getString("updateContent");
                // Code "2" shows the update badge and, when flag is 2, opens the dialog with the
                // reply's versionName, apkURL and updateContent. For example, (2, 2) with code "0"
                // hides the badge and shows msg, while (1, 2) with code "0" only hides it.
                if (code.equals("2")) {
                    txtUpdate.setVisibility(View.VISIBLE);
                    if (flag == 2) {
                        UpdateApkDialog.getInstance(mContext).show(versionName, apkURL, updateContent);
                    }
                } else {
                    if (type == 2) {
                        XToast.info(msg);
                    }
                    txtUpdate.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 returning result 2 triggers a reload; any other pair is ignored.
        if (requestCode == 1 && resultCode == 2) {
            requestData();
        }
    }
}
