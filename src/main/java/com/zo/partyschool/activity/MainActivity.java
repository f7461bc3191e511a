/*
 * Hosts the app's main screen: a four-page ViewPager driven by a bottom tab bar. The pages, and
 * the third tab's label and icons, depend on the identity stored in preferences. On creation it
 * colours the status bar, builds the tabs, asks for storage, camera, location and phone
 * permissions, and makes sure the root file directory exists. That directory is deleted again when
 * the user confirms exit or the activity is destroyed. It also starts the shared location client,
 * and when preferences mark the saved password as weak it shows a dialog. The dialog checks a new
 * password and posts MD5 digests of the old and new values to the server, writing success back
 * into preferences.
 */
package com.zo.partyschool.activity;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.permissionx.guolindev.PermissionX;
import com.youth.xframe.utils.XEmptyUtils;
import com.youth.xframe.utils.XOutdatedUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.statusbar.XStatusBar;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.fragment.BaseFragment;
import com.zo.partyschool.fragment.Tab12Fragment;
import com.zo.partyschool.fragment.Tab1Fragment;
import com.zo.partyschool.fragment.Tab2Fragment;
import com.zo.partyschool.fragment.Tab32Fragment;
import com.zo.partyschool.fragment.Tab3Fragment;
import com.zo.partyschool.fragment.Tab42Fragment;
import com.zo.partyschool.fragment.Tab4Fragment;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.MyUtils;
import com.zo.partyschool.utils.XUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.MD5;

public class MainActivity extends FragmentActivity {

    private BottomBarLayout mBottomBarLayout;
    private ViewPager mVpContent;

    /**
     * Pages of the pager, filled once in initView. The adapter hands out these same instances by
     * position, so their order must match the bottom bar's items.
     */
    List<BaseFragment> mFragList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        XStatusBar.setColor(this, XOutdatedUtils.getColor(R.color.colorPrimary), 0);

        // initView fills the page list and attaches the adapter before permissions are asked.
        // PermissionX shows its dialogs and reports results later, so the directory below is
        // created without waiting for the user's answer.
        initView();
        sendPermission();

        File filePathFile = new File(Config.ROOT_FILE_DIRECTORY);
        // Recreated on each launch because both onDestroy and the exit dialog delete the whole
        // directory. mkdirs also creates any missing parent folders.
        if (!filePathFile.exists()) {
            filePathFile.mkdirs();
        }
    }



    private void sendPermission() {
        // Requests the eight permissions in one batch. Denied ones that can still be asked get an
        // explanation dialog, and ones the user has blocked get a dialog pointing to the system
        // settings page.
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
                        Manifest.permission.MOUNT_FORMAT_FILESYSTEMS,
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CALL_PHONE)
                .onExplainRequestReason((scope, deniedList) -> { //解释给用户，相应权限系统的作用
                    scope.showRequestReasonDialog(deniedList, "当前应用需要以下权限",
                            "确定", "取消");//被用户拒绝权限请求后,再次请求权限时给与解释
                })
                .onForwardToSettings((scope, deniedList) -> { //引导用户到设置页面打开权限
                    scope.showForwardToSettingsDialog(deniedList, "您需要以下权限到设置中打开",
                            "确定", "取消");
                })
                .request((allGranted, grantedList, deniedList) -> {
                });
    }

    private void initView() {
        mVpContent = findViewById(R.id.vp_content);
        mBottomBarLayout = findViewById(R.id.bbl);
        BottomBarItem bottomBarItem3 = findViewById(R.id.bbi3);

        // Any identity other than the student value selects the other layout, including the empty
        // default when nothing is stored. In that layout the third tab becomes 协同办公 and Tab12,
        // Tab32 and Tab42 replace Tab1, Tab3 and Tab4, while Tab2Fragment appears in both lists.
        String identityString = (String) XPreferencesUtils.get(Config.PREFERENCES_IDENTITY, "");
        if (identityString.equals(Config.IDENTITY_STUDENT)) {
            bottomBarItem3.setText("班级");
            bottomBarItem3.setIconNormalResourceId(R.mipmap.icon_banji_normal);
            bottomBarItem3.setIconSelectedResourceId(R.mipmap.icon_banji_pressed);
            mFragList.add(new Tab1Fragment());
            mFragList.add(new Tab2Fragment());
            mFragList.add(new Tab3Fragment());
            mFragList.add(new Tab4Fragment());
        } else {
            bottomBarItem3.setText("协同办公");
            bottomBarItem3.setIconNormalResourceId(R.mipmap.icon_xtbg_normal);
            bottomBarItem3.setIconSelectedResourceId(R.mipmap.icon_xtbg_pressed);
            mFragList.add(new Tab12Fragment());
            mFragList.add(new Tab2Fragment());
            mFragList.add(new Tab32Fragment());
            mFragList.add(new Tab42Fragment());
        }
        
        // The adapter is attached only after mFragList is filled, because getCount reads the list
        // size when the pager first lays out.
        initListener();
        // With four pages, a limit of 4 keeps every page within reach of page 0, so all four
        // fragments are created and kept rather than rebuilt on tab switches.
        mVpContent.setOffscreenPageLimit(4);

        // The location client is shared through MyApplication. It is only started when not already
        // running, and then a fresh location is requested either way.
        if (!MyApplication.mLocationClient.isStarted()) {
            MyApplication.mLocationClient.start();
        }
        MyApplication.mLocationClient.requestLocation();

        // "0" marks a weak saved password and opens the change dialog. An empty value, or the "1"
        // written after a successful change, skips it.
        String pwpowerful = (String) XPreferencesUtils.get("passwordIsPowerful", "");
        if (pwpowerful != null && pwpowerful.equals("0")) {
            toPasswordDialog();
        }
    }

    private void initListener() {
        // setViewPager links the bar and pager, so tapping an item changes the page and swiping
        // moves the selection.
        mVpContent.setAdapter(new MyAdapter(getSupportFragmentManager()));
        mBottomBarLayout.setViewPager(mVpContent);
        mBottomBarLayout.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int position) {
            }
        });

    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state, so
     * onResume in a page marks it becoming the current tab.
     */
    class MyAdapter extends FragmentStatePagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance rather than a new one. FragmentStatePagerAdapter calls
            // this only when it holds no fragment for that position.
            return mFragList.get(position);
        }

        @Override
        public int getCount() {
            return mFragList.size();
        }

    }

    /**
     * Cancels whatever animation is attached to the tab's icon; an icon with no animation is left
     * as is.
     */
    private void cancelTabLoading(BottomBarItem bottomBarItem) {
        ImageView iconView = bottomBarItem.getImageView();
        Animation animation = iconView.getAnimation();
        if (animation != null) {
            animation.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key never closes the screen directly: it opens a centred confirmation dialog,
        // and only the dialog's OK button deletes the root file directory and finishes. Returning
        // false without calling super skips the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final Dialog dialog = new Dialog(this, R.style.default_dialog_style);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_exit);
            TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
            TextView tv_ok = dialog.findViewById(R.id.tv_ok);
            tv_cancel.setOnClickListener(v -> dialog.dismiss());
            tv_ok.setOnClickListener(v -> {
                //清除文件
                MyUtils.deleteFile(new File(Config.ROOT_FILE_DIRECTORY));
                finish();
            });
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            dialog.show();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        // Deleted before super so files under the root directory do not outlive the activity;
        // onCreate recreates the folder on the next launch.
        MyUtils.deleteFile(new File(Config.ROOT_FILE_DIRECTORY));
        super.onDestroy();
    }

    private void toPasswordDialog() {
        final Dialog dialog = new Dialog(this, R.style.default_dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_password_edt);
        EditText edtOld = dialog.findViewById(R.id.edt_old);
        EditText edtNew = dialog.findViewById(R.id.edt_new);
        EditText edtConfirm = dialog.findViewById(R.id.edt_confirm);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnOK = dialog.findViewById(R.id.btnOK);
        TextView tvTitleName = dialog.findViewById(R.id.tvTitleName);
        TextView tvSubTitle = dialog.findViewById(R.id.subTitle);

        tvTitleName.setText("密码强度低，需修改密码");
        tvSubTitle.setVisibility(View.VISIBLE);
        tvSubTitle.setText("密码必须是包含大写字母、小写字母、数字、特殊符号（#?!@$%^&*-.）的8位-16位的组合");
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnOK.setOnClickListener(v -> {

            String old = edtOld.getText().toString().trim();
            String newPassword = edtNew.getText().toString().trim();
            String confirmPassword = edtConfirm.getText().toString().trim();

            // Four negative lookaheads each reject a password whose characters all lack one class:
            // no special symbol, no uppercase, no digit, no lowercase. The final class then allows
            // only letters, digits and #?!@$%^&*-. for 8 to 16 characters. Example: Abcdef1#
            // passes, Abcdefg1 fails the first lookahead, and a 17-character mix fails the length.
            String pw = "^(?![A-Za-z0-9]+$)(?![a-z0-9\\#\\?\\!\\@\\$\\%\\^\\&\\*\\-\\.]+$)(?![A-Za-z\\#\\?\\!\\@\\$\\%\\^\\&\\*\\-\\.]+$)(?![A-Z0-9\\#\\?\\!\\@\\$\\%\\^\\&\\*\\-\\.]+$)[a-zA-Z0-9\\#\\?\\!\\@\\$\\%\\^\\&\\*\\-\\.]{8,16}$";

            // Checks run in order and stop at the first failure, so each tap shows one warning and
            // the dialog stays open until all pass. Strength is tested before the confirmation
            // field is looked at.
            if (XEmptyUtils.isSpace(old)) {
                XToast.warning("请输入原始密码");
            } else if (XEmptyUtils.isSpace(newPassword)) {
                XToast.warning("请输入新密码");
            } else if (!newPassword.matches(pw)) {
                XToast.warning("密码强度过低");
            } else if (XEmptyUtils.isSpace(confirmPassword)) {
                XToast.warning("请再次输入新密码");
            } else if (!newPassword.equals(confirmPassword)) {
                XToast.warning("您输入的两次新密码不一致");
            } else {
                // The dialog closes before the request, so a server rejection shows only a toast.
                // The preference then stays "0" and the dialog returns the next time initView
                // runs.
                dialog.dismiss();
                requestPwData(old, newPassword);
            }

        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }

    private void requestPwData(String old, String newPassword) {
        Map<String, Object> mData = new HashMap<>();
        // Only MD5 digests of the trimmed passwords go into the request body.
        mData.put("oldPassword", MD5.md5(old));
        mData.put("newPassword", MD5.md5(newPassword));
        XUtils.Post(this, Config.urlApipersonalUpdatePassword, mData, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.optString("code");
                    String msg = jsonObject.optString("msg");
                    // Code "1" is the only success: it shows the server message and stores "1" so
                    // the weak-password dialog stops opening. Code "2" and every other code only
                    // show the message as an error, and unparseable JSON just prints a stack
                    // trace.
                    if (code.equals("1")) {
                        XToast.success(msg);
                        XPreferencesUtils.put("passwordIsPowerful", "1");
                    } else if (code.equals("2")) {
                        XToast.error(msg);
                    } else {
                        XToast.error(msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
