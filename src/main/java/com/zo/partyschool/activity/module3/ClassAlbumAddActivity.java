/*
 * Collects photos from the camera or the gallery into a shared list of file paths, shows them in a
 * horizontal list, and uploads them with the entered text as one multipart request. Picking goes
 * through a two-item dialog. The camera path uses request code 2, and its target file is
 * remembered in fileTemp and imageUriByCamera for onActivityResult. The gallery uses request code
 * 1, and the returned URI is turned into a file path. A successful upload sets result 2 and closes
 * the screen, which the album list uses as its signal to reload.
 */
package com.zo.partyschool.activity.module3;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.youth.xframe.utils.XDateUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.XLoadingDialog;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.module3.ClassAlbumAddAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.utils.FileUriToPath;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;
import com.zo.partyschool.utils.imagepicker.SelectDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.KeyValue;

public class ClassAlbumAddActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.img_add)
    ImageView imgAdd;

    private ClassAlbumAddActivity mContext;

    /**
     * Static, so it outlives this activity. initView clears it so paths from an earlier visit are
     * not shown or uploaded again, and the adapter is given this same list.
     */
    public static List<String> mClassAlbumFilePath = new ArrayList<>();
    private ClassAlbumAddAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_album_add);
        ButterKnife.bind(this);
        mContext = this;

        initView();
    }

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.txt_bar_option)
    TextView txtBarOption;

    private void initView() {
        mClassAlbumFilePath.clear();
        txtBarTitle.setText("班级相册");
        txtBarOption.setText("提交");
        // Horizontal, so the chosen photos scroll as a single row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new ClassAlbumAddAdapter(this, recyclerView, mClassAlbumFilePath, R.layout.adapter_class_album_add_item);
        recyclerView.setAdapter(mAdapter);
    }

    @OnClick({R.id.img_bar_back, R.id.txt_bar_option, R.id.img_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.txt_bar_option:
                toSubmit();
                break;
            case R.id.img_add:
                toAdd();
                break;
        }
    }

    private void toSubmit() {
        // The dialog is dismissed at the end of onSuccess, after the response is handled.
        XLoadingDialog.with(this).setMessage("正在提交").show();
        List<KeyValue> files = new ArrayList<>();
        for (int i = 0; i < mClassAlbumFilePath.size(); i++) {
            // Each photo becomes its own part under the repeated key "files".
            files.add(new KeyValue("files", new File(mClassAlbumFilePath.get(i))));
        }

        // The token, the trimmed text, the class number and the identity from preferences go along
        // as plain form fields.
        files.add(new KeyValue(Config.PREFERENCES_TOKEN, XPreferencesUtils.get(Config.PREFERENCES_TOKEN, "")));
        files.add(new KeyValue("albumContent", edtContent.getText().toString().trim()));
        files.add(new KeyValue(Config.PREFERENCES_CLASS_NO, XPreferencesUtils.get(Config.PREFERENCES_CLASS_NO, "")));
        files.add(new KeyValue(Config.PREFERENCES_IDENTITY, XPreferencesUtils.get(Config.PREFERENCES_IDENTITY, "")));

        XUtils.UpLoadFile(Config.urlApiclassUploadAlbum, files, null, null, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);

                JSONObject jsonResult = JSON.parseObject(s);
                String res_code = jsonResult.getString("code");
                String msg = jsonResult.getString("msg");
                // Result 2 is set before finish() so ClassAlbumActivity reloads. Codes other than
                // "1" and "0" only close the dialog.
                if (res_code.equals("1")) {
                    XToast.success(msg);
                    setResult(2);
                    finish();
                } else if (res_code.equals("0")) {
                    XToast.error(msg);
                }
                XLoadingDialog.with(ClassAlbumAddActivity.this).dismiss();
            }
        });
    }

    private void toAdd() {
        showPhotoDialog();
    }

    private Uri imageUriByCamera = null;
    private File fileTemp;

    public void showPhotoDialog() {
        // Makes sure the directory exists before the camera is asked to write a file into it.
        File file = new File(Config.ROOT_FILE_DIRECTORY);
        if (!file.exists()) {
            file.mkdirs();
        }
        List<String> datas = new ArrayList<String>();
        datas.add("拍照");
        datas.add("相册");
        showDialog(new SelectDialog.SelectDialogListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // The camera is offered only when external storage is mounted; otherwise a
                        // toast asks the user to insert an SD card.
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                            // Naming the file after the current time in milliseconds keeps photos
                            // taken at different moments from overwriting each other.
                            String fileName = "szdx" + XDateUtils.string2Millis(XDateUtils.getCurrentDate()) + ".jpg";
                            fileTemp = new File(Config.ROOT_FILE_DIRECTORY + "/" + fileName);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                imageUriByCamera = FileProvider.getUriForFile(mContext, Config.FILE_PROVIDER, fileTemp);
                            } else {
                                imageUriByCamera = Uri.fromFile(fileTemp);
                            }

                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriByCamera);
                            startActivityForResult(intent, 2);
                        } else {
                            Toast.makeText(getApplicationContext(), "请确认已经插入SD卡", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 1:
                        Intent intentFromGallery = new Intent(Intent.ACTION_PICK, null);
                        intentFromGallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(intentFromGallery, 1);
                        break;
                }
            }
        }, datas);
    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> datas) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, datas);
        // The dialog is not shown once the activity is finishing, but it is still returned.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // The gallery returns a content URI, and FileUriToPath maps it to a file path
                    // the upload can open.
                    String filePath = FileUriToPath.getRealFilePath(mContext, Uri.parse(data.getData().toString()));

                    mClassAlbumFilePath.add(filePath);
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    // The camera result carries no path, so the file chosen when the camera was
                    // launched is added instead.
                    if (imageUriByCamera != null) {
                        if (fileTemp != null) {
                            mClassAlbumFilePath.add(fileTemp.getAbsolutePath());
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        XToast.error("拍照出错了，请从相册选择照片");
                    }

                }
                break;
        }
    }

}
