/*
 * Builds the home tab from three lists (reminders, a four-column module grid and school news), an
 * image banner and a one-line announcement headline, all filled by requestData. requestData sends
 * three independent POST requests: the home portal, school news, and page 1 of the announcements.
 * Their callbacks parse the JSON with Gson, store link URLs and lists in fields, and pass the
 * lists to the adapters; each callback stops the shared swipe spinner. Clicks are routed to other
 * screens by a module's picture key, a reminder's button text or a view id. onActivityResult
 * reloads everything when a returning screen reports the course-evaluation result, and the banner
 * autoplays only between onStart and onStop.
 */
package com.zo.partyschool.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;
import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.decoration.SpaceDecoration;
import com.youth.xframe.utils.XDensityUtils;
import com.youth.xframe.utils.XOutdatedUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.CourseSignActivity;
import com.zo.partyschool.activity.module1.AppMenuEditActivity;
import com.zo.partyschool.activity.module1.CourseEvaluationActivity;
import com.zo.partyschool.activity.module1.HotlineActivity;
import com.zo.partyschool.activity.module1.LeaveActivity;
import com.zo.partyschool.activity.module1.NoticeListActivity;
import com.zo.partyschool.activity.module1.StayListActivity;
import com.zo.partyschool.activity.module1.TimeTableActivity;
import com.zo.partyschool.activity.module1.VideoListActivity;
import com.zo.partyschool.activity.module2.Option1Activity;
import com.zo.partyschool.activity.module2.Option2Activity;
import com.zo.partyschool.activity.module2.Option3Activity;
import com.zo.partyschool.activity.module2.Option4Activity;
import com.zo.partyschool.activity.module2.SchoolNewsActivity;
import com.zo.partyschool.activity.module3.BlackbroadActivity;
import com.zo.partyschool.activity.module3.BooksActivity;
import com.zo.partyschool.activity.module3.ClassAddressBookActivity;
import com.zo.partyschool.activity.module3.ClassAlbumActivity;
import com.zo.partyschool.activity.module3.GroupingListActivity;
import com.zo.partyschool.activity.module3.JobSubmitActivity;
import com.zo.partyschool.activity.module3.LearningMaterialsActivity;
import com.zo.partyschool.activity.module3.StudentHandbookActivity;
import com.zo.partyschool.activity.module4.MessageSendActivity;
import com.zo.partyschool.adapter.module1.AppMenuAdapter;
import com.zo.partyschool.adapter.module1.RemindListAdapter;
import com.zo.partyschool.adapter.module2.SchoolAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.bean.HomePageBean;
import com.zo.partyschool.bean.module1.AppMenuBean;
import com.zo.partyschool.bean.module1.NoticeListBean;
import com.zo.partyschool.bean.module2.SchoolBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.MyUtils;
import com.zo.partyschool.utils.XUtils;
import com.zo.partyschool.utils.loader.XImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */

public class Tab1Fragment extends BaseSupportFragment {
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.recycleView_remind)
    RecyclerView recycleViewRemind;
    @BindView(R.id.recycler_view_menu)
    RecyclerView recyclerViewMenu;
    @BindView(R.id.recycleView_news)
    RecyclerView recyclerViewNews;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.img_qd_option1)
    TextView img_qd_option1;//签到
    @BindView(R.id.img_qd_option2)
    TextView img_qd_option2;//评价
    @BindView(R.id.ll_video)
    LinearLayout ll_video;
    @BindView(R.id.txt_bg_tzgggd)
    TextView txt_bg_tzgggd;
    private AppMenuAdapter adapterAppMenu;
    private RemindListAdapter mRemindListAdapter;
    private SchoolAdapter mSchoolAdapter;
    /**
     * Web links for the map, campus service, student notice and library guide tiles. They are null
     * until the first home portal response, and every response overwrites them, including one
     * whose code is "0".
     */
    private String mSchoolMapURL,mSchoolServiceURL,mStudentNoticeURL,mLibraryGuideURL;
    /**
     * Announcements from the latest successful page-1 request. The headline click opens item 0, so
     * each refresh replaces this list rather than appending to it.
     */
    private final List<NoticeListBean.AnnounceBean> mNoticeList = new ArrayList<>();
    /**
     * Module list as shown in the grid but without the appended edit tile; this is the list
     * serialized for the edit screen.
     */
    private final List<AppMenuBean.DataBean> listAppTemp = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_tab1;
    }

    @Override
    protected void initView() {
        swipe.setColorSchemeColors(XOutdatedUtils.getColor ( R.color.bg_red ));
        //快捷菜单
        recycleViewRemind.setNestedScrollingEnabled(false);
        recycleViewRemind.setLayoutManager(new LinearLayoutManager(mContext));
        // All three adapters start with empty lists, and requestData later replaces their
        // contents, so the page is blank until the responses arrive.
        mRemindListAdapter = new RemindListAdapter(recycleViewRemind, new ArrayList<HomePageBean.RemindingsBean>(), R.layout.adapter_list_remind);
        recycleViewRemind.setAdapter(mRemindListAdapter);
        //应用
        recyclerViewMenu.setNestedScrollingEnabled(false);
        // Four columns with 8dp gaps, converted to pixels for the device density; for example, at
        // density 2.0 the gap is 16px.
        recyclerViewMenu.setLayoutManager(new GridLayoutManager (mContext,4));
        recyclerViewMenu.addItemDecoration(new SpaceDecoration (XDensityUtils.dp2px (8)));
        adapterAppMenu = new AppMenuAdapter ( recyclerViewMenu, new ArrayList<AppMenuBean.DataBean>(), 1 );
        recyclerViewMenu.setAdapter ( adapterAppMenu );
        //校园通知列表
        recyclerViewNews.setNestedScrollingEnabled(false);
        recyclerViewNews.setLayoutManager ( new LinearLayoutManager ( mContext ) );
        mSchoolAdapter = new SchoolAdapter(recyclerViewNews, new ArrayList<SchoolBean.NewsBean>(), R.layout.adapter_news);
        recyclerViewNews.setAdapter(mSchoolAdapter);
    }

    @Override
    protected void initData() {
        requestData();
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh reruns all three requests. The spinner is cleared by whichever callback
        // finishes first, so it can stop before the slower sections have updated.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        // A tile is matched first by module name "编辑", which only the locally appended edit tile
        // carries, and then by its modulePicture key. Keys with an empty branch, or not listed at
        // all, do nothing on click. Each branch re-reads getDataLists().get(position), so position
        // must index the adapter's current list.
        adapterAppMenu.setOnItemClickListener(new XRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if(adapterAppMenu.getDataLists().get(position).getModuleName().equals("编辑")){
                    //应用编辑
                    Intent intent = new Intent(mContext,AppMenuEditActivity.class);
                    Bundle bundle = new Bundle();
                    // The current module list goes to the edit screen as JSON under "data".
                    // Request code 1 has REQUEST_CODE_CourseEvaluation's value, so a save on the
                    // edit screen (result 2) reloads the grid in onActivityResult.
                    bundle.putString("data", JSON.toJSONString(listAppTemp));
                    intent.putExtras(bundle);
                    startActivityForResult(intent,1);
                }else if(adapterAppMenu.getDataLists().get(position).getModulePicture().equals("icon_bj_bjtxl")){
                    //班级通讯录
                    Intent intent = new Intent(mContext,ClassAddressBookActivity.class);
                    Bundle bundle = new Bundle();
                    // Class number read from preferences with an empty default; the appended ""
                    // turns whatever get returns into a String for the bundle.
                    bundle.putString("classNo",XPreferencesUtils.get(Config.PREFERENCES_CLASS_NO,"")+"");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else if(adapterAppMenu.getDataLists().get(position).getModulePicture().equals("icon_bj_bjxc")){
                    //班级相册
                    startActivity(new Intent(mContext, ClassAlbumActivity.class));
                }else if(adapterAppMenu.getDataLists().get(position).getModulePicture().equals("icon_bj_dxgk")){
                    //党校概况
                    Intent intent = new Intent(mContext, Option1Activity.class);
                    startActivity(intent);
                }else if(adapterAppMenu.getDataLists().get(position).getModulePicture().equals("icon_bj_dxxr")){
                    //党校新软
                    startActivity(new Intent(mContext, Option4Activity.class));
                }else if(adapterAppMenu.getDataLists().get(position).getModulePicture().equals("icon_bj_fwrx")){
                    //服务热线
                    startActivity(new Intent(mContext, HotlineActivity.class));
                }else if(adapterAppMenu.getDataLists().get(position).getModulePicture().equals("icon_bj_fzmd")){
                    //分组名单
                    Intent intent = new Intent(mContext,GroupingListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("classNo",XPreferencesUtils.get(Config.PREFERENCES_CLASS_NO,"")+"");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else if(adapterAppMenu.getDataLists().get(position).getModulePicture().equals("icon_bj_ggfw")){
                    //公共服务
                }else if(adapterAppMenu.getDataLists().get(position).getModulePicture().equals("icon_bj_grrc")){
                    //个人日程
                }else if(adapterAppMenu.getDataLists().get(position).getModulePicture().equals("icon_bj_hbb")){
                    //黑板报
                    startActivity(new Intent(mContext, BlackbroadActivity.class));
                }else if(adapterAppMenu.getDataLists().get(position).getModulePicture().equals("icon_bj_jxrc")){
                    //教学日程
                }else if(adapterAppMenu.getDataLists().get(position).getModulePicture().equals("icon_bj_kcb")){
                    //课程表
                    Intent intent = new Intent(mContext,TimeTableActivity.class);
                    Bundle bundle = new Bundle();
                    // "fromWhere" tells TimeTableActivity which entry point opened it. The grid
                    // passes "class", and the home buttons below pass "shouye", "shouye_pj" or
                    // "shouye_qd".
                    bundle.putString("fromWhere","class");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else if(adapterAppMenu.getDataLists().get(position).getModulePicture().equals("icon_bj_kcpjgl")){
                    //课程评教
                }else if(adapterAppMenu.getDataLists().get(position).getModulePicture().equals("icon_bj_kycg")){
                    //科研成果
                }else if(adapterAppMenu.getDataLists().get(position).getModulePicture().equals("icon_bj_kyzz")){
                    //科研组织
                    startActivity(new Intent(mContext, Option2Activity.class));
                }else if(adapterAppMenu.getDataLists().get(position).getModulePicture().equals("icon_bj_nbyj")){
                    //内部预警
                }else if(adapterAppMenu.getDataLists().get(position).getModulePicture().equals("icon_bj_qdgl")){
                    //签到管理
                }else if(adapterAppMenu.getDataLists().get(position).getModulePicture().equals("icon_bj_qjsq")){
                    //请假申请
                }else if(adapterAppMenu.getDataLists().get(position).getModulePicture().equals("icon_bj_tjsm")){
                    //推荐书目
                    startActivity(new Intent(mContext, BooksActivity.class));
                }else if(adapterAppMenu.getDataLists().get(position).getModulePicture().equals("icon_bj_tsgzn")){
                    //图书馆指南
                    MyUtils.toWebUrlClass( mContext,mLibraryGuideURL,"图书馆指南");
                }else if(adapterAppMenu.getDataLists().get(position).getModulePicture().equals("icon_bj_txl")){
                    //通讯录
                }else if(adapterAppMenu.getDataLists().get(position).getModulePicture().equals("icon_bj_xxzl")){
                    //学习资料
                    startActivity(new Intent(mContext, LearningMaterialsActivity.class));
                }else if(adapterAppMenu.getDataLists().get(position).getModulePicture().equals("icon_bj_xydt")){
                    //校园导图
                    MyUtils.toWebUrlClass( mContext,mSchoolMapURL,"校园导图");
                }else if(adapterAppMenu.getDataLists().get(position).getModulePicture().equals("icon_bj_xyfw")){
                    //校园服务
                    MyUtils.toWebUrlClass( mContext,mSchoolServiceURL,"校园服务");
                }else if(adapterAppMenu.getDataLists().get(position).getModulePicture().equals("icon_bj_xyly")){
                    //校园留影
                    startActivity(new Intent(mContext, Option3Activity.class));
                }else if(adapterAppMenu.getDataLists().get(position).getModulePicture().equals("icon_bj_xysc")){
                    //学员手册
                    startActivity(new Intent(mContext, StudentHandbookActivity.class));
                }else if(adapterAppMenu.getDataLists().get(position).getModulePicture().equals("icon_bj_xyxz")){
                    //学员须知
                    MyUtils.toWebUrlClass( mContext,mStudentNoticeURL,"学员须知");
                }else if(adapterAppMenu.getDataLists().get(position).getModulePicture().equals("icon_bj_zxdk")){
                    //在线点课
                    startActivity(new Intent(mContext, VideoListActivity.class));
                }else if(adapterAppMenu.getDataLists().get(position).getModulePicture().equals("icon_bj_zytj")){
                    //作业提交
                    startActivity(new Intent(mContext, JobSubmitActivity.class));
                }else if(adapterAppMenu.getDataLists().get(position).getModulePicture().equals("icon_bj_xxfs")){
                    //信息发送
                    startActivity(new Intent(mContext, MessageSendActivity.class));
                }
            }
        });
        // The action is chosen by the trimmed text of the row's txt_open view, so the adapter's
        // button label decides the route. Rows showing any other label do nothing.
        mRemindListAdapter.setOnRecyclerViewListener(new RemindListAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
                TextView txt_open = view.findViewById(R.id.txt_open);
                String sHeading= txt_open.getText ().toString ().trim ();
                if(sHeading.equals("签到")){
                    //接收位置信息方法-定位
                    if(!MyApplication.mLocationClient.isStarted ()){MyApplication.mLocationClient.start ();}
                    //发送位置请求
                    MyApplication.mLocationClient.requestLocation ();
                    //课程签到
                    Intent intent = new Intent(mContext, CourseSignActivity.class);
                    Bundle bundle = new Bundle();
                    // The sign-in screen receives the course id under "courseID", while the
                    // evaluation branch below uses "CourseID". Each target screen reads its own
                    // key.
                    bundle.putString("courseID", mRemindListAdapter.getDataLists().get(position).getCourseId());
                    bundle.putString("courseStartTime",  mRemindListAdapter.getDataLists().get(position).getCourseStartTime());
                    intent.putExtras(bundle);
                    // Request code 1 has REQUEST_CODE_CourseEvaluation's value, so a sign-in
                    // (result 2) refreshes the page in onActivityResult.
                    startActivityForResult(intent,1);
                }else if(sHeading.equals("立即评价")){
                    //课程评价
                    Intent intent = new Intent(mContext, CourseEvaluationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("CourseID", mRemindListAdapter.getDataLists().get(position).getCourseId());
                    bundle.putString("courseStartTime", mRemindListAdapter.getDataLists().get(position).getCourseStartTime());
                    intent.putExtras(bundle);
                    // Started with the course-evaluation request code, so a matching result from
                    // this screen reloads the page in onActivityResult.
                    startActivityForResult(intent, Config.REQUEST_CODE_CourseEvaluation);
                }
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });
        mSchoolAdapter.setOnItemClickListener ( new XRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Each news row opens its own H5 page in the web screen, titled "详情".
                MyUtils.toWebUrlClass( mContext,mSchoolAdapter.getDataLists().get(position).getNewsH5URL(),"详情");
            }
        });
        txt_bg_tzgggd.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                // The headline is ignored until an announcements response has filled the list, or
                // when the last response held no items.
                if (mNoticeList.isEmpty()) {
                    return;
                }
                MyUtils.toWebUrlClass( mContext,mNoticeList.get(0).getH5URL(),"详情");
            }
        } );
    }

    /**
     * Sends the three requests without waiting on one another, so their callbacks can complete in
     * any order. Each callback touches only its own views and fields, except that all of them stop
     * the shared swipe spinner.
     */
    private void requestData() {

        // No form parameters are sent; the server decides the content of the home portal.
        XUtils.Post(mContext, Config.urlApiloginportal, null, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Gson gson = new Gson();
                java.lang.reflect.Type type = new TypeToken<HomePageBean>() {
                }.getType();
                HomePageBean bean = gson.fromJson(result, type);
                // Gson returns null for an empty body; that case is dropped.
                if (bean == null) {
                    return;
                }
                String code = bean.getCode();
                String msg = bean.getMsg();
                // The URLs are stored before the code check, so even a response with code "0"
                // replaces the previous links.
                mSchoolMapURL = bean.getSchoolMapURL();
                mStudentNoticeURL = bean.getStudentNoticeURL();
                mLibraryGuideURL = bean.getLibraryGuideURL();
                mSchoolServiceURL = bean.getSchoolServiceURL();

                // Code "0" counts as failure: the message is shown and the grid is only redrawn
                // with its current data. The early return skips the rest of this method, and
                // onFinished still stops the spinner.
                if(code.equals("0")){
                    XToast.error(msg);
                    adapterAppMenu.notifyDataSetChanged();
                    return;
                }

                //快捷菜单
                List<HomePageBean.RemindingsBean> listReminds = bean.getRemindings();
                // At most three reminders are shown. For example, five reminders become indices 0
                // to 2; subList is a view onto the response's list, not a copy.
                if(listReminds.size()<3){
                    mRemindListAdapter.setDataLists(listReminds);
                } else {
                    listReminds = listReminds.subList(0,3);
                    mRemindListAdapter.setDataLists(listReminds);
                }

                //学校视频
                if(bean.getVideos().size()==0){
                    ll_video.setVisibility(View.GONE);
                }else {
                    ll_video.setVisibility(View.VISIBLE);
                }

                swipe.setRefreshing(false);

                //轮播图
                List<HomePageBean.SchoolPicsBean> listBanner = bean.getSchoolPics();
                // The banner takes at most ten images. For example, twelve pictures are cut to
                // indices 0 to 9 before they are handed to the banner.
                if(listBanner.size()>10){
                    listBanner = listBanner.subList(0,10);
                }
                //设置banner
                banner.setImageLoader(new XImageLoader())
                        .setImages(listBanner)
                        .start();

                // Entries whose picture key is icon_bj_bjtxl or icon_bj_txl are dropped; the
                // remaining modules keep the server's order.
                List<AppMenuBean.DataBean> listApp = new ArrayList<>();
                for (AppMenuBean.DataBean moduleBean : bean.getMyModuleList()) {
                    //去除班级通讯录和通讯录
                    if(!moduleBean.getModulePicture().equals("icon_bj_bjtxl")){
                        if(!moduleBean.getModulePicture().equals("icon_bj_txl")){
                            listApp.add(moduleBean);
                        }
                    }
                }

                // The filtered list is copied before the edit tile is added, so the edit screen
                // receives only real modules.
                listAppTemp.clear();
                listAppTemp.addAll(listApp);

                //App模块列表
                adapterAppMenu.setDataLists ( listApp );

                // Local edit tile with id "000000", the name "编辑" that the click handler tests
                // first, an empty third field and the picture key "icon_sy_bj".
                adapterAppMenu.add(new AppMenuBean.DataBean("000000",
                        "编辑",
                        "",
                        "icon_sy_bj"));

                //签到,评教
                img_qd_option1.setText(bean.getLastCourseSign());
                img_qd_option2.setText(bean.getLastCourseRate());
            }

            @Override
            public void onFinished() {
                // onFinished stops the spinner even when onSuccess returned early on a null bean
                // or code "0".
                super.onFinished();
                swipe.setRefreshing(false);
            }
        });

        //最新学校快讯
        XUtils.Post(mContext, Config.urlApischoolPortal, null, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Gson gson = new Gson();
                java.lang.reflect.Type type = new TypeToken<SchoolBean>() {
                }.getType();
                SchoolBean bean = gson.fromJson(result, type);
                if(bean==null){
                    return;
                }
                String code = bean.getCode();
                String msg = bean.getMsg();

                // Here only code "1" counts as success; any other code shows the server message
                // and leaves the news list unchanged.
                if(code.equals("1")){
                    mSchoolAdapter.setDataLists ( bean.getNews());
                }else {
                    XToast.error(msg);
                }
                swipe.setRefreshing(false);
            }

            @Override
            public void onFinished() {
                super.onFinished();
                swipe.setRefreshing(false);
            }
        });

        // Loads only the first announcements page; the page size comes from Config.PAGE_SIZE.
        requestMoreData(1,1);
    }

    /**
     * Builds the paging parameters (page index and fixed page size) and posts them to the
     * announcements endpoint. The response fills both the headline text and mNoticeList.
     */
    private void requestMoreData(int pageIndex, int mType) {
        Map<String, Object> params = new HashMap<>();
        params.put(Config.XUTILS_MAP_CURRENT_PAGE, pageIndex);
        params.put(Config.XUTILS_MAP_PAGE_SIZE, Config.PAGE_SIZE);//固定大小

        XUtils.Post(mContext, Config.urlApiPortalAnnounce, params, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Gson gson = new Gson();
                java.lang.reflect.Type type = new TypeToken<NoticeListBean>() {
                }.getType();
                NoticeListBean bean = gson.fromJson(result, type);
                // Gson returns null for an empty body; that case is dropped.
                if (bean == null) {
                    return;
                }
                String code = bean.getCode();
                String msg = bean.getMsg();

                if (!code.equals("1")) {
                    XToast.error(msg);
                } else {
                    List<NoticeListBean.AnnounceBean> lists = bean.getAnnounce();
                    // An empty page leaves the previous headline text in place while the list
                    // below is cleared, so the headline click then does nothing.
                    if (!lists.isEmpty()) {
                        txt_bg_tzgggd.setText(lists.get(0).getTitle());
                    }
                    mNoticeList.clear();
                    mNoticeList.addAll ( lists);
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
     * Every listed id is routed through onViewClicked; the switch picks the target screen, and an
     * id without a matching case does nothing.
     */
    @OnClick({R.id.img_dbtx, R.id.img_tzgg, R.id.img_pj, R.id.img_qd, R.id.ll_notice, R.id.ll_leave, R.id.ll_timetable,  R.id.ll_more_video, 2131296774})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_dbtx://待办提醒
                startActivity(new Intent(mContext, StayListActivity.class));
                break;
            case R.id.img_tzgg://通知公告
                startActivity(new Intent(mContext, NoticeListActivity.class));
                break;
            case R.id.img_pj://评教打分
                // The rating and sign-in buttons both open the timetable and differ only in
                // "fromWhere". Both are started for a result, so their returns also pass through
                // onActivityResult.
                Intent evaluateIntent = new Intent(mContext,TimeTableActivity.class);
                Bundle evaluateBundle = new Bundle();
                evaluateBundle.putString("fromWhere","shouye_pj");
                evaluateIntent.putExtras(evaluateBundle);
                startActivityForResult(evaluateIntent,1);
                break;
            case R.id.img_qd://在线签到
                Intent signIntent = new Intent(mContext,TimeTableActivity.class);
                Bundle signBundle = new Bundle();
                signBundle.putString("fromWhere","shouye_qd");
                signIntent.putExtras(signBundle);
                startActivityForResult(signIntent,1);
                break;
            case R.id.ll_leave://请假申报
                startActivity(new Intent(mContext,LeaveActivity.class));
                break;
            case R.id.ll_notice://通知公告
                startActivity(new Intent(mContext,NoticeListActivity.class));
                break;
            case R.id.ll_timetable://课表
                Intent timetableIntent = new Intent(mContext,TimeTableActivity.class);
                Bundle timetableBundle = new Bundle();
                timetableBundle.putString("fromWhere","shouye");
                timetableIntent.putExtras(timetableBundle);
                startActivity(timetableIntent);
                break;
            case R.id.ll_more_video://更多视频
                startActivity(new Intent(mContext,SchoolNewsActivity.class));
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The page reloads only when both the request code and the result code match the
        // course-evaluation constants. Any other return, including a cancel, leaves the current
        // data as it is.
        if (requestCode == Config.REQUEST_CODE_CourseEvaluation && resultCode ==  Config.RESULT_CODE_CourseEvaluation) {
            requestData();
        }
    }

    /**
     * Banner 开始轮播
     */
    @Override
    public void onStart() {
        super.onStart();
        // Autoplay is tied to the fragment's start and stop, so the carousel does not keep cycling
        // while the fragment is not visible.
        banner.startAutoPlay();
    }

    /**
     * Banner 停止轮播
     */
    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }
}
