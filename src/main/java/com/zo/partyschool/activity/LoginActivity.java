/*
 * The login screen, and the screen that skips itself once a login has been stored. The first-run
 * path shows the agreement dialog and prefills the saved credentials. The login tap checks both
 * fields, posts the user number with the MD5 of the password, and on code "1" writes the session
 * values to preferences and opens MainActivity. Those preferences are the shared state that later
 * launches and other screens read; the login flag written last is what makes the next onCreate
 * jump straight to MainActivity.
 */
package com.zo.partyschool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.youth.xframe.utils.XEmptyUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.dialog.PowerDialog;
import com.zo.partyschool.utils.ActivityManagement;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.HashMap;
import java.util.Map;

import org.xutils.common.util.MD5;

/**
 * Launcher. Asks for the agreement once (PowerDialog), logs in with user number and MD5 password,
 * stores what the app reads afterwards and opens MainActivity. A stored login flag "1" skips it.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.edt_user_no)
    EditText edtUserNo;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.cb_remember)
    CheckBox cbRemember;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so an already logged-in launch inflates and binds nothing.
        // The return stops the rest of onCreate from touching unbound fields.
        if ("1".equals(XPreferencesUtils.get(Config.PREFERENCES_IS_LOGIN, ""))) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Registers this screen so that removeLoginAll after a successful login can close it. This
        // class never calls finish itself on that path.
        ActivityManagement.getInstance().addActivityLogin(this);

        // The remember flag is a Boolean preference defaulting to false. When set, the saved
        // plain-text password refills the field, and the login tap hashes it again.
        if ((boolean) XPreferencesUtils.get(Config.PREFERENCES_REMEMBER_PW, false)) {
            cbRemember.setChecked(true);
            edtUserNo.setText((String) XPreferencesUtils.get(Config.PREFERENCES_USER_NO, ""));
            edtPassword.setText((String) XPreferencesUtils.get(Config.PREFERENCES_PW, ""));
        }

        // The agreement dialog appears on every launch until PREFERENCES_LOGIN_POWER reads true;
        // only the refuse button is handled here.
        if (!(boolean) XPreferencesUtils.get(Config.PREFERENCES_LOGIN_POWER, false)) {
            PowerDialog powerDialog = new PowerDialog(this);
            // Refusing the agreement closes the app.
            powerDialog.setListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.txt_refuse) {
                        finish();
                    }
                }
            });
            powerDialog.show();
        }
    }

    @OnClick(R.id.btn_login)
    public void onViewClicked() {
        final String userNo = edtUserNo.getText().toString().trim();
        final String password = edtPassword.getText().toString().trim();
        // isSpace also rejects input made only of whitespace, though the trim above already
        // reduces that to the empty string.
        if (XEmptyUtils.isSpace(userNo)) {
            XToast.warning("请输入用户名");
            return;
        }
        if (XEmptyUtils.isSpace(password)) {
            XToast.warning("请输入密码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The request parameter names reuse the preference key constants, and the password is sent
        // only as its MD5 hash.
        map.put(Config.PREFERENCES_USER_NO, userNo);
        map.put(Config.PREFERENCES_PW, MD5.md5(password));
        XUtils.Post(this, Config.urlApiLogin, map, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                JSONObject jsonObject = JSON.parseObject(result);
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                if (code.equals("1")) {
                    // Response fields carry the names of the preference keys they are stored under.
                    String[] keys = {Config.PREFERENCES_TOKEN, Config.PREFERENCES_IDENTITY,
                            Config.IDENTITY_TEACHER_TYPE, Config.IDENTITY_TEACHER_SIGN_TYPE,
                            Config.IS_POWER_OF_SIGN_IN, Config.IS_POWER_OF_OUT_TEACH,
                            Config.PREFERENCES_USER_NO, Config.PREFERENCES_CLASS_NO, Config.PREFERENCES_NAME};
                    for (String key : keys) {
                        XPreferencesUtils.put(key, jsonObject.getString(key));
                    }
                    // The server keeps only the MD5, so the strength of the typed password is judged here.
                    XPreferencesUtils.put("passwordIsPowerful", password.matches(Config.passwordPatternStr) ? "1" : "0");
                    XPreferencesUtils.put(Config.PREFERENCES_REMEMBER_PW, cbRemember.isChecked());
                    // Unchecking remember overwrites the saved password with the empty string, so
                    // an earlier remembered password does not survive this login.
                    XPreferencesUtils.put(Config.PREFERENCES_PW, cbRemember.isChecked() ? password : "");
                    // Written after every other value, so a later launch that sees "1" also finds
                    // the token and identity fields stored.
                    XPreferencesUtils.put(Config.PREFERENCES_IS_LOGIN, "1");
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    ActivityManagement.removeLoginAll();
                } else {
                    XToast.error(msg);
                }
            }
        });
    }
}
