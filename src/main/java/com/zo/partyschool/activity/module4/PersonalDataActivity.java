/*
 * Shows and edits the signed-in user's profile. onCreate binds views and calls requestData, which
 * posts with no parameters and fills name, phone, work unit, job and a circular head image when
 * the reply's code is "1"; otherwise it toasts msg. Tapping the head opens the image picker with
 * request code 1. onActivityResult turns the picked URI into a file path and passes it to
 * toUpload. toUpload sends the file plus the stored token; on success it sets result 2 and calls
 * requestData again so the new head appears.
 */
package com.zo.partyschool.activity.module4;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.utils.FileUriToPath;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.x;

/**
 * Shows the user's basic information; tapping the avatar picks a gallery image and uploads it.
 * A changed avatar returns result code 2, which reloads the caller's header.
 */
public class PersonalDataActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.txt_work_unit)
    TextView txtWorkUnit;
    @BindView(R.id.txt_job)
    TextView txtJob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data);
        ButterKnife.bind(this);
        txtBarTitle.setText("个人资料");
        requestData();
    }

    @OnClick({R.id.img_bar_back, R.id.img_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.img_head:
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // Request code 1 must match the check in onActivityResult, or the pick is ignored.
                startActivityForResult(intent, 1);
                break;
        }
    }

    private void requestData() {
        XUtils.Post(this, Config.urlApiPersonalBasicInfo, null, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                JSONObject jsonObject = JSON.parseObject(result);
                String code = jsonObject.getString("code");
                // Only code "1" counts as success; any other value shows the server's msg instead
                // of filling the fields.
                if (code.equals("1")) {
                    txtName.setText(jsonObject.getString("name"));
                    txtPhone.setText(jsonObject.getString("phone"));
                    txtWorkUnit.setText(jsonObject.getString("workUnit"));
                    txtJob.setText(jsonObject.getString("job"));
                    // Loaded with the shared circular-header options, so the avatar is drawn
                    // round.
                    x.image().bind(imgHead, jsonObject.getString("picURL"), MyApplication.xUtilsOptionsHeaderCircular);
                } else {
                    XToast.error(jsonObject.getString("msg"));
                }
            }
        });
    }

    private void toUpload(String filePath) {
        List<KeyValue> params = new ArrayList<>();
        // The image goes under the multipart key "files".
        params.add(new KeyValue("files", new File(filePath)));
        // The token is read from preferences and sent as a form field; it falls back to "" when
        // none is stored.
        params.add(new KeyValue(Config.PREFERENCES_TOKEN, XPreferencesUtils.get(Config.PREFERENCES_TOKEN, "")));
        XUtils.UpLoadFile(Config.urlApipersonalUploadAvatar, params, null, null, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                JSONObject jsonObject = JSON.parseObject(result);
                String msg = jsonObject.getString("msg");
                if (jsonObject.getString("code").equals("1")) {
                    XToast.success(msg);
                    // Result code 2 is set only after a successful upload. If no upload succeeds,
                    // the activity keeps its default result when it finishes.
                    setResult(2);
                    // Refetching the profile shows the newly uploaded head, because the server's
                    // picURL is reread.
                    requestData();
                } else {
                    XToast.error(msg);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code uploads nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The picker returns a content URI. It is converted to a file path because the upload
            // is built from a File.
            toUpload(FileUriToPath.getRealFilePath(this, data.getData()));
        }
    }
}
