/*
 * Shows the campus tab and picks one of two menu rows by the inherited identityTeacher flag. It
 * posts to Config.urlApiloginportal when the tab is created, becomes visible or is pulled to
 * refresh. From the HomePageBean reply it fills four page URLs and up to two video previews.
 * onViewClicked reads that shared state: it opens a web page only once its URL has arrived, opens
 * a video only if that slot's entry exists, and otherwise starts fixed activities. Until the first
 * reply succeeds, the URLs stay null and the video list stays empty, so those taps do nothing.
 */
package com.zo.partyschool.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.xframe.utils.XEmptyUtils;
import com.youth.xframe.utils.XOutdatedUtils;
import com.youth.xframe.widget.XLoadingDialog;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.module1.HotlineActivity;
import com.zo.partyschool.activity.module1.VideoListActivity;
import com.zo.partyschool.activity.module2.Option1Activity;
import com.zo.partyschool.activity.module2.Option2Activity;
import com.zo.partyschool.activity.module2.Option3Activity;
import com.zo.partyschool.activity.module2.Option4Activity;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.HomePageBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.MyUtils;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.List;

public class Tab2Fragment extends BaseSupportFragment {
    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.img_video1)
    SimpleDraweeView imgVideo1;
    @BindView(R.id.txt_video1)
    TextView txtVideo1;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.ll_menu_1)
    LinearLayout ll_menu_1;
    @BindView(R.id.ll_menu_2)
    LinearLayout ll_menu_2;
    @BindView(R.id.img_video2)
    SimpleDraweeView imgVideo2;
    @BindView(R.id.txt_video2)
    TextView txtVideo2;

    /**
     * The four URL fields start null and are overwritten by each successful reply; onViewClicked
     * checks each with XEmptyUtils.isEmpty before opening it.
     */
    private String mSchoolMapURL;// 校园导图
    private String mStudentNoticeURL;// 学员须知
    private String mSchoolServiceURL;//校园服务
    private String mLibraryGuideURL;//图书馆指南
    /**
     * Holds the videos of the latest non-empty reply; indices 0 and 1 back the two preview slots
     * and their taps.
     */
    private List<HomePageBean.VideosBean> mVideolist = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        // identityTeacher comes from BaseSupportFragment; each branch shows exactly one of the two
        // menu rows, which carry separate click ids.
        if (identityTeacher) {
            ll_menu_1.setVisibility(View.GONE);
            ll_menu_2.setVisibility(View.VISIBLE);
        } else {
            ll_menu_1.setVisibility(View.VISIBLE);
            ll_menu_2.setVisibility(View.GONE);
        }
        txtBarTitle.setText("校园");
        swipe.setColorSchemeColors(XOutdatedUtils.getColor(R.color.bg_red));
    }

    @Override
    protected void initData() {
        requestData();
    }

    @Override
    public void onSupportVisible() {
        requestData();
    }

    @Override
    protected void initListener() {
        // 刷新
        swipe.setOnRefreshListener(() -> {
            requestData();
        });
    }

    @OnClick({R.id.img_xydt, //校园导图
            R.id.img_tsg, //图书馆指南
            R.id.img_xyfw, //校园服务
            R.id.img_xyxz, //学员须知
            R.id.ll_more_video, //更多视频
            R.id.img_video1, //视频1
            R.id.img_video2, //视频2
            R.id.img_fwrx, //服务热线
            R.id.img_menu_a,
            R.id.img_menu_b,
            R.id.img_menu_c,
            R.id.img_menu_d,
            R.id.ll_option1,
            R.id.ll_option2,
            R.id.ll_option3,
            R.id.ll_option4})
    public void onViewClicked(View view) {
        // Several ids share a branch: img_xydt and img_menu_c open mSchoolMapURL, img_tsg and
        // img_menu_b open mLibraryGuideURL, and img_fwrx and img_menu_a start HotlineActivity.
        switch (view.getId()) {
            case R.id.img_xydt:
            case R.id.img_menu_c:
                if (!XEmptyUtils.isEmpty(mSchoolMapURL))
                    MyUtils.toWebUrlClass(mContext, mSchoolMapURL, "校园导图");
                break;
            case R.id.img_tsg:
            case R.id.img_menu_b:
                if (!XEmptyUtils.isEmpty(mLibraryGuideURL))
                    MyUtils.toWebUrlClass(mContext, mLibraryGuideURL, "图书馆指南");
                break;
            case R.id.img_xyfw:
                if (!XEmptyUtils.isEmpty(mSchoolServiceURL))
                    MyUtils.toWebUrlClass(mContext, mSchoolServiceURL, "校园服务");
                break;
            // img_menu_d opens the same mSchoolServiceURL as img_xyfw, but under a different page
            // title.
            case R.id.img_menu_d:
                if (!XEmptyUtils.isEmpty(mSchoolServiceURL))
                    MyUtils.toWebUrlClass(mContext, mSchoolServiceURL, "公共服务");
                break;
            case R.id.img_xyxz:
                if (!XEmptyUtils.isEmpty(mStudentNoticeURL))
                    MyUtils.toWebUrlClass(mContext, mStudentNoticeURL, "学员须知");
                break;
            case R.id.img_fwrx:
            case R.id.img_menu_a:
                startActivity(new Intent(mContext, HotlineActivity.class));
                break;
            case R.id.ll_more_video:
                startActivity(new Intent(mContext, VideoListActivity.class));
                break;
            case R.id.img_video1:
                // The size check stops a tap on an empty slot from indexing past the list; with
                // one video, tapping img_video2 fails the size > 1 test and does nothing.
                if (mVideolist.size() > 0)
                    MyUtils.toX5WebClass(mContext, mVideolist.get(0).getVideoUrl(), mVideolist.get(0).getTitle());
                break;
            case R.id.img_video2:
                if (mVideolist.size() > 1)
                    MyUtils.toX5WebClass(mContext, mVideolist.get(1).getVideoUrl(), mVideolist.get(1).getTitle());
                break;
            case R.id.ll_option1:
                startActivity(new Intent(mContext, Option1Activity.class));
                break;
            case R.id.ll_option2:
                startActivity(new Intent(mContext, Option2Activity.class));
                break;
            case R.id.ll_option3:
                startActivity(new Intent(mContext, Option3Activity.class));
                break;
            case R.id.ll_option4:
                startActivity(new Intent(mContext, Option4Activity.class));
                break;
        }
    }

    /**
     * 校园信息
     */
    private void requestData() {
        XUtils.Post(mContext, Config.urlApiloginportal, null, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // Closes the loading dialog and stops the refresh spinner before parsing, so both
                // end even when parsing leads to an early return.
                XLoadingDialog.with(Tab2Fragment.this.mContext).dismiss();
                swipe.setRefreshing(false);
                Gson gson = new Gson();
                HomePageBean bean = gson.fromJson(result, new TypeToken<HomePageBean>() {
                }.getType());
                // A null bean ends handling without touching the stored URLs or videos, so the
                // previous values stay in use.
                if (bean == null)
                    return;
                String code = bean.getCode();
                String msg = bean.getMsg();
                // A code of "0" marks a failed request: its msg is shown as an error toast and the
                // stored state is kept.
                if (code.equals("0")) {
                    XToast.error(msg);
                    return;
                }
                mSchoolMapURL = bean.getSchoolMapURL();
                mStudentNoticeURL = bean.getStudentNoticeURL();
                mLibraryGuideURL = bean.getLibraryGuideURL();
                mSchoolServiceURL = bean.getSchoolServiceURL();

                // An empty video list hides the whole video section instead of showing blank
                // slots.
                if (bean.getVideos().size() == 0) {
                    llVideo.setVisibility(View.GONE);
                } else {
                    llVideo.setVisibility(View.VISIBLE);
                    mVideolist.clear();
                    mVideolist.addAll(bean.getVideos());
                    // Slot two is emptied first, so a single video leaves no earlier title there.
                    txtVideo2.setText("");
                    imgVideo2.setImageURI((Uri) null);
                    // Only indices 0 and 1 are drawn; with three videos, the third is kept in
                    // mVideolist but is never shown and no tap can reach it.
                    for (int i = 0; i < mVideolist.size(); i++) {
                        if (i == 0) {
                            txtVideo1.setText(mVideolist.get(i).getTitle());
                            imgVideo1.setImageURI(Uri.parse(mVideolist.get(i).getPicUrl()));
                        } else if (i == 1) {
                            txtVideo2.setText(mVideolist.get(i).getTitle());
                            imgVideo2.setImageURI(Uri.parse(mVideolist.get(i).getPicUrl()));
                        }
                    }
                }
            }

            @Override
            public void onFinished() {
                // Stopping the spinner here as well means it ends on every finish, not only after
                // a reply that onSuccess handles.
                super.onFinished();
                //关闭刷新动画
                swipe.setRefreshing(false);
            }
        });
    }
}
