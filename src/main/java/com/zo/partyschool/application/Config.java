/*
 * Holds the app's shared constants: REST endpoint URLs built from one base address,
 * SharedPreferences key names, local broadcast actions, paging parameter names, activity request
 * and result codes, and a password pattern. The password pattern requires 8 to 16 characters from
 * its allowed class, with at least one uppercase letter, one lowercase letter, one digit and one
 * symbol. Every endpoint is concatenated from urlApi when the class is first loaded, so each one
 * is fixed from then on. The fields are public static and mostly non-final, so any code can read
 * them or reassign them.
 */
package com.zo.partyschool.application;

import android.os.Environment;

import java.io.File;

/**
 * All members are static and are read directly as Config.NAME. MyLocationListener writes the
 * location keys below through XPreferencesUtils.
 */
public class Config {
    //缓存存储根目录
    public static String ROOT_FILE_DIRECTORY = Environment.getExternalStorageDirectory() + File.separator + "PartySchool";

    /**
     * Resolved once, on first use of Config: the partyschool.api system property if it is set,
     * otherwise the built-in default. Endpoint paths carry no leading slash, so the base must end
     * with one, as in base + "login/login". Endpoints are built in declaration order right after
     * this line, so reassigning urlApi later leaves every endpoint already built unchanged.
     */
    public static String urlApi = System.getProperty("partyschool.api", "http://203.0.113.10:8092/dx/");

    //fileProvider provider
    public static String FILE_PROVIDER = "com.zo.partyschool.fileprovider";

    //    登陆
    public static String urlApiLogin = urlApi + "login/login";

    //    登陆ApiloginportalURL
    public static String urlApiloginportal = urlApi + "login/portal";

    //portal通知
    public static String urlApiPortalAnnounce = urlApi + "portal/announce";

    //获取课程
    public static String urlApicoursesweeks = urlApi + "portal/coursesWeeks";
    //获取课程
    public static String urlApiportalcourses = urlApi + "portal/courses";
    /**
     * Class-scoped counterparts of the portal course endpoints above, under the class/ prefix.
     */
    public static String urlApiclassCoursesWeeks = urlApi + "class/coursesWeeks";
    //获取课程
    public static String urlApiclassCourses = urlApi + "class/courses";

    //请假
    public static String urlApiportalleaveSubmit = urlApi + "portal/leaveSubmit";

    //课程评分
    public static String urlApiportalcourseRateSubmit = urlApi + "portal/courseRateSubmit";

    //热点资源
    public static String urlApiportalhotline = urlApi + "portal/hotline";

    //学校
    public static String urlApischoolPortal = urlApi + "school/portal";

    //课程签到
    public static String urlApiportalCourseSign = urlApi + "portal/courseSign";
    //班级通知
    public static String urlApiClassAnnounce = urlApi + "class/announce";

    /**
     * Staff list of a class, under the same class/ prefix as the class endpoints that follow.
     */
    public static String urlApiclassStaffs = urlApi + "class/staffs";
    //班级通讯录
    public static String urlApiclassAddressBook = urlApi + "class/addressBook";

    //学习课件
    public static String urlApilearningMaterials = urlApi + "class/learningMaterials";

    //班级分组
    public static String urlApiclassGroups = urlApi + "class/groups";

    //班级门户
    public static String urlApiclassPortal = urlApi + "class/portal";

    //班级相册
    public static String urlApiclassAlbum = urlApi + "class/album";

    //提交作业
    public static String urlApiclassUploadHomework = urlApi + "class/uploadHomework";

    //赞
    public static String urlApiclassAlbumThumbup = urlApi + "class/albumThumbup";

    //作业习题
    public static String urlApiclassBooks = urlApi + "class/books";

    //提交班级相册
    public static String urlApiclassUploadAlbum = urlApi + "class/uploadAlbum";

    //Api/personal/basicInfo  基本信息
    public static String urlApiPersonalBasicInfo = urlApi + "personal/basicInfo";

    //Api/personal/point  获取学分
    public static String urlApiPersonalPoint = urlApi + "personal/point";

    ////获取个人最新签到状态,各科目签到详情
    public static String urlApipersonalSignStatus = urlApi + "personal/signStatus";

    ////获取个人最新课程评价状态,每科目评价签到详情
    public static String urlApipersonalRateStatus = urlApi + "personal/rateStatus";

    //门户 个人
    public static String urlApipersonalPortal = urlApi + "personal/portal";

    //提交建议
    public static String urlApipersonalSubmitOpinion = urlApi + "personal/submitOpinion";

    //个人图片上传
    public static String urlApipersonalUploadAvatar = urlApi + "personal/uploadAvatar";

    //密码修改
    public static String urlApipersonalUpdatePassword = urlApi + "personal/updatePassword";

    //学校概况/news
    public static String urlApischoolNews = urlApi + "school/news";

    //版本升级
    public static String urlApipersonalUpgrade = urlApi + "personal/upgrade";

    //消息列表
    public static String urlApipersonalMessageList = urlApi + "personal/messageList";

    /**
     * Single-message endpoint that pairs with the messageList endpoint above.
     */
    public static String urlApipersonalMessage = urlApi + "personal/message";

    //视频
    public static String urlApiportalVideoList = urlApi + "portal/videoList";

    //科研 成果
    public static String urlApischoolScicon = urlApi + "school/scicon";

    //图片详情
    public static String urlApischoolPicsDetail = urlApi + "school/picsDetail";

    //学员风采 scholarList
    public static String urlApischoolScholarList = urlApi + "school/scholarList";

    //办公 日常工作 日程列表
    public static String urlApiportalPersonalAgenda = urlApi + "portal/personalAgenda";
    /**
     * Adds an entry to the agenda returned by personalAgenda just above.
     */
    public static String urlApiportalAddAgenda = urlApi + "portal/addAgenda";


    //老师端
    //	获取所教授的科目班级
    public static String urlApipersonalClassManage = urlApi + "personal/classManage";

    //	发布通知
    public static String urlApipersonalAnnounceManage = urlApi + "personal/announceManage";

    //	添加通知
    public static String urlApipersonalAddAnnounce = urlApi + "personal/addAnnounce";

    //getCoursesForT
    public static String urlApipersonalCoursesForT = urlApi + "personal/coursesForT";

    //老师课程周次
    public static String urlApipersonalCoursesWeeksForT = urlApi + "personal/coursesWeeksForT";

    //	删除通知
    public static String urlApipersonalDeleteAnnounce = urlApi + "personal/deleteAnnounce";

    //通过班级id，科目id，取得该班级所有的学生名单。
    public static String urlApipersonalNameList = urlApi + "personal/nameList";

    //通过班级和科目id  作业
    public static String urlApipersonalHomeworkList = urlApi + "personal/homeworkList";

    //我的教学
    public static String urlApipersonalMyTeachingYear = urlApi + "personal/myTeachingYear";
    //我的教学 信息
    public static String urlApipersonalMyTeachingInfo = urlApi + "personal/myTeachingInfo";

    //科研 添加
    public static String urlApipersonalAddResearch = urlApi + "personal/addResearch";
    //科研 科研列表
    public static String urlApipersonalShowResearchList = urlApi + "personal/showResearchList";
    //	添加科研成果
    public static String urlApipersonalAddTopicResult = urlApi + "personal/addTopicResult";
    //	获得科研成果
    public static String urlApipersonalShowTopicList = urlApi + "personal/showTopicList";
    //添加获奖情况
    public static String urlApipersonalAddAwardWinning = urlApi + "personal/addAwardWinning";
    //获取获奖情况
    public static String urlApipersonalShowAwardWinning = urlApi + "personal/showAwardWinning";
    //	获取当前年份
    public static String urlApipersonalGetYearInfo = urlApi + "personal/getYearInfo";
    //组织的请假
    public static String urlApisynOfficeLeaveList = urlApi + "synOffice/leaveList";
    /**
     * Office-side endpoints use the synOffice/ prefix, while the student leave lookup on the next
     * line stays under personal/.
     */
    public static String urlApisynOfficeGetMonthlyWork = urlApi + "synOffice/getMonthlyWork";
    public static String urlApipersonalGetStuLeave = urlApi + "personal/getStuLeave";
    public static String urlApisynOfficeGetMeeting = urlApi + "synOffice/getMeeting";
    //消息
    public static String urlApipersonalXiaoXi = urlApi + "personal/xiaoxi";
    /**
     * Read and unread recipient lists, plus the message content, for the messages reached through
     * personal/xiaoxi.
     */
    public static String urlApipersonalReadPerson = urlApi + "personal/getReadPerson";
    public static String urlApipersonalUnReadPerson = urlApi + "personal/getUnReadPerson";
    public static String urlApipersonalGetContent = urlApi + "personal/getContent";
    /**
     * Internal mail group: inbox list, department list, teacher list, compose, sent list and
     * single message.
     */
    public static String urlApisynOfficeGetEmailList = urlApi + "synOffice/getEmailList";
    public static String urlApisynOfficeGetAllDep = urlApi + "synOffice/getAllDep";
    public static String urlApisynOfficeGetTeacher = urlApi + "synOffice/getTeacher";
    public static String urlApisynOfficeWriteEmail = urlApi + "synOffice/writeEmail";
    public static String urlApisynOfficeGetSentEmailList = urlApi + "synOffice/getSentEmailList";
    public static String urlApisynOfficeGetEmail = urlApi + "synOffice/getEmail";
    public static String urlApipersonalAboutUS = urlApi + "personal/aboutUS";
    public static String urlApiclassDeleteAlbum = urlApi + "class/deleteAlbum";
    /**
     * These two use an appModule/ prefix rather than one of the portal, class, personal, school or
     * synOffice prefixes used above.
     */
    public static String urlApilogappModuleAll = urlApi + "appModule/getAll";
    public static String urlApilogappModuleSave = urlApi + "appModule/save";

    /**
     * This path is nested one level deeper, under personal/personSelect/, than the other personal/
     * endpoints.
     */
    public static String urlPersonalPersonSelect = urlApi + "personal/personSelect/getAll";
    public static String urlPersonalPersonSelectNo = urlApi + "personal/Select";
    public static String urlPersonalPersonSendNotice = urlApi + "personal/sendNotice";
    public static String urlPersonalPersonSearch = urlApi + "perosnal/search";


    /**
     * SP相关
     */
    //登录时SP key
    public static String PREFERENCES_IS_LOGIN = "1";

    //用户权限sp key
    public static String PREFERENCES_LOGIN_POWER = "PREFERENCES_LOGIN_POWER";

    //用户身份sp key
    public static String PREFERENCES_IDENTITY = "identity";

    /**
     * Identity codes. These are short values rather than key names, unlike the PREFERENCES_
     * constants.
     */
    public static String IDENTITY_STUDENT = "0";
    /**
     * The teacher code shares the literal "1" with the PREFERENCES_IS_LOGIN key name, but the two
     * are used for different things.
     */
    public static String IDENTITY_TEACHER = "1";
    //用户teacher 老师类型缓存key
    public static String IDENTITY_TEACHER_TYPE = "identityTeachertype";
    /**
     * Key for a teacher's sign-in type, kept separately from the teacher type key above.
     */
    public static String IDENTITY_TEACHER_SIGN_TYPE = "identityTeacherSignType";

    //记住密码sp key
    public static String PREFERENCES_REMEMBER_PW = "has_remember_password";

    //用户接口唯一标示key
    public static String PREFERENCES_TOKEN = "token";

    //个人基本信息头像缓存KEY
    public static String PREFERENCES_HEAD_URL = "head_img_url";

    /**
     * Profile keys for the logged-in user: class number, user number, password, name, phone, work
     * unit and job.
     */
    public static String PREFERENCES_CLASS_NO = "classNo";

    public static String PREFERENCES_USER_NO = "userNo";

    public static String PREFERENCES_PW = "password";

    public static String PREFERENCES_NAME = "personName";

    public static String PREFERENCES_PHONE = "phone";

    public static String PREFERENCES_PERSONAL_WORK_UNIT = "workUnit";

    public static String PREFERENCES_PERSONAL_JOB = "job";

    /**
     * MyLocationListener writes the four location keys only after a successful fix, with each
     * value stored as a string.
     */
    public static String PREFERENCES_LATITUDE = "latitude";

    public static String PREFERENCES_LONGITUDE = "longitude";
    public static String PREFERENCES_RADIUS = "radius";
    public static String PREFERENCES_ADDRESS = "PREFERENCES_ADDRESS";

    /**
     * Keys for two permission flags, one for sign-in and one for out-teaching.
     */
    public static String IS_POWER_OF_SIGN_IN = "isPowerOfSignIn";
    public static String IS_POWER_OF_OUT_TEACH = "isPowerOfOutTeach";
    /**
     * LOCALBROADFCAST 相关
     */
    //下载完成广播
    public static String DOWNLOAD_FINISH_LOCAL_BROADCAST = "com.zo.partyschool.DOWNLOAD_FINISH_LOCAL_BROADCAST";

    //成绩录入广播
    public static String ACHIEVE_CHANGE_LOCAL_BROADCAST = "com.zo.partyschool.ACHIEVE_CHANGE_LOCAL_BROADCAST";

    //X-Utils 相关
    //每页加载子条目数量
    public static int PAGE_SIZE = 20;
    /**
     * Names of the page-number and page-size entries in a request parameter map. PAGE_SIZE above
     * sets 20 items per page.
     */
    public static String XUTILS_MAP_CURRENT_PAGE = "currentPage";
    public static String XUTILS_MAP_PAGE_SIZE = "pageSize";

    //统一包名
    private static final String mPackage = "com.zo.partyschool.";

    public static int TIME_HANDLER_DELAY = 500;

    /**
     * The course-evaluation request code and result code form a pair. Both differ from
     * RESULT_CODE_LOGIN (0x000B, which is 11).
     */
    public  static  int REQUEST_CODE_CourseEvaluation = 0x0001;

    public static int RESULT_CODE_CourseEvaluation = 0x0002;


    //登录页面 回调CODE
    public static int RESULT_CODE_LOGIN = 0x000B;

    //密码规则正则表达式
    public static final String passwordPatternStr = "^(?![A-Za-z0-9]+$)(?![a-z0-9#?!@$%^&*-.]+$)(?![A-Za-z#?!@$%^&*-.]+$)(?![A-Z0-9#?!@$%^&*-.]+$)[a-zA-Z0-9#?!@$%^&*-.]{8,16}$";

}
