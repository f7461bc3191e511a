/*
 * Shows one attached file inside the app. openActivity passes a download URL and a file name.
 * onCreate adds a TbsReaderView to tbsParent, then downloadFile either opens a cached copy under
 * Config.ROOT_FILE_DIRECTORY or downloads it there first. openFile asks the reader whether it
 * supports the file's extension; if not, it closes this screen and hands the file to an outside
 * app through toOpenOtherFile. tvInformation is the message view shown whenever no file can be
 * displayed.
 */
package com.zo.partyschool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.smtt.sdk.TbsReaderView;
import com.youth.xframe.widget.XLoadingDialog;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.utils.MyIntent;
import com.zo.partyschool.utils.XUtils;

import java.io.File;
import java.io.IOException;

import org.xutils.common.Callback;

/**
 * 文件展示
 */
public class FileDisplayActivity extends BaseActivity implements TbsReaderView.ReaderCallback {

    TextView tvInformation;
    LinearLayout tbsParent;

    // 腾讯TBS文件浏览控件
    private TbsReaderView mTbsReaderView;

    private final String TAG = "FileDisplayActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_display);
        try {
            // Missing extras become empty strings so the later path concatenation never inserts
            // the text "null".
            String path = getIntent().getStringExtra("path");
            if (path == null) {
                path = "";
            } else {
                path = getIntent().getStringExtra("path");
            }
            String fileName = getIntent().getStringExtra("fileName");
            if (fileName == null) {
                fileName = "";
            } else {
                fileName = getIntent().getStringExtra("fileName");
            }

            tbsParent = findViewById(R.id.tbsParent);
            tvInformation = findViewById(R.id.tv_information);

            // 腾讯TBS文件浏览控件
            tbsParent = findViewById(R.id.tbsParent);
            // Created with this activity as its callback. It must exist before downloadFile runs,
            // because a cached file is opened immediately.
            mTbsReaderView = new TbsReaderView(this, this);
            tbsParent.addView(mTbsReaderView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            downloadFile(path, fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void downloadFile(String path, String fileName) {
        // 如果文件已经存在
        String filePath = Config.ROOT_FILE_DIRECTORY + File.separator + fileName;
        File file = new File(filePath);
        // Refuses any name that resolves outside the root, e.g. "../x.pdf", before anything is
        // read or written.
        if (!isInsideDirectory(new File(Config.ROOT_FILE_DIRECTORY + File.separator), file)) {
            tvInformation.setVisibility(View.VISIBLE);
            tvInformation.setText("文件不存在");
            return;
        }
        // A file already in the root is opened directly, with no network request.
        if (file.exists()) {
            openFile(file.getAbsolutePath());
            return;
        }
        // 开始下载文件

        XLoadingDialog.with(this).setMessage("请稍候").show();
        // A download error shows a toast; a cancel shows no message. The loading dialog is closed.
        XUtils.DownLoadFile(path, filePath, new Callback.CommonCallback<File>() {
            @Override
            public void onSuccess(File result) {
                openFile(result.getAbsolutePath());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                XToast.error("下载失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                XLoadingDialog.with(FileDisplayActivity.this).dismiss();
            }
        });
    }

    /**
     * Compares canonical paths, so ".." and symbolic links are resolved first. With a root of /r,
     * the prefix is "/r/": /r/a.pdf is accepted, /rx/a.pdf is refused because of the trailing
     * separator, and /r/../a.pdf becomes /a.pdf and is refused. Any IOException counts as outside.
     */
    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.equals(base) || target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    private void openFile(String filePath) {
        File file = new File(filePath);

        if (file != null && file.exists()) {//加载文件
            Bundle localBundle = new Bundle();
            localBundle.putString("filePath", filePath);
            localBundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
            String format = parseFormat(filePath);
            // preOpen reports whether the reader handles this extension; only on true is the file
            // rendered in place.
            boolean bool = mTbsReaderView.preOpen(format, false);

            Log.e(TAG, file.getName() + "文件格式:" + format + "预加载结果" + bool);
            if (bool) {
                tvInformation.setVisibility(View.GONE);
                mTbsReaderView.openFile(localBundle);
            } else {

                // The activity is finished before the outside viewer starts, so that viewer takes
                // this screen's place. The message set afterwards goes to an activity that is
                // already finishing.
                FileDisplayActivity.this.finish();
                toOpenOtherFile(filePath);
                tvInformation.setVisibility(View.VISIBLE);
                tvInformation.setText("不支持的文件格式");
            }
        } else {
            tvInformation.setVisibility(View.VISIBLE);
            tvInformation.setText("文件不存在");
        }
    }

    /**
     * 其他文件方式调用
     *
     * @param filePath 文件路径
     */
    private void toOpenOtherFile(String filePath) {
        String fileName = new File(filePath).getName();
        // The text after the last dot is compared case-sensitively, so "A.PDF" yields "PDF" and
        // reaches the unsupported toast. A txt file is sent to the Word intent.
        String end = fileName.substring(fileName.lastIndexOf('.') + 1);

        if (end.equals("xlsx") || end.equals("xls")) {
            startActivity(MyIntent.getExcelFileIntent(FileDisplayActivity.this, filePath));
        } else if (end.equals("txt")) {
            startActivity(MyIntent.getWordFileIntent(FileDisplayActivity.this, filePath));
        } else if (end.equals("jpg") || end.equals("jpeg")
                || end.equals("png") || end.equals("bmp")) {
            startActivity(MyIntent.getImageFileIntent(FileDisplayActivity.this, filePath));
        } else if (end.equals("rar") || end.equals("zip")) {
            startActivity(MyIntent.getRarFileIntent(FileDisplayActivity.this, filePath));
        } else if (end.equals("docx") || end.equals("doc")) {
            startActivity(MyIntent.getWordFileIntent(FileDisplayActivity.this, filePath));
        } else if (end.equals("ppt") || end.equals("pptx")) {
            startActivity(MyIntent.getPptFileIntent(FileDisplayActivity.this, filePath));
        } else if (end.equals("html") || end.equals("htm") || end.equals("hts")) {
            startActivity(MyIntent.getHtmlFileIntent(FileDisplayActivity.this, filePath));
        } else if (end.equals("pdf")) {
            startActivity(MyIntent.getPdfFileIntent(FileDisplayActivity.this, filePath));
        } else {
            XToast.info("不支持文件打开");
        }
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {
//文件打开时文件加载的回调
    }

    /**
     * 解析文件格式
     */
    private String parseFormat(String fileName) {
        // Returns the text after the last dot: "report.v2.pdf" gives "pdf". With no dot,
        // lastIndexOf returns -1, so the whole string is returned.
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reader is stopped before it is detached from its parent.
        mTbsReaderView.onStop();
        tbsParent.removeView(mTbsReaderView);
    }

    public static void openActivity(Context context, String path, String fileName) {
        //删除字符串中的空格
        fileName = fileName.replaceAll("\\s*", "");
        Intent intent = new Intent(context, FileDisplayActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("fileName", fileName);
        context.startActivity(intent);
    }
}
