/*
 * Shows campus photos in a three-column grid filled by a single unpaged POST to
 * Config.urlApischoolPicsDetail, parsed with fastjson. Tapping a cell turns the whole loaded list
 * into ImageInfo entries and opens ImagePreviewActivity at that cell. toShowPic and openFile form
 * a second route to a picture. The large image is downloaded into Config.ROOT_FILE_DIRECTORY
 * unless it is already there, and the local file is then handed to an outside image viewer. The
 * adapter is created before requestData runs, so the response always has a list to fill.
 */
package com.zo.partyschool.activity.module2;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.widget.XLoadingDialog;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.module2.SchoolPicsAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module2.SchoolPicsBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;
import com.zo.partyschool.utils.divider.SimpleDividerItemDecoration;

import java.io.File;
import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;

/**
 * @用途 校园掠影
 */
public class Option3Activity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    private SchoolPicsAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option3);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        txtBarTitle.setText("校园掠影");
        // Three cells per row.
        recycleView.setLayoutManager(new GridLayoutManager(this, 3));
        // The cast applies to mDensity before the multiply, so a density of 2.75 becomes 2 and the
        // gaps come out as 10, 24 and 10 pixels.
        recycleView.addItemDecoration(new SimpleDividerItemDecoration(this, (int) mDensity * 5, (int) mDensity * 12, (int) mDensity * 5, 0));
        mAdapter = new SchoolPicsAdapter(recycleView, new ArrayList<>(), R.layout.adapter_option2_xyly);
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new XRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                toPreview(position);
            }
        });

        // Requested only after the adapter is attached, because the response handler writes
        // straight into mAdapter.
        requestData();
    }

    /**
     * 图片预览
     **/
    private void toPreview(int position) {
        // Every loaded photo goes into the preview, not just the tapped one, so the viewer can
        // swipe through all of them. Entries keep the same indexes as the adapter list.
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        for (SchoolPicsBean.SchoolPicListBean bean : mAdapter.getDataLists()) {
            ImageInfo info = new ImageInfo();
            info.setThumbnailUrl(bean.getSchSmaPic());
            info.setBigImageUrl(bean.getSchBigPic());
            imageInfo.add(info);
        }

        Intent intent = new Intent(this, ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        // ArrayList is Serializable, so the whole list can travel in the Bundle together with the
        // start index.
        bundle.putSerializable("IMAGE_INFO", imageInfo);
        bundle.putInt("CURRENT_ITEM", position);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void toShowPic(int position) {
        // For a URL ending in "/pics/a.jpg", type is "jpg", showName is "a.jpg" and the local path
        // is Config.ROOT_FILE_DIRECTORY + "/a.jpg". If the URL has no "." or no "/", lastIndexOf
        // returns -1 and substring yields the whole URL.
        String url = mAdapter.getDataLists().get(position).getSchBigPic();
        String type = url.substring(url.lastIndexOf(".") + 1);
        String showName = url.substring(url.lastIndexOf("/") + 1);
        String nameXUtils = Config.ROOT_FILE_DIRECTORY + "/" + showName;
        File file = new File(nameXUtils);
        // Local files are keyed only by file name, so two URLs ending in the same name share one
        // cached file.
        if (file.exists()) {
            openFile(file);
        } else {
            LogUtil.i(type + "   " + nameXUtils);
            // The dialog opens before the download starts and is closed in onFinished, which runs
            // after success, error or cancel alike.
            XLoadingDialog.with(this).show();
            XUtils.DownLoadFile(url, nameXUtils, new Callback.CommonCallback<File>() {
                @Override
                public void onSuccess(File result) {
                    // The file is opened only after a successful download; on error or cancel,
                    // only the dialog is closed.
                    openFile(result);
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    XLoadingDialog.with(Option3Activity.this).dismiss();
                }
            });
        }
    }

    private void openFile(File imgFile) {
        Uri contentUri;
        // 判断版本是否在7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentUri = FileProvider.getUriForFile(this, Config.FILE_PROVIDER, imgFile);
        } else {
            contentUri = Uri.fromFile(imgFile);
        }
        // 文件类型
        String type = "image/*";
        Intent openFileIntent = new Intent(Intent.ACTION_VIEW);
        // The read grant lets the receiving viewer open the content URI.
        openFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        openFileIntent.addCategory(Intent.CATEGORY_DEFAULT);
        openFileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The generic image MIME type lets any installed image viewer handle the intent, whatever
        // the file extension.
        openFileIntent.setDataAndType(contentUri, type);
        startActivity(openFileIntent);
    }

    private void requestData() {
        // No parameters are sent; the whole photo list arrives in one response, so this screen has
        // no paging.
        XUtils.Post(this, Config.urlApischoolPicsDetail, null, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtil.i(result);
                SchoolPicsBean bean = JSON.parseObject(result, SchoolPicsBean.class);
                String resCode = bean.getCode();
                String resTips = bean.getMessage();
                // Code "1" fills the grid; any other code shows the server's message and leaves
                // the current list as it is.
                if (resCode.equals("1")) {
                    mAdapter.setDataLists(bean.getSchoolPicList());
                } else {
                    XToast.error(resTips);
                }
            }
        });
    }

    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }
}
