/*
 * Exercises the staff home tab and the screens that its tiles and the teaching schedule open,
 * checking them against the server state's tables. home logs in, starts MainActivity, waits for
 * the menu and drains every Intent queued meanwhile. tile can then return only the Intent its own
 * tap started, or null when the tap is refused. timetable starts TimeTableActivity with a
 * fromWhere mode and the user's classNo. item, manage, list and names find a course row by its
 * text, open the row's ManageSignActivity and read the student rows of each tab.
 */
package com.zo.partyschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.zo.partyschool.activity.MainActivity;
import com.zo.partyschool.activity.module1.PersonalAgendaActivity;
import com.zo.partyschool.activity.module1.PersonalAgendaAddActivity;
import com.zo.partyschool.activity.module1.TimeTableActivity;
import com.zo.partyschool.activity.module4.ManageSignActivity;
import com.zo.partyschool.adapter.module1.AppMenuAdapter;
import com.zo.partyschool.application.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Staff home tab (job 16), automatic attendance (56), agenda (57, 58), teaching schedule and course management (59-62). */
public class StaffHomeJobsTest extends AppTest {

    /** Logs the staff member in and shows the main screen until the home tab's menu is filled. */
    static MainActivity home(String user) {
        MainActivity main = start(MainActivity.class, login(user, PASSWORD));
        // The menu counts as filled once it lays out more than one child.
        waitUntil(() -> ((RecyclerView) main.findViewById(R.id.recycler_view_menu)).getChildCount() > 1);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        return main;
    }

    /** Taps the home tile with the icon key; returns the screen it started, or null. */
    static Intent tile(MainActivity main, String picture) {
        RecyclerView menu = main.findViewById(R.id.recycler_view_menu);
        AppMenuAdapter adapter = (AppMenuAdapter) menu.getAdapter();
        int at = -1;
        // The loop keeps the last matching index; a missing key leaves at at -1, and no holder is
        // found for that position.
        for (int i = 0; i < adapter.getItemCount(); i++) if (adapter.getDataLists().get(i).getModulePicture().equals(picture)) at = i;
        menu.findViewHolderForAdapterPosition(at).itemView.performClick();
        // A refused tile starts nothing, and this returns null.
        return shadowOf(main).getNextStartedActivity();
    }

    /** The staff's teaching schedule in a mode, started as Tab12Fragment starts it, with the portal's classNo. */
    static TimeTableActivity timetable(String user, String fromWhere) {
        login(user, PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimeTableActivity.class);
        intent.putExtra("fromWhere", fromWhere);
        // classNo comes from the stored user, so the activity gets the same value the portal would
        // pass.
        intent.putExtra("classNo", server.state().user(user).getString("classNo"));
        TimeTableActivity a = start(TimeTableActivity.class, intent);
        // Every mode waits for a seeded course title, so callers start with the week loaded.
        waitUntil(() -> shows(a.getWindow().getDecorView(), "领导科学与艺术"));
        return a;
    }

    /** The view with the id whose subtree shows the text. */
    static View item(View root, int id, String text) {
        // The search is depth first. A view with the id whose subtree shows the text is returned
        // before its children are searched, so the first match in tree order wins.
        if (root.getId() == id && shows(root, text)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = item(((ViewGroup) root).getChildAt(i), id, text);
            if (v != null) return v;
        }
        return null;
    }

    /** Taps the course row's button (签到(un/all) or 评价(un/all)) and opens the ManageSignActivity it starts. */
    static ManageSignActivity manage(TimeTableActivity a, String course, String label) {
        TextView open = item(a.getWindow().getDecorView(), R.id.ll_timetable, course).findViewById(R.id.txt_open);
        // The label must be the mode word followed by a bracketed count, for example 签到(1/3); the
        // label text is the message if this fails.
        assertTrue(open.getText().toString(), open.isShown() && open.getText().toString().startsWith(label + "("));
        open.performClick();
        ManageSignActivity m = start(ManageSignActivity.class, shadowOf(a).getNextStartedActivity());
        // ManageSignActivity is returned only after the first tab's list has rows.
        waitUntil(() -> list(m, 0).getAdapter().getItemCount() > 0);
        return m;
    }

    static RecyclerView list(ManageSignActivity m, int tab) {
        ViewPager pager = m.findViewById(R.id.viewPager);
        // instantiateItem returns the fragment the pager holds for that tab, so the RecyclerView
        // read here is the one on screen.
        return ((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, tab)).getView().findViewById(R.id.recyclerView);
    }

    static List<String> names(RecyclerView rv) {
        List<String> l = new ArrayList<>();
        // Only laid-out children are read, so rows that are not bound are missing from the result.
        for (int i = 0; i < rv.getChildCount(); i++) l.add(((TextView) rv.getChildAt(i).findViewById(R.id.txt_name)).getText().toString());
        return l;
    }

    /** Job 16: the home tab shows the notice headline, the news and the menu; a tile opens its screen with the portal's classNo. */
    @Test
    public void staffHomeShowsPortalAndOpensTiles() {
        MainActivity main = home("1004");
        // The expected headline is the newest announce with an empty classNo, ranked by comparing
        // publishTime strings. The expected news is the newest news row by publishDate.
        JSONObject notice = Collections.max(server.state().where("announces", "classNo", ""), Comparator.comparing(a -> a.getString("publishTime")));
        JSONObject news = Collections.max(server.state().rows("news"), Comparator.comparing(n -> n.getString("publishDate")));
        waitUntil(() -> text(main, R.id.txt_bg_tzgggd).equals(notice.getString("title")) && shows(main.findViewById(R.id.recycleView_news), news.getString("newsTitle")));
        AppMenuAdapter menu = (AppMenuAdapter) ((RecyclerView) main.findViewById(R.id.recycler_view_menu)).getAdapter();
        // The last menu entry must be the edit entry, after all the module tiles.
        assertEquals("编辑", menu.getDataLists().get(menu.getItemCount() - 1).getModuleName());
        // The icon_bj_txl tile must be absent from the staff menu.
        assertTrue(menu.getDataLists().stream().noneMatch(m -> m.getModulePicture().equals("icon_bj_txl")));
        assertEquals(PersonalAgendaActivity.class.getName(), tile(main, "icon_bj_grrc").getComponent().getClassName());
        Intent t = tile(main, "icon_bj_qdgl");
        // The sign-management tile carries the teacher_qdgl mode and an empty classNo for this
        // user.
        assertEquals("teacher_qdgl", t.getStringExtra("fromWhere"));
        assertEquals("", t.getStringExtra("classNo"));
    }

    /** Job 16: empty portal and notice answers are dropped, with no failure shown. */
    @Test
    public void staffHomeDropsEmptyAnswers() {
        Intent main = login(STAFF, PASSWORD);
        // Both portal requests are answered with an empty body before MainActivity starts, so its
        // first requests receive them.
        answer("login/portal", 1, "");
        answer("portal/announce", 1, "");
        start(MainActivity.class, main);
        finishRequests();
        // Empty answers must not produce the request-failure toast.
        assertFalse(ShadowToast.showedToast("请求失败"));
    }

    /** Job 16, teacher type "1.3": the class-scoped tiles are refused. */
    @Test
    public void teacherType13IsRefusedClassTiles() {
        MainActivity main = home("1002");
        for (String key : new String[]{"icon_bj_fzmd", "icon_bj_jxrc", "icon_bj_qdgl", "icon_bj_kcpjgl"}) {
            // Counting toasts around each tap, together with the null Intent, shows that each
            // refused tile gives exactly one toast and starts nothing.
            int toasts = ShadowToast.shownToastCount();
            assertNull(tile(main, key));
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals("对不起,您没有该权限!!!", latestToast());
        }
    }

    /** Job 56: showing the home tab signs a teacher who must sign in, with the stored location. */
    @Test
    public void homeTabSignsTheTeacherIn() {
        String today = LocalDate.now().toString();
        // The edit is made while holding the server state's lock. Removing today's attendance row
        // for 1003 makes sure that teacher still has to sign in.
        synchronized (server.state()) {
            server.table("attendance").removeIf(r -> ((JSONObject) r).getString("teacherNo").equals("1003") && ((JSONObject) r).getString("dayTime").equals(today));
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.91);
        fix.setLongitude(116.39);
        fix.setTime(System.currentTimeMillis());
        // This fix must be in place before home starts, because the sign-in uses the stored
        // location.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        home("1003");
        waitUntil(() -> ShadowToast.showedToast("签到成功"));
        JSONObject record = server.state().where("attendance", "teacherNo", "1003").stream().filter(r -> r.getString("dayTime").equals(today)).findFirst().get();
        // The record must carry the address saved in preferences, and coordinateX holds the fix's
        // latitude.
        assertEquals(pref(Config.PREFERENCES_ADDRESS), record.getString("signInAddress"));
        assertEquals("39.91", record.getString("coordinateX"));
    }

    /** Job 57: the agenda lists the items of the day picked on the calendar. */
    @Test
    public void agendaShowsThePickedDay() {
        login(STAFF, PASSWORD);
        PersonalAgendaActivity a = start(PersonalAgendaActivity.class, new Intent(RuntimeEnvironment.getApplication(), PersonalAgendaActivity.class));
        View rows = a.findViewById(R.id.recyclerView);
        waitUntil(() -> shows(rows, "备课") && shows(rows, "教研室会议"));
        List<TextView> cells = all(a.findViewById(R.id.mcvCalendar), TextView.class);
        // The first calendar cell drawn in white is taken as the selected day, and the next
        // TextView in tree order is tapped as the following day.
        for (int i = 0; i < cells.size(); i++)
            if (cells.get(i).getCurrentTextColor() == Color.WHITE) {
                cells.get(i + 1).performClick();
                break;
            }
        LocalDate d = LocalDate.now().plusDays(1);
        // The title shows the picked day as year, two-digit month and two-digit day, so it must
        // match tomorrow formatted the same way.
        assertEquals(String.format("%d年%02d月%02d日", d.getYear(), d.getMonthValue(), d.getDayOfMonth()), text(a, R.id.txt_bar_title));
        waitUntil(() -> shows(rows, "听课"));
        assertFalse(shows(rows, "备课"));
        // The listed item shows its start and end times as a range.
        assertTrue(shows(rows, "14:30-17:00"));
        ((RecyclerView) rows).getChildAt(0).performClick();
        // Tapping the first row opens a dialog with that item's content.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "听周强老师讲课"));
    }

    /** Job 58: an agenda item added from the agenda's option button is stored and listed for that day. */
    @Test
    public void addedAgendaIsListed() {
        login(STAFF, PASSWORD);
        PersonalAgendaActivity a = start(PersonalAgendaActivity.class, new Intent(RuntimeEnvironment.getApplication(), PersonalAgendaActivity.class));
        // The option icon starts the add screen, whose Intent is kept for receiveResult later.
        a.findViewById(R.id.img_bar_option).performClick();
        Intent add = shadowOf(a).getNextStartedActivity();
        PersonalAgendaAddActivity b = start(PersonalAgendaAddActivity.class, add);
        ((TextView) b.findViewById(R.id.edt_title)).setText("集体备课");
        ((TextView) b.findViewById(R.id.edt_content)).setText("准备下周课程");
        pick(b, R.id.ll_time_begin, 10, 0);
        pick(b, R.id.ll_time_end, 11, 30);
        b.findViewById(R.id.txt_bar_option).performClick();
        waitUntil(b::isFinishing);
        // The add screen finishes with result code 2 after saving.
        assertEquals(2, shadowOf(b).getResultCode());
        JSONObject row = server.state().where("agendas", "agendaTitle", "集体备课").get(0);
        // The stored startTime is today's date plus the picked 10:00.
        assertEquals(LocalDate.now() + " 10:00", row.getString("startTime"));
        assertEquals(STAFF, row.getString("userNo"));
        // Handing back code 2 makes the agenda reload that day's list.
        shadowOf(a).receiveResult(add, 2, null);
        waitUntil(() -> shows(a.findViewById(R.id.recyclerView), "集体备课"));
        // The new item shows the two picked times as 10:00-11:30.
        assertTrue(shows(a.findViewById(R.id.recyclerView), "10:00-11:30"));
    }

    static void pick(Activity a, int id, int hour, int minute) {
        a.findViewById(id).performClick();
        waitUntil(() -> true);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The first two NumberPickers in the dialog's tree are taken as the hour and minute
        // wheels.
        List<NumberPicker> wheels = all(dialog.getWindow().getDecorView(), NumberPicker.class);
        wheels.get(0).setValue(hour);
        wheels.get(1).setValue(minute);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !dialog.isShowing());
    }

    /** Job 59: the teaching schedule opens on the current week and lists the class's courses. */
    @Test
    public void teachingScheduleListsTheWeek() {
        TimeTableActivity a = timetable(STAFF, "teacher_jxrc");
        assertEquals("教学日程", text(a, R.id.txt_bar_title));
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        // At least three week tabs, with one past the first selected, show the schedule opened on
        // the current week rather than the first one.
        assertTrue(tabs.getTabCount() >= 3 && tabs.getSelectedTabPosition() > 0);
        View row = item(a.getWindow().getDecorView(), R.id.ll_timetable, "公文写作与处理");
        assertTrue(shows(row, "陈明") && shows(row, "第一教室") && shows(row, "09:00-11:30"));
        // In plain schedule mode the row's open button is hidden.
        assertFalse(row.findViewById(R.id.txt_open).isShown());
    }

    /** Job 60: sign-in management lists the class's unsigned and signed students of a course. */
    @Test
    public void signManagementListsStudents() {
        TimeTableActivity a = timetable(STAFF, "teacher_qdgl");
        assertEquals("签到管理", text(a, R.id.txt_bar_title));
        // The label is read before the tap so it can be compared with the list sizes.
        String label = ((TextView) item(a.getWindow().getDecorView(), R.id.ll_timetable, "公文写作与处理").findViewById(R.id.txt_open)).getText().toString();
        ManageSignActivity m = manage(a, "公文写作与处理", "签到");
        assertEquals("签到管理", text(m, R.id.txt_bar_title));
        TabLayout tabs = m.findViewById(R.id.tabLayout);
        assertEquals("未签到", tabs.getTabAt(0).getText());
        RecyclerView un = list(m, 0);
        // The count in the label must equal the unsigned list size out of the class's three. For
        // example, 签到(1/3) when one student has not signed.
        assertEquals(label, "签到(" + un.getAdapter().getItemCount() + "/3)");
        // Unsigned rows in sign mode show a sign button.
        assertTrue(un.getChildAt(0).findViewById(R.id.txt_sign).isShown());
        tabs.getTabAt(1).select();
        // The signed tab must hold the rest of the three; for example, two when one student is
        // unsigned.
        waitUntil(() -> list(m, 1).getAdapter().getItemCount() == 3 - un.getAdapter().getItemCount());
    }

    /** Job 61: evaluation management lists who has not rated a course, view only. */
    @Test
    public void evaluationManagementListsStudents() {
        TimeTableActivity a = timetable(STAFF, "teacher_kcpjgl");
        assertEquals("课程评价管理", text(a, R.id.txt_bar_title));
        String label = ((TextView) item(a.getWindow().getDecorView(), R.id.ll_timetable, "领导科学与艺术").findViewById(R.id.txt_open)).getText().toString();
        ManageSignActivity m = manage(a, "领导科学与艺术", "评价");
        assertEquals("课程评价管理", text(m, R.id.txt_bar_title));
        TabLayout tabs = m.findViewById(R.id.tabLayout);
        assertEquals("未评价", tabs.getTabAt(0).getText());
        assertEquals("已评价", tabs.getTabAt(1).getText());
        RecyclerView un = list(m, 0);
        assertEquals(label, "评价(" + un.getAdapter().getItemCount() + "/3)");
        // In evaluation mode the rows have no sign button, so the lists are view only.
        assertFalse(un.getChildAt(0).findViewById(R.id.txt_sign).isShown());
    }

    /** Job 62: a proxy sign moves the student from the unsigned to the signed tab and is stored. */
    @Test
    public void proxySignMovesTheStudent() {
        TimeTableActivity a = timetable(STAFF, "teacher_qdgl");
        ManageSignActivity m = manage(a, "领导科学与艺术", "签到");
        RecyclerView un = list(m, 0);
        // The first unsigned student's name is kept, so it can be tracked across the two tabs.
        String name = names(un).get(0);
        un.getChildAt(0).findViewById(R.id.txt_sign).performClick();
        // The student leaves the unsigned list once the sign request succeeds.
        waitUntil(() -> !names(un).contains(name));
        assertEquals("签到成功", latestToast());
        // The screen sets result code 2 after a proxy sign.
        assertEquals(2, shadowOf(m).getResultCode());
        String stuNo = server.state().where("users", "personName", name).get(0).getString("userNo");
        // The student is found by name, and their stored signs must include course id 4 with the
        // staff user as signer.
        assertTrue(server.state().where("courseSigns", "stuNo", stuNo).stream().anyMatch(s -> s.getString("courseID").equals("4") && s.getString("signer").equals(STAFF)));
        ((TabLayout) m.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitUntil(() -> names(list(m, 1)).contains(name));
    }

    /** Job 62: without the proxy-sign right the tap is refused and nothing is stored. */
    @Test
    public void proxySignNeedsTheRight() {
        // Per this test, user 1003 lacks the proxy-sign right.
        TimeTableActivity a = timetable("1003", "teacher_qdgl");
        ManageSignActivity m = manage(a, "公文写作与处理", "签到");
        // The stored signs are counted before the tap, to show afterwards that nothing was added.
        int signs = server.table("courseSigns").size();
        list(m, 0).getChildAt(0).findViewById(R.id.txt_sign).performClick();
        assertEquals("抱歉！您没有权限进行代签", latestToast());
        assertEquals(signs, server.table("courseSigns").size());
    }
}
