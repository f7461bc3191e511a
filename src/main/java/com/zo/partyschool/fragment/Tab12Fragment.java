/*
 * Teacher home tab that loads and shows portal data: reminders, a banner capped at ten images, a
 * filtered app-menu grid, school news, the newest notice title, and a sign-in check that may post
 * a sign-in on its own. The first load, each return to visibility and each pull-to-refresh all run
 * the same path: a location request, then independent network posts whose callbacks fill the
 * adapters and the shared fields. The menu click handler later reads those fields (web URLs, class
 * number, stored menu copy) and routes on each item's picture key to an activity or a web page.
 * Editing the menu uses request code 3, and a matching result reloads the data. Banner rotation is
 * started and stopped with the fragment's onStart and onStop.
 */
package com.zo.partyschool.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.youth.xframe.utils.XEmptyUtils;
import com.youth.xframe.utils.XOutdatedUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.XLoadingDialog;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.module1.AppMenuEditActivity;
import com.zo.partyschool.activity.module1.HotlineActivity;
import com.zo.partyschool.activity.module1.NoticeListActivity;
import com.zo.partyschool.activity.module1.PersonalAgendaActivity;
import com.zo.partyschool.activity.module1.TimeTableActivity;
import com.zo.partyschool.activity.module1.VideoListActivity;
import com.zo.partyschool.activity.module2.Option1Activity;
import com.zo.partyschool.activity.module2.Option2Activity;
import com.zo.partyschool.activity.module2.Option3Activity;
import com.zo.partyschool.activity.module2.Option4Activity;
import com.zo.partyschool.activity.module2.SchoolNewsActivity;
import com.zo.partyschool.activity.module3.ClassAddressBookActivity;
import com.zo.partyschool.activity.module3.EmailListActivity;
import com.zo.partyschool.activity.module3.GroupingListActivity;
import com.zo.partyschool.activity.module3.LeaveApplyListActivity;
import com.zo.partyschool.activity.module3.StaffListActivity;
import com.zo.partyschool.activity.module4.AchievementActivity;
import com.zo.partyschool.activity.module4.MessageSendActivity;
import com.zo.partyschool.adapter.module1.AppMenuAdapter;
import com.zo.partyschool.adapter.module1.RemindListAdapter;
import com.zo.partyschool.adapter.module2.SchoolAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.bean.BaseBean;
import com.zo.partyschool.bean.HomePageBean;
import com.zo.partyschool.bean.module1.AppMenuBean;
import com.zo.partyschool.bean.module1.NoticeListBean;
import com.zo.partyschool.bean.module2.SchoolBean;
import com.zo.partyschool.bean.module3.TeaSignInfoBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.MyUtils;
import com.zo.partyschool.utils.XUtils;
import com.zo.partyschool.utils.loader.XImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.xutils.common.util.LogUtil;

/**
 * Fields filled by asynchronous callbacks start out null or empty, so a click that comes before
 * the first successful response sees null URLs, a null classNo and an empty notice list.
 */
public class Tab12Fragment extends BaseSupportFragment {

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.txt_bg_tzgggd)
    TextView txtBgNotice;
    @BindView(R.id.recycleView_remind)
    RecyclerView recycleViewRemind;
    @BindView(R.id.recycleView_news)
    RecyclerView recyclerViewNews;
    @BindView(R.id.recycler_view_menu)
    RecyclerView recyclerViewMenu;
    /**
     * Created in initView and used by initListener and the request callbacks, so both depend on
     * initView having run first.
     */
    private RemindListAdapter mRemindListAdapter;
    private SchoolAdapter mSchoolAdapter;
    private AppMenuAdapter adapterAppMenu;

    /**
     * Replaced as a whole by each notice response; its first entry supplies both the banner text
     * and the target of the notice click.
     */
    private final List<NoticeListBean.AnnounceBean> mNoticeList = new ArrayList<>();
    /**
     * Copy of the filtered menu taken before the local edit tile is appended, so the JSON sent to
     * the editor never contains that tile.
     */
    private final List<AppMenuBean.DataBean> listAppTemp = new ArrayList<>();

    /**
     * The three URL fields are set only when the portal response succeeds and are passed unchanged
     * to MyUtils.toWebUrlClass by the menu handler.
     */
    private String mSchoolMapURL;// 校园导图地址
    private String mLibraryGuideURL;// 图书馆指南地址
    private String mSchoolServiceURL;// 学校服务地址
    private String classNo;// 班级编号

    /**
     * Read once in initView; the value "1.3" makes five menu entries show a permission error
     * instead of opening.
     */
    private String teacherType;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_tab12;
    }

    @Override
    protected void initView() {
        // The lookup defaults to an empty string, and Objects.requireNonNull throws a
        // NullPointerException only if the stored value comes back null.
        teacherType = Objects.requireNonNull(XPreferencesUtils.get(Config.IDENTITY_TEACHER_TYPE, "")).toString();

        swipe.setColorSchemeColors(XOutdatedUtils.getColor(R.color.bg_red));

        // With nested scrolling off, the three lists leave scrolling to the enclosing container.
        // Each adapter starts with an empty list that a response later replaces through
        // setDataLists.
        recycleViewRemind.setNestedScrollingEnabled(false);
        recycleViewRemind.setLayoutManager(new LinearLayoutManager(mContext));
        mRemindListAdapter = new RemindListAdapter(recycleViewRemind, new ArrayList<>(), R.layout.adapter_list_remind);
        recycleViewRemind.setAdapter(mRemindListAdapter);

        recyclerViewNews.setNestedScrollingEnabled(false);
        recyclerViewNews.setLayoutManager(new LinearLayoutManager(mContext));
        mSchoolAdapter = new SchoolAdapter(recyclerViewNews, new ArrayList<>(), R.layout.adapter_news);
        recyclerViewNews.setAdapter(mSchoolAdapter);

        recyclerViewMenu.setNestedScrollingEnabled(false);
        // Four columns; SpaceDecoration gets an 8dp gap converted to pixels for the device
        // density.
        recyclerViewMenu.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerViewMenu.addItemDecoration(new SpaceDecoration(XDensityUtils.dp2px(8f)));
        adapterAppMenu = new AppMenuAdapter(recyclerViewMenu, new ArrayList<>(), 1);
        recyclerViewMenu.setAdapter(adapterAppMenu);
    }

    @Override
    protected void initData() {
        // The first load goes through the same method as later visibility changes, so both run the
        // same location request and network posts.
        onSupportVisible();
    }

    @Override
    public void onSupportVisible() {// 当Fragment对用户可见时调用
        // 没进行定位的话先进行定位
        if (!MyApplication.mLocationClient.isStarted()) {
            // The shared location client is started only if it is not already running; a fresh
            // location is then requested on every call.
            MyApplication.mLocationClient.start();
        }
        // 请求一次定位
        MyApplication.mLocationClient.requestLocation();

        // The two methods post independently and neither waits for the other, so their responses
        // can arrive in either order.
        requestData();
        requestSignInfo();
    }

    @Override
    protected void initListener() {
        // 刷新
        swipe.setOnRefreshListener(this::onSupportVisible);

        // The name "编辑" is checked first; it matches the local tile appended in requestData. All
        // other items are routed by modulePicture against fixed icon keys. A key with no match, or
        // a branch with an empty body, does nothing.
        adapterAppMenu.setOnItemClickListener((view, position) -> {
            if (adapterAppMenu.getDataLists().get(position).getModuleName().equals("编辑")) {
                Intent intent = new Intent(mContext, AppMenuEditActivity.class);
                Bundle bundle = new Bundle();
                // The editor gets the filtered menu as JSON under "data". Request code 3 is the
                // value onActivityResult checks before reloading.
                bundle.putString("data", JSON.toJSONString(listAppTemp));
                intent.putExtras(bundle);
                startActivityForResult(intent, 3);
            } else if (adapterAppMenu.getDataLists().get(position).getModulePicture()
                    .equals("icon_bj_bjtxl")) {// 班级通讯录

                // A teacher type of "1.3" gets an error toast. Otherwise the class number from the
                // last portal response is passed, which is still null if no response has arrived.
                if (teacherType.equals("1.3")) {
                    XToast.error("对不起,您没有该权限!!!");
                } else {
                    Intent intent = new Intent(mContext, ClassAddressBookActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("classNo", classNo);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            } else if (adapterAppMenu.getDataLists().get(position).getModulePicture()
                    .equals("icon_bj_bjxc")) {
                // 我的班级相册
            } else if (adapterAppMenu.getDataLists().get(position).getModulePicture()
                    .equals("icon_bj_dxgk")) {// 党校概况
                Intent intent = new Intent(mContext, Option1Activity.class);
                startActivity(intent);
            } else if (adapterAppMenu.getDataLists().get(position).getModulePicture()
                    .equals("icon_bj_dxxr")) {// 党校校容
                Intent intent = new Intent(mContext, Option4Activity.class);
                startActivity(intent);
            } else if (adapterAppMenu.getDataLists().get(position).getModulePicture().equals(
                    "icon_bj_fwrx")) {// 服务热线
                Intent intent = new Intent(mContext, HotlineActivity.class);
                startActivity(intent);
            } else if (adapterAppMenu.getDataLists().get(position).getModulePicture()
                    .equals("icon_bj_fzmd")) {// 分组名单


                if (teacherType.equals("1.3")) {
                    XToast.error("对不起,您没有该权限!!!");
                } else {
                    Intent intent = new Intent(mContext, GroupingListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("classNo", classNo);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            } else if (adapterAppMenu.getDataLists().get(position).getModulePicture()
                    .equals("icon_bj_ggfw")) {//公共服务

                // The service URL comes from the last successful portal response and is null
                // before one arrives.
                MyUtils.toWebUrlClass(mContext, mSchoolServiceURL, "校园服务");

            } else if (adapterAppMenu.getDataLists().get(position).getModulePicture().equals(
                    "icon_bj_grrc")) {// 个人日程
                Intent intent = new Intent(mContext, PersonalAgendaActivity.class);
                startActivity(intent);
            } else if (adapterAppMenu.getDataLists().get(position).getModulePicture().equals(
                    "icon_bj_hbb")) {// 红绿榜
            } else if (adapterAppMenu.getDataLists().get(position).getModulePicture().equals(
                    "icon_bj_jxrc")) {// 教学日程

                if (teacherType.equals("1.3")) {
                    XToast.error("对不起,您没有该权限!!!");
                } else {
                    // TimeTableActivity serves three menu entries. They differ only in the
                    // fromWhere extra ("teacher_jxrc", "teacher_kcpjgl", "teacher_qdgl"), and each
                    // also gets classNo.
                    Intent intent = new Intent(mContext, TimeTableActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("fromWhere", "teacher_jxrc");
                    bundle.putString("classNo", classNo);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            } else if (adapterAppMenu.getDataLists().get(position).getModulePicture().equals(
                    "icon_bj_kcb")) {// 课程表
            } else if (adapterAppMenu.getDataLists().get(position).getModulePicture().equals(
                    "icon_bj_kcpjgl")) {// 课程评教管理

                if (teacherType.equals("1.3")) {
                    XToast.error("对不起,您没有该权限!!!");
                } else {
                    Intent intent = new Intent(mContext, TimeTableActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("fromWhere", "teacher_kcpjgl");
                    bundle.putString("classNo", classNo);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            } else if (adapterAppMenu.getDataLists().get(position).getModulePicture().equals(
                    "icon_bj_kycg")) {// 科研成果
                Intent intent = new Intent(mContext, AchievementActivity.class);
                startActivity(intent);
            } else if (adapterAppMenu.getDataLists().get(position).getModulePicture().equals(
                    "icon_bj_kyzz")) {// 科研组织
                Intent intent = new Intent(mContext, Option2Activity.class);
                startActivity(intent);
            } else if (adapterAppMenu.getDataLists().get(position).getModulePicture().equals(
                    "icon_bj_nbyj")) {// 内部邮件
                Intent intent = new Intent(mContext, EmailListActivity.class);
                startActivity(intent);
            } else if (adapterAppMenu.getDataLists().get(position).getModulePicture().equals(
                    "icon_bj_qdgl")) {// 签到管理

                if (teacherType.equals("1.3")) {
                    XToast.error("对不起,您没有该权限!!!");
                } else {
                    Intent intent = new Intent(mContext, TimeTableActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("fromWhere", "teacher_qdgl");
                    bundle.putString("classNo", classNo);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            } else if (adapterAppMenu.getDataLists().get(position).getModulePicture()
                    .equals("icon_bj_qjsq")) {// 请假申请
                Intent intent = new Intent(mContext, LeaveApplyListActivity.class);
                startActivity(intent);
            } else if (adapterAppMenu.getDataLists().get(position).getModulePicture().equals(
                    "icon_bj_tjsm")) {// 提交说明
            } else if (adapterAppMenu.getDataLists().get(position).getModulePicture().equals(
                    "icon_bj_tsgzn")) {// 图书馆指南
                // The library and map entries open their stored URLs the same way as the service
                // entry.
                MyUtils.toWebUrlClass(mContext, mLibraryGuideURL, "图书馆指南");
            } else if (adapterAppMenu.getDataLists().get(position).getModulePicture()
                    .equals("icon_bj_txl")) {// 通讯录
                Intent intent = new Intent(mContext, StaffListActivity.class);
                Bundle bundle = new Bundle();
                // The staff list takes its screen title from this extra.
                bundle.putString("title", "通讯录");
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (adapterAppMenu.getDataLists().get(position).getModulePicture().equals(
                    "icon_bj_xxzl")) {// 校园资料
            } else if (adapterAppMenu.getDataLists().get(position).getModulePicture().equals(
                    "icon_bj_xydt")) {// 校园导图
                MyUtils.toWebUrlClass(mContext, mSchoolMapURL, "校园导图");
            } else if (adapterAppMenu.getDataLists().get(position).getModulePicture().equals(
                    "icon_bj_xyfw")) {// 校园服务

            } else if (adapterAppMenu.getDataLists().get(position).getModulePicture().equals(
                    "icon_bj_xyly")) {// 校园巡游
                Intent intent = new Intent(mContext, Option3Activity.class);
                startActivity(intent);
            } else if (adapterAppMenu.getDataLists().get(position).getModulePicture().equals(
                    "icon_bj_xysc")) {// 校园缩影
            } else if (adapterAppMenu.getDataLists().get(position).getModulePicture().equals(
                    "icon_bj_xyxz")) {// 校园巡庄
            } else if (adapterAppMenu.getDataLists().get(position).getModulePicture().equals(
                    "icon_bj_zxdk")) {// 资讯大咖谈
                Intent intent = new Intent(mContext, VideoListActivity.class);
                startActivity(intent);
            } else if (adapterAppMenu.getDataLists().get(position).getModulePicture().equals(
                    "icon_bj_zytj")) {// 作业提交
            } else if (adapterAppMenu.getDataLists().get(position).getModulePicture().equals(
                    "icon_bj_xxfs")) {// 信息发送
                Intent intent = new Intent(mContext, MessageSendActivity.class);
                startActivity(intent);
            }
        });

        mSchoolAdapter.setOnItemClickListener(new XRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each news item opens its own H5 URL. The position is used as an index into the
                // adapter's current list.
                MyUtils.toWebUrlClass(mContext, mSchoolAdapter.getDataLists().get(position).getNewsH5URL(),
                        "详情");
            }
        });

        txtBgNotice.setOnClickListener(v -> {
            // 公告尚未加载时不处理点击
            if (!mNoticeList.isEmpty()) {
                // Opens the same first notice whose title requestMoreData put on the text view.
                MyUtils.toWebUrlClass(mContext, mNoticeList.get(0).getH5URL(), "详情");
            }
        });
    }

    /**
     * 教师获取签到信息
     */
    private void requestSignInfo() {
        // Posts the stored teacher number; the response is parsed with fastjson. signAction is
        // called only when isNeedSignIn is "1" and code is "2" or "4". A null response or field,
        // or any other value, does nothing. Example: {"isNeedSignIn":"1","code":"4"} reaches
        // signAction, while code "1" does not.
        Map<String, Object> map = new HashMap<>();
        map.put("teacherNo", XPreferencesUtils.get(Config.PREFERENCES_USER_NO, ""));
        XUtils.Post(mContext, Config.urlApi + "synOffice/getSignInfo", map,
                new MyCallBack<String>(mContext) {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        LogUtil.i(result);
                        TeaSignInfoBean signInfoBean = JSON.parseObject(result, TeaSignInfoBean.class);

                        if (signInfoBean != null) {
                            if (signInfoBean.getCode() != null) {
                                if (signInfoBean.getIsNeedSignIn() != null) {
                                    if (signInfoBean.getIsNeedSignIn().equals("1")) {
                                        // The two checks are separate ifs, but code can equal only
                                        // one string, so a response calls signAction at most once.
                                        if (signInfoBean.getCode().equals("2")) {// 签到
                                            signAction();
                                        }
                                        if (signInfoBean.getCode().equals("4")) {// 签退
                                            signAction();
                                        }
                                    }
                                }
                            }
                        }

                    }
                });
    }

    /**
     * 教师签到操作
     */
    private void signAction() {
        // Needs a stored address. An empty one shows a retry toast and sends nothing, so the
        // sign-in waits until an address is in preferences.
        String address = (String) XPreferencesUtils.get(Config.PREFERENCES_ADDRESS, "");
        if (XEmptyUtils.isEmpty(address)) {
            XToast.info("签到失败，稍后再试");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("teacherNo", XPreferencesUtils.get(Config.PREFERENCES_USER_NO, ""));
        // The server key coordinateX gets the stored latitude and coordinateY gets the stored
        // longitude.
        map.put("coordinateX", XPreferencesUtils.get(Config.PREFERENCES_LATITUDE, ""));
        map.put("coordinateY", XPreferencesUtils.get(Config.PREFERENCES_LONGITUDE, ""));
        map.put("address", address);
        // Pattern yyyy-MM-dd with the device's default time zone gives a four-digit year and
        // two-digit month and day, joined by hyphens.
        String time = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));// 获取当前日期
        map.put("dayTime", time);
        map.put("isPortal", "1");
        XUtils.Post(mContext, Config.urlApi + "synOffice/signIn", map,
                new MyCallBack<String>(mContext) {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        LogUtil.i(result);
                        BaseBean bean = JSON.parseObject(result, BaseBean.class);
                        // Only code "1" shows the server message; any other code gives no
                        // feedback.
                        if (bean.getCode().equals("1")) {
                            XToast.info(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 请求通知公告数据
     */
    private void requestMoreData(final int pageNum, final int isRefresh) {
        // Requests one page of notices of Config.PAGE_SIZE; the only caller asks for page 1.
        Map<String, Object> map = new HashMap<>();
        map.put(Config.XUTILS_MAP_CURRENT_PAGE, pageNum);
        map.put(Config.XUTILS_MAP_PAGE_SIZE, Config.PAGE_SIZE);

        XUtils.Post(mContext, Config.urlApiPortalAnnounce, map, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtil.i(result);
                // The anonymous TypeToken subclass gives Gson the full NoticeListBean type for
                // parsing.
                NoticeListBean bean = new Gson().fromJson(result,
                        new TypeToken<NoticeListBean>() {
                        }.getType());
                // Gson returns null for an empty body; that case is dropped.
                if (bean == null) {
                    return;
                }
                String code = bean.getCode();
                String msg = bean.getMsg();
                // On code "1" the stored list is replaced, and the first title is shown only when
                // the page is not empty. Any other code shows the server message and keeps the old
                // list.
                if (code.equals("1")) {
                    List<NoticeListBean.AnnounceBean> list = bean.getAnnounce();

                    if (!list.isEmpty()) {
                        txtBgNotice.setText(list.get(0).getTitle());
                    }
                    mNoticeList.clear();
                    mNoticeList.addAll(list);
                } else {
                    XToast.error(msg);
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Runs after success or failure, so the refresh spinner stops even if parsing
                // returned early.
                swipe.setRefreshing(false);
            }
        });
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Starts three independent posts: portal data, school news and notices page 1. Each one
        // clears the spinner when it finishes, so it disappears at the first completion, not the
        // last.
        XUtils.Post(mContext, Config.urlApiloginportal, null, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtil.i(result);
                HomePageBean bean = new Gson().fromJson(result,
                        new TypeToken<HomePageBean>() {
                        }.getType());
                if (bean == null) {
                    bean = new HomePageBean();
                }

                String code = bean.getCode();
                String msg = bean.getMsg();
                // The empty bean has no code: nothing arrived, so nothing changes.
                if (code == null) {
                    return;
                }
                // Only "0" counts as failure. Any other non-null code is treated as success and
                // overwrites the URLs, reminders, banner and menu.
                if (code.equals("0")) {
                    XToast.error(msg);
                } else {
                    mSchoolMapURL = bean.getSchoolMapURL();
                    mLibraryGuideURL = bean.getLibraryGuideURL();
                    mSchoolServiceURL = bean.getSchoolServiceURL();

                    // The reminder list is replaced by the server list rather than added to.
                    mRemindListAdapter.setDataLists(bean.getRemindings());

                    // Closes any loading dialog tied to this context once portal data has arrived.
                    XLoadingDialog.with(mContext).dismiss();
                    swipe.setRefreshing(false);

                    List<HomePageBean.SchoolPicsBean> imageList = bean.getSchoolPics();
                    List<HomePageBean.SchoolPicsBean> imageList_result;
                    // Keeps at most the first ten pictures. For example, 14 pictures give
                    // subList(0, 10), a view of items 0–9 backed by the bean's list, while 7
                    // pictures are used as they are.
                    if (imageList.size() > 10) {
                        imageList_result = imageList.subList(0, 10);
                    } else {
                        imageList_result = imageList;
                    }

                    //设置banner样式
                    banner.setImageLoader(new XImageLoader())
                            //设置数据源
                            .setImages(imageList_result)
                            .start();

                    // Drops the class address book and staff address book entries from the grid.
                    // For example, six modules that include one of each leave four tiles before
                    // the edit tile.
                    List<AppMenuBean.DataBean> listAppMenu = bean.getMyModuleList();
                    List<AppMenuBean.DataBean> listAppMenu_result = new ArrayList<>();
                    for (AppMenuBean.DataBean item : listAppMenu) {
                        if (!item.getModulePicture().equals("icon_bj_bjtxl")) {//不显示班级通讯录
                            if (!item.getModulePicture().equals("icon_bj_txl")) {//不显示通讯录
                                listAppMenu_result.add(item);
                            }
                        }
                    }

                    // Updated before the edit tile is added, so the editor receives only real
                    // modules.
                    listAppTemp.clear();
                    listAppTemp.addAll(listAppMenu_result);
                    adapterAppMenu.setDataLists(listAppMenu_result);
                    // Read by the menu handler for the class address book, grouping list and
                    // timetable entries.
                    classNo = bean.getClassNo();// 班级编号
                    // Appended after setDataLists, so it is always the last grid cell. Its name
                    // "编辑" is what sends a click to the editor.
                    adapterAppMenu.add(new AppMenuBean.DataBean("000000", "编辑", "", "icon_sy_bj"));
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                swipe.setRefreshing(false);
            }
        });

        // School news: code "1" replaces the news list, and any other code shows the server
        // message.
        XUtils.Post(mContext, Config.urlApischoolPortal, null, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtil.i(result);
                SchoolBean bean = new Gson().fromJson(result,
                        new TypeToken<SchoolBean>() {
                        }.getType());
                if (bean == null) {
                    return;
                }
                String code = bean.getCode();
                String msg = bean.getMsg();
                if (code.equals("1")) {
                    mSchoolAdapter.setDataLists(bean.getNews());
                } else {
                    XToast.error(msg);
                }
                // Also cleared here on success; onFinished clears it again on every outcome.
                swipe.setRefreshing(false);
            }

            @Override
            public void onFinished() {
                super.onFinished();
                swipe.setRefreshing(false);
            }
        });

        //获取通知公告数据
        requestMoreData(1, 1);
    }

    /**
     * Bound through ButterKnife: one view opens the school news list and the other opens the full
     * notice list.
     */
    @OnClick({R.id.ll_more_video, R.id.ll_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_more_video://视频更多
                startActivity(new Intent(mContext, SchoolNewsActivity.class));
                break;
            case R.id.ll_notice:
                startActivity(new Intent(mContext, NoticeListActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads everything only for request code 3 with the editor's result code; any other
        // result, including a cancel, keeps the current grid.
        if (requestCode == 3 && resultCode == Config.RESULT_CODE_CourseEvaluation) {
            requestData();
        }
    }

    /**
     * Rotation runs only between onStart and onStop, so the banner does not cycle while the
     * fragment is off screen.
     */
    @Override
    public void onStart() {
        super.onStart();

        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();

        //结束轮播
        banner.stopAutoPlay();
    }

}
