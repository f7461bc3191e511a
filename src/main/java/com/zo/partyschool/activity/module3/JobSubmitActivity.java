/*
 * Lets the user pick files and upload them as homework. Tapping the file image starts
 * SendFileActivity with request code 1, and a result code of 2 returns a filePathList that
 * replaces mFilePathList, swaps the image and shows the delete button. Submitting with at least
 * one path uploads each file under the "files" key, together with the stored token and class
 * number, and closes the screen on code "1". Delete clears the selection and restores the picker.
 */
package com.zo.partyschool.activity.module3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.XLoadingDialog;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import ctl.sendfilecontroller.activity.SendFileActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.common.util.LogUtil;

public class JobSubmitActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.img_file)
    ImageView imgFile;
    @BindView(R.id.txt_submit)
    TextView txtSubmit;
    @BindView(R.id.txt_delete)
    TextView txtDelete;
    /**
     * Paths of the chosen files; an empty list means nothing is selected, which blocks submit, and
     * delete returns the list to that state.
     */
    ArrayList<String> mFilePathList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_job_submit);

        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        txtBarTitle.setText("作业提交");
    }

    @OnClick({R.id.img_bar_back, R.id.img_file, R.id.txt_submit, R.id.txt_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.img_file:
                Intent intent = new Intent(this, SendFileActivity.class);
                // Request code 1 is the one matched in onActivityResult.
                startActivityForResult(intent, 1);
                break;
            case R.id.txt_delete:
                txtDelete.setVisibility(View.GONE);
                mFilePathList.clear();
                // Restores the empty-state image and makes it clickable again, undoing what
                // onActivityResult changed.
                imgFile.setImageResource(R.mipmap.bg_bj_zytj);
                imgFile.setClickable(true);
                break;
            case R.id.txt_submit:
                // An empty selection never reaches the upload; the user gets a warning instead.
                if (mFilePathList.size() == 0) {
                    XToast.warning("请选择提交的文件");
                } else {
                    toSubmit();
                }

                break;
            default:
        }
    }

    private void toSubmit() {
        // The loading dialog stays up until the success callback dismisses it.
        XLoadingDialog.with(this).setMessage("正在提交").show();

        List<KeyValue> paramsList = new ArrayList<>();

        // Each path becomes its own "files" entry, so three chosen files give three parts that
        // share the same key.
        for (int i = 0; i < mFilePathList.size(); i++) {
            File file = new File(mFilePathList.get(i));
            KeyValue keyValue = new KeyValue("files", file);
            paramsList.add(keyValue);
        }
        // Token and class number come from stored preferences, and are empty strings if absent.
        KeyValue keyValue_token = new KeyValue(Config.PREFERENCES_TOKEN, XPreferencesUtils.get(Config.PREFERENCES_TOKEN, ""));
        KeyValue keyValue_classNo = new KeyValue(Config.PREFERENCES_CLASS_NO, XPreferencesUtils.get(Config.PREFERENCES_CLASS_NO, ""));
        paramsList.add(keyValue_token);
        paramsList.add(keyValue_classNo);

        XUtils.UpLoadFile(Config.urlApiclassUploadHomework, paramsList, null, null, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtil.i(result);
                JSONObject jsonObject = JSON.parseObject(result);
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");

                // Code "1" shows a success toast and closes the screen, and code "0" shows the
                // error; other codes show nothing, but the dialog is dismissed in each case.
                if (code.equals("1")) {
                    XToast.success(msg);
                    finish();
                } else if (code.equals("0")) {
                    XToast.error(msg);
                }

                XLoadingDialog.with(JobSubmitActivity.this).dismiss();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 2 for request 1 counts; any other result leaves the selection
        // unchanged.
        if (requestCode == 1 && resultCode == 2) {
            Bundle bundle = data.getExtras();
            mFilePathList.clear();
            mFilePathList.addAll(bundle.getStringArrayList("filePathList"));
            for (int i = 0; i < mFilePathList.size(); i++) {
                LogUtil.i(mFilePathList.get(i));
            }
            imgFile.setImageResource(R.mipmap.bg_bj_zytj2);
            txtDelete.setVisibility(View.VISIBLE);
            // The image stops taking clicks while files are selected, so delete must be used
            // before choosing again.
            imgFile.setClickable(false);

        }
    }
}
