/*
 * Exercises the "me" tab and the screens it opens, for staff and student accounts, against
 * AppTest's test server. The helpers log in and switch to a tab (tab, meTab), click a view and
 * start the activity the click asked for (open), and wait for a RecyclerView row that shows a text
 * (row, find). Tests chain them, for example meTab, then open, then row. The tall screen qualifier
 * lets lists lay out all their rows, so text searches can reach them. Tests that change seeded
 * server data put it back, and tests that add records use nanoTime-suffixed text so repeated runs
 * don't clash.
 */
package com.zo.partyschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.alibaba.fastjson.JSONObject;
import com.zo.partyschool.activity.LoginActivity;
import com.zo.partyschool.activity.MainActivity;
import com.zo.partyschool.activity.module3.StaffListActivity;
import com.zo.partyschool.activity.module4.AboutActivity;
import com.zo.partyschool.activity.module4.AchieveAddActivity;
import com.zo.partyschool.activity.module4.AchieveDetailActivity;
import com.zo.partyschool.activity.module4.AchievementActivity;
import com.zo.partyschool.activity.module4.FeedBackActivity;
import com.zo.partyschool.activity.module4.MyTeachingActivity;
import com.zo.partyschool.activity.module4.PersonalDataActivity;
import com.zo.partyschool.activity.module4.SalaryInfoActivity;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.bean.DowmloadAppendixDB;

import java.io.File;
import java.nio.file.Files;
import java.time.Year;
import java.time.YearMonth;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Tall screen, so that whole lists are laid out. */
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
public class MeJobsTest extends AppTest {

    /** Logs in, turns the main screen to the tab at index and returns the tab's view. */
    static View tab(String userNo, int index) {
        // Each call logs in afresh and starts a new MainActivity, so callers never share a screen.
        MainActivity main = start(MainActivity.class, login(userNo, PASSWORD));
        ((ViewGroup) main.findViewById(R.id.bbl)).getChildAt(index).performClick();
        // The fragment is taken from the pager's adapter at the same index as the bottom-bar
        // child, so the two orders are taken to match. Waiting for isResumed means getView() below
        // returns the created view.
        Fragment f = ((FragmentStatePagerAdapter) ((ViewPager) main.findViewById(R.id.vp_content)).getAdapter()).getItem(index);
        waitUntil(f::isResumed);
        return f.getView();
    }

    static View meTab(String userNo) {
        // Index 3 is the last of the bottom-bar tabs.
        return tab(userNo, 3);
    }

    /** Clicks the view and starts the activity it started, checking its class. */
    static <T extends Activity> T open(View clicked, Class<T> cls) {
        // Draining the main looper lets pending posted work run before the click, so the click
        // acts on a screen that is up to date.
        shadowOf(Looper.getMainLooper()).idle();
        clicked.performClick();
        // The started intent is read from the clicked view's own activity, so the view must sit in
        // an Activity context. start() then launches that same intent with its extras.
        Intent next = shadowOf((Activity) clicked.getContext()).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return start(cls, next);
    }

    /** The RecyclerView row (item view) under root that shows the text, once it shows. */
    static View row(View root, String text) {
        // A one-element array lets the lambda hand the match out, because captured locals must be
        // effectively final. waitUntil polls until a row shows the text.
        View[] found = new View[1];
        waitUntil(() -> (found[0] = find(root, text)) != null);
        return found[0];
    }

    private static View find(View v, String text) {
        // Only a direct child of a RecyclerView counts, so the whole item view is returned, not an
        // inner TextView. The search is depth-first and returns the first match in child order.
        if (v.getParent() instanceof RecyclerView && shows(v, text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = find(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        // Null means no row shows the text yet, and row() polls again.
        return null;
    }

    /** Job 80 (staff): the tab shows the name from personal/portal and keeps it. */
    @Test
    public void staffTabShowsProfile() {
        View tab = meTab(STAFF);
        waitUntil(() -> shows(tab.findViewById(R.id.txt_people_name), "陈明"));
        // The name is also written to preferences, not only shown.
        assertEquals("陈明", pref(Config.PREFERENCES_NAME));
    }

    /** Job 80 (student): the student's tab shows the name and the per-course attendance. */
    @Test
    public void studentTabShowsProfileAndAttendance() {
        View tab = meTab(STUDENT);
        waitUntil(() -> shows(tab.findViewById(R.id.txt_people_name), "张三"));
        // The course name must appear as a RecyclerView row, which is the per-course attendance
        // list.
        row(tab, "党的创新理论概论");
    }

    /** Job 8: a newer version on the server opens the dialog; 立即更新 downloads the apk and starts the installer. */
    @Test
    public void updateDownloadsTheApk() throws Exception {
        meTab(STAFF);
        // No click is needed here: the seeded config advertises a newer version, so the dialog
        // comes up once the tab starts.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shows(d.getWindow().getDecorView(), "有新版本 v2.1.17"));
        // The positive button is the update action.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] install = new Intent[1];
        // Started activities are drained one by one because others may have been started earlier,
        // and only the ACTION_VIEW intent is kept.
        waitUntil(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
                if (Intent.ACTION_VIEW.equals(i.getAction())) install[0] = i;
            return install[0] != null;
        });
        // The APK MIME type is what sends the VIEW intent to the package installer.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }

    /** Job 8: with no newer version the manual check says so and no mark shows. */
    @Test
    public void manualCheckWithoutUpdate() {
        // The server config's app entry holds the advertised version. The value set here makes the
        // manual check find nothing newer, and the old value is restored in finally so the other
        // tests still see an update.
        JSONObject app = server.state().config.getJSONObject("app");
        int latest = app.getIntValue("versionNo");
        app.put("versionNo", 44);
        try {
            View tab = meTab(STAFF);
            // The click on the update row runs the manual check.
            tab.findViewById(R.id.ll_app_update).performClick();
            waitUntil(() -> latestToast().equals("已是最新版本"));
            // The update mark beside the row stays GONE.
            assertEquals(View.GONE, tab.findViewById(R.id.txt_update).getVisibility());
        } finally {
            app.put("versionNo", latest);
        }
    }

    /** Job 15: log out clears the login, drops the local DB and opens LoginActivity in a new task. */
    @Test
    public void logOut() throws Exception {
        View tab = meTab(STUDENT);
        // A download record is saved just before log out, and the count check below shows the
        // local table is emptied.
        MyApplication.db.save(new DowmloadAppendixDB("a.txt", "http://127.0.0.1/a.txt", 0, "", null, 0, 0));
        tab.findViewById(R.id.ll_app_exit).performClick();
        Intent next = shadowOf((Activity) tab.getContext()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // After log out the login flag is the empty string, not "0" as after a lost session.
        assertEquals("", pref(Config.PREFERENCES_IS_LOGIN));
        assertEquals(0, MyApplication.db.selector(DowmloadAppendixDB.class).count());
    }

    /** Job 40 (staff): 我的 → 通讯录 of a staff member with a class lists all staff, not only the class's. */
    @Test
    public void staffAddressBookListsAllStaff() {
        // The staff address-book entry opens StaffListActivity.
        StaffListActivity a = open(meTab(STAFF).findViewById(R.id.ll_txl), StaffListActivity.class);
        View list = a.findViewById(R.id.recycleView);
        // The test waits for one name and then checks the others at once, which assumes the list
        // fills from a single answer.
        waitUntil(() -> shows(list, "吴敏"));
        assertTrue(shows(list, "陈明") && shows(list, "刘芳") && shows(list, "周强") && text(a, R.id.txt_bar_title).equals("通讯录"));
    }

    /** Job 81: about us shows the texts the server holds. */
    @Test
    public void aboutUs() {
        AboutActivity a = open(meTab(STAFF).findViewById(R.id.ll_user_about), AboutActivity.class);
        // The expected texts are read from the server's config, so the test follows whatever the
        // seed holds.
        JSONObject about = server.state().config.getJSONObject("about");
        waitUntil(() -> text(a, R.id.tvContent).equals(about.getString("introduce")));
        assertEquals(about.getString("techSupport"), text(a, R.id.tv_content2));
    }

    /** Job 54: personal data shows the user's record; a picked image becomes the avatar. */
    @Test
    public void personalDataAndAvatar() throws Exception {
        // Keeps the original picture URL so it can be restored at the end.
        String pic = server.state().user(STUDENT).getString("picURL");
        PersonalDataActivity a = open(meTab(STUDENT).findViewById(R.id.img_head), PersonalDataActivity.class);
        waitUntil(() -> text(a, R.id.txt_phone).equals("13800002001"));
        assertEquals("张三", text(a, R.id.txt_name));
        assertEquals("市委组织部", text(a, R.id.txt_work_unit));
        // Clicking the head image starts a picker, and its intent is answered with a temp file URI
        // as if that image had been picked.
        a.findViewById(R.id.img_head).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        File img = File.createTempFile("avatar", ".png");
        Files.write(img.toPath(), new byte[]{1, 2, 3});
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        // The test waits for the activity's result code to become 2, then checks that the server's
        // picURL ends with the temp file's name, which shows this file was uploaded.
        waitUntil(() -> shadowOf(a).getResultCode() == 2);
        assertTrue(server.state().user(STUDENT).getString("picURL").endsWith(img.getName()));
        // Puts the seeded picture URL back.
        server.state().user(STUDENT).put("picURL", pic);
    }

    /** Job 55: the feedback is stored on the server and the screen closes. */
    @Test
    public void feedback() {
        FeedBackActivity a = open(meTab(STAFF).findViewById(R.id.ll_feed_back), FeedBackActivity.class);
        // nanoTime makes the content unique, so find() picks this run's record.
        String content = "希望增加夜间模式 " + System.nanoTime();
        ((TextView) a.findViewById(R.id.edt_content)).setText(content);
        a.findViewById(R.id.txt_submit).performClick();
        // The screen finishing shows that the submit answer came back.
        waitUntil(a::isFinishing);
        assertEquals(STAFF, server.state().find("opinions", "content", content).getString("userNo"));
    }

    /** Job 88: one tab per teaching year, the year's courses listed. */
    @Test
    public void myTeaching() {
        MyTeachingActivity a = open(meTab(STAFF).findViewById(R.id.ll_wdjx), MyTeachingActivity.class);
        // The expected tab text is the first four characters of course 3's date. For example,
        // 2023-05-10 gives 2023.
        String year = server.state().find("courses", "id", "3").getString("date").substring(0, 4);
        waitUntil(() -> shows(a.findViewById(R.id.tabLayout), year));
        row(root(a), "公文写作与处理");
    }

    /** Job 89: the slip of the month shown; picking another month loads that one. */
    @Test
    public void salaryByMonth() {
        SalaryInfoActivity a = open(meTab(STAFF).findViewById(R.id.ll_gzxx), SalaryInfoActivity.class);
        // YearMonth.toString gives yyyy-MM, for example 2024-03, which matches both the year label
        // and a slip's create_date. last is one month earlier, so in January it falls in the
        // previous year.
        String now = YearMonth.now().toString(), last = YearMonth.now().minusMonths(1).toString();
        assertEquals(now, text(a, R.id.txt_year));
        waitUntil(() -> text(a, R.id.txt_sfhj).equals(slip(now).getString("sfhj")));
        row(root(a), slip(now).getString("jbgz"));
        a.findViewById(R.id.ll_year).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The picker dialog holds two NumberPickers, year then month. They are set to last month's
        // year and month number.
        List<NumberPicker> wheels = all(d.getWindow().getDecorView(), NumberPicker.class);
        wheels.get(0).setValue(YearMonth.now().minusMonths(1).getYear());
        wheels.get(1).setValue(YearMonth.now().minusMonths(1).getMonthValue());
        ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> text(a, R.id.txt_sfhj).equals(slip(last).getString("sfhj")));
        assertEquals(last, text(a, R.id.txt_year));
    }

    /**
     * Returns the staff member's slip for a yyyy-MM month. get() throws if the seed has none.
     */
    static JSONObject slip(String month) {
        return server.state().where("salaries", "userNo", STAFF).stream().filter(s -> s.getString("create_date").equals(month)).findFirst().get();
    }

    /** Jobs 90 and 91: the newest year's research listed, fetched again after failures; another year reloads the tabs; a row
     * opens its details. */
    @Test
    public void achievementsByYearAndDetail() {
        View tab = meTab(STAFF);
        // Both list requests are set to fail before the screen opens. The two retry() calls below
        // recover them, one per list, and then the research row shows with no failure text left.
        answer("personal/showResearchList", 1, failure("成果列表暂不可用"));
        answer("personal/showTopicList", 1, failure("课题列表暂不可用"));
        AchievementActivity a = open(tab.findViewById(R.id.ll_kycg), AchievementActivity.class);
        // The year label starts at the current year.
        String y = String.valueOf(Year.now().getValue());
        waitUntil(() -> text(a, R.id.txt_year).equals(y));
        retry(root(a));
        retry(root(a));
        row(root(a), "新时代干部教育培训研究");
        waitUntil(() -> !shows(root(a), "加载失败，点击重试"));
        AchieveDetailActivity detail = open(row(root(a), "新时代干部教育培训研究"), AchieveDetailActivity.class);
        assertEquals("人民出版社", text(detail, R.id.txt_cbs));
        assertEquals("已通过", text(detail, R.id.txt_zt));
        // The competition entry belongs to last year's other tab, so it must not show yet.
        assertFalse(shows(root(a), "全省党校系统教学比赛"));
        a.findViewById(R.id.ll_year).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Picking position 1 in the year list selects the year before the current one, and the
        // label shows that year.
        assertEquals(String.valueOf(Year.now().getValue() - 1), text(a, R.id.txt_year));
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // With last year chosen, selecting tab 2 lists the competition entry.
        row(root(a), "全省党校系统教学比赛");
    }

    /** Job 92: an added research achievement is stored and the list then holds it. */
    @Test
    public void addAchievement() {
        View tab = meTab(STAFF);
        AchievementActivity a = open(tab.findViewById(R.id.ll_kycg), AchievementActivity.class);
        // The tab title appearing shows the screen has loaded before the add button is used.
        waitUntil(() -> shows(a.findViewById(R.id.tabLayout), "科研成果"));
        AchieveAddActivity add = open(a.findViewById(R.id.img_bar_option), AchieveAddActivity.class);
        // The year field gets the current year, so the new entry falls in the year the list opens
        // on.
        String name = "基层党建研究 " + System.nanoTime(), y = String.valueOf(Year.now().getValue());
        ((TextView) add.findViewById(R.id.edt_nd)).setText(y);
        ((TextView) add.findViewById(R.id.edt_cgmc)).setText(name);
        ((TextView) add.findViewById(R.id.edt_cbs)).setText("党建读物出版社");
        add.findViewById(R.id.btn_submit).performClick();
        waitUntil(add::isFinishing);
        JSONObject stored = server.state().find("research", "resultName", name);
        assertEquals(STAFF, stored.getString("userNo"));
        // New entries are stored as pending review, and the reopened list must still show them.
        assertEquals("待审核", stored.getString("status"));
        // A fresh AchievementActivity opened from the same tab view reloads the list from the
        // server.
        AchievementActivity again = open(tab.findViewById(R.id.ll_kycg), AchievementActivity.class);
        row(root(again), name);
    }
}
