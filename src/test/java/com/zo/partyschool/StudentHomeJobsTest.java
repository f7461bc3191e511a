/*
 * Drives the student screens through Robolectric against AppTest's backend replacement. Each test
 * logs a student in, starts a screen, taps its views, and then checks both what is displayed and
 * what the server state now holds. The helpers find rows by laying RecyclerViews out in full, read
 * started intents from an activity's shadow, and wait for fragments that arrive asynchronously.
 * Robolectric only records the activity a screen starts, so the tests start each child screen
 * themselves and feed its result back with receiveResult.
 */
package com.zo.partyschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zo.partyschool.activity.CourseSignActivity;
import com.zo.partyschool.activity.MainActivity;
import com.zo.partyschool.activity.module1.AppMenuEditActivity;
import com.zo.partyschool.activity.module1.CourseEvaluationActivity;
import com.zo.partyschool.activity.module1.LeaveActivity;
import com.zo.partyschool.activity.module1.StayListActivity;
import com.zo.partyschool.activity.module1.TimeTableActivity;
import com.zo.partyschool.activity.module4.PointsRankActivity;
import com.zo.partyschool.activity.module4.TeachingEvaluationActivity;
import com.zo.partyschool.adapter.module1.AppMenuAdapter;
import com.zo.partyschool.fragment.Tab1Fragment;
import com.zo.partyschool.fragment.Tab4Fragment;
import com.zo.partyschool.utils.RatingBar;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Student home (Tab1), timetable, sign-in, evaluation, leave and the student "me" screens (jobs 16, 17, 41-45, 51-53). */
public class StudentHomeJobsTest extends AppTest {

    /** Lays the list out in full and returns the row showing the text, or null. */
    static View row(RecyclerView rv, String text) {
        // Measuring with an exact 1080 width and an UNSPECIFIED height gives the list unbounded
        // height, so every item, not just the first screenful, is laid out as a child and can be
        // searched.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        // Returns the first child, in layout order, for which AppTest's shows() finds the text.
        for (int i = 0; i < rv.getChildCount(); i++) if (shows(rv.getChildAt(i), text)) return rv.getChildAt(i);
        return null;
    }

    static View item(RecyclerView rv, int position) {
        // Called only for its layout side effect; the matched row is ignored.
        row(rv, "");
        // After the full layout every adapter position has a bound holder. A position outside
        // 0..count-1 gives null here and a NullPointerException.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(View root, int id) {
        // The id must name a RecyclerView that already has an adapter; otherwise this throws
        // instead of counting.
        return ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(MainActivity main, Class<T> cls) {
        // The tabs' fragments are added asynchronously after MainActivity starts, so the code
        // waits until one of the class is attached and then takes the first such fragment.
        waitUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(cls::isInstance));
        return (T) main.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).findFirst().get();
    }

    /** Logs the student in, starts MainActivity as LoginActivity does, and waits for the home tab's menu. */
    static Tab1Fragment home(String userNo) {
        MainActivity main = start(MainActivity.class, login(userNo, PASSWORD));
        Tab1Fragment t = tab(main, Tab1Fragment.class);
        // More than one item means at least one of the user's modules has arrived alongside the
        // trailing "编辑" tile that homeShowsPortalAndOpensItsScreens expects last.
        waitUntil(() -> count(t.getView(), R.id.recycler_view_menu) > 1);
        return t;
    }

    static Intent next(Activity a) {
        // waitUntil with an always-true condition is called for what it runs before checking.
        // getNextStartedActivity then removes the intent from the queue, so a second call gives
        // the next start, or null.
        waitUntil(() -> true);
        return shadowOf(a).getNextStartedActivity();
    }

    /** The list of the week the timetable shows first. */
    static RecyclerView week(TimeTableActivity tt) {
        ViewPager pager = tt.findViewById(R.id.viewPager);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        // The pager's adapter only appears once the weeks are loaded. This relies on getItem
        // returning the fragment the pager already shows; a freshly made fragment would never get
        // a view, and the next wait would not succeed.
        Fragment f = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        waitUntil(() -> f.getView() != null);
        return f.getView().findViewById(R.id.recycleView);
    }

    /** The button of the named course in a week's list, or null while it does not show. */
    static TextView course(RecyclerView week, String name) {
        View day = row(week, name);
        // Each day row holds its own nested list with the same id recycleView. The course is first
        // found by day and then within that day's list, so a course showing in a day row is also
        // found in the nested list.
        return day == null ? null : row(day.findViewById(R.id.recycleView), name).findViewById(R.id.txt_open);
    }

    static TimeTableActivity timetable(String fromWhere) {
        // The fromWhere extra selects the timetable's mode: the home tile sends "class", and these
        // tests use "shouye_pj" for evaluation and "shouye_qd" for sign-in.
        return start(TimeTableActivity.class, new Intent(RuntimeEnvironment.getApplication(), TimeTableActivity.class).putExtra("fromWhere", fromWhere));
    }

    static JSONObject user(String no) {
        // Reads the user record from the replacement server's live state, so it reflects what the
        // app has saved.
        return server.state().user(no);
    }

    /** Job 16: the home tab shows the portal, news and headline, and its tiles and buttons open their screens. */
    @Test
    public void homeShowsPortalAndOpensItsScreens() {
        Tab1Fragment t = home(STUDENT);
        View v = t.getView();
        Activity main = t.getActivity();
        // Waits for both the news list and the headline text before any check reads them.
        waitUntil(() -> count(v, R.id.recycleView_news) > 0 && !((TextView) v.findViewById(R.id.txt_bg_tzgggd)).getText().toString().isEmpty());
        String headline = ((TextView) v.findViewById(R.id.txt_bg_tzgggd)).getText().toString();
        // The headline shown must be the title of a stored announce.
        assertNotNull(server.state().find("announces", "title", headline));
        assertNotNull(row(v.findViewById(R.id.recycleView_news), "学员代表座谈会召开"));
        assertTrue(((TextView) v.findViewById(R.id.img_qd_option1)).getText().toString().startsWith("上次签到："));
        assertTrue(count(v, R.id.recycleView_remind) <= 3);
        assertEquals(server.table("pictures").size(), ((ViewPager) v.findViewById(R.id.banner)).getAdapter().getCount());
        AppMenuAdapter menu = (AppMenuAdapter) ((RecyclerView) v.findViewById(R.id.recycler_view_menu)).getAdapter();
        assertEquals("编辑", menu.getDataLists().get(menu.getItemCount() - 1).getModuleName());
        JSONArray mine = user(STUDENT).getJSONArray("modules");
        // Every tile except the trailing edit tile must be one of the user's modules, and no tile
        // may use the picture "icon_bj_bjtxl".
        assertTrue(menu.getDataLists().stream().allMatch(m -> m.getModuleName().equals("编辑")
                || mine.contains(m.getGuid()) && !m.getModulePicture().equals("icon_bj_bjtxl")));
        // The timetable tile is found by its picture, not by position. If it is missing, the loop
        // runs past the end and the test fails with an IndexOutOfBoundsException.
        int kcb = 0;
        while (!menu.getDataLists().get(kcb).getModulePicture().equals("icon_bj_kcb")) kcb++;
        item(v.findViewById(R.id.recycler_view_menu), kcb).performClick();
        Intent timetable = next(main);
        assertEquals(TimeTableActivity.class.getName(), timetable.getComponent().getClassName());
        assertEquals("class", timetable.getStringExtra("fromWhere"));
        v.findViewById(R.id.ll_leave).performClick();
        assertEquals(LeaveActivity.class.getName(), next(main).getComponent().getClassName());
        // The view is looked up by the raw id number, and the next line checks that the number
        // still equals R.id.ll_remind_more.
        View more = v.findViewById(2131296774);
        assertEquals(R.id.ll_remind_more, more.getId());
        // Clearing the queued starts first lets the null on the last line prove that the "more"
        // click started nothing.
        shadowOf(main).clearNextStartedActivities();
        more.performClick();
        assertNull(next(main));
    }

    /** Job 17: a tile moved to the end of "my menu" is saved for the user, and the home tab reloads in the new order. */
    @Test
    public void menuEditSavesAndHomeReloads() {
        Tab1Fragment t = home("2003");
        RecyclerView menu = t.getView().findViewById(R.id.recycler_view_menu);
        // The last tile is the edit tile, which starts AppMenuEditActivity; the intent is kept for
        // feeding the result back later.
        item(menu, menu.getAdapter().getItemCount() - 1).performClick();
        Intent intent = next(t.getActivity());
        AppMenuEditActivity edit = start(AppMenuEditActivity.class, intent);
        RecyclerView my = edit.findViewById(R.id.recycler_view_my), all = edit.findViewById(R.id.recycler_view_all);
        waitUntil(() -> all.getAdapter().getItemCount() > 0);
        AppMenuAdapter allAdapter = (AppMenuAdapter) all.getAdapter();
        String moved = ((AppMenuAdapter) my.getAdapter()).getDataLists().get(0).getGuid();
        // Removes the first tile of "my menu". The loop below then finds the same guid in the full
        // list, where its button must now show so the tile can be added back at the end.
        item(my, 0).findViewById(R.id.img_item_btn).performClick();
        int i = 0;
        while (!allAdapter.getDataLists().get(i).getGuid().equals(moved)) i++;
        View add = item(all, i).findViewById(R.id.img_item_btn);
        assertTrue(add.isShown());
        add.performClick();
        // txt_bar_option saves the order; the screen finishes only after that, so the saved
        // modules can be read once isFinishing holds.
        edit.findViewById(R.id.txt_bar_option).performClick();
        waitUntil(edit::isFinishing);
        JSONArray saved = user("2003").getJSONArray("modules");
        assertEquals(moved, saved.getString(saved.size() - 1));
        // Hands result code 2 to the home tab, as the edit screen would, so it reloads its menu.
        shadowOf(t.getActivity()).receiveResult(intent, 2, null);
        AppMenuAdapter home = (AppMenuAdapter) menu.getAdapter();
        // The edit tile stays last, so the moved tile is expected second to last; for example,
        // with 6 items it is at index 4.
        waitUntil(() -> home.getDataLists().get(home.getItemCount() - 2).getGuid().equals(moved));
        // A plain intent, unlike the one the home tile sent, makes the edit screen finish as soon
        // as it starts.
        assertTrue(start(AppMenuEditActivity.class, new Intent(RuntimeEnvironment.getApplication(), AppMenuEditActivity.class)).isFinishing());
    }

    /** Job 16: a portal answer with an error code shows its message only; an empty notice answer is dropped. */
    @Test
    public void homeShowsThePortalsError() {
        Intent main = login(STUDENT, PASSWORD);
        // The replaced answers are set after login but before MainActivity starts, so the home
        // tab's first portal and announce requests receive them.
        answer("login/portal", 1, failure("门户维护中"));
        answer("portal/announce", 1, "");
        start(MainActivity.class, main);
        // Lets the pending requests complete before the toasts are checked.
        finishRequests();
        assertTrue(ShadowToast.showedToast("门户维护中"));
        // The server's own message is shown, and the generic "请求失败" toast does not appear as well.
        assertFalse(ShadowToast.showedToast("请求失败"));
    }

    /** Job 41: the home tab shows the first three reminders with their buttons, the to-do list all of them. */
    @Test
    public void remindersShowTopThreeAndAll() {
        // Four unread messages are added before the home tab loads, so there is always a fourth
        // reminder that the home list must leave out.
        for (int i = 1; i <= 4; i++) {
            server.state().add("messages", new JSONObject().fluentPut("userNo", STUDENT).fluentPut("title", "待办测试" + i)
                    .fluentPut("content", "").fluentPut("date", "").fluentPut("isRead", "0"));
        }
        Tab1Fragment t = home(STUDENT);
        RecyclerView top = t.getView().findViewById(R.id.recycleView_remind);
        assertEquals(3, top.getAdapter().getItemCount());
        assertNull(row(top, "待办测试4"));
        TextView button = item(top, 0).findViewById(R.id.txt_open);
        // The first reminder's button shows one of the two texts, as the regular expression allows
        // either.
        assertTrue(button.isShown() && button.getText().toString().matches("签到|立即评价"));
        t.getView().findViewById(R.id.img_dbtx).performClick();
        StayListActivity all = start(StayListActivity.class, next(t.getActivity()));
        RecyclerView list = all.findViewById(R.id.recycleView);
        waitUntil(() -> row(list, "待办测试4") != null);
        // In the full to-do list the added message is present, but its button stays hidden.
        assertFalse(row(list, "待办测试4").findViewById(R.id.txt_open).isShown());
    }

    /** Job 42: the evaluation timetable opens on this week, today's course shows with its button by ifSign. */
    @Test
    public void timetableOpensOnThisWeek() {
        login("2003", PASSWORD);
        RecyclerView week = week(timetable("shouye_pj"));
        waitUntil(() -> course(week, "公文写作与处理") != null);
        // The day row must show today's date in LocalDate's ISO form, yyyy-MM-dd.
        assertTrue(shows(row(week, "公文写作与处理"), LocalDate.now().toString()));
        TextView button = course(week, "公文写作与处理");
        assertEquals("立即评价", button.getText().toString());
        // The button reads "立即评价" yet does not take clicks on this screen.
        assertFalse(button.isClickable());
    }

    /** Job 43: signing in to a course from the sign-in timetable sends the stored location; the course then shows signed. */
    @Test
    public void courseSignInFromTheTimetable() {
        login("2003", PASSWORD);
        // Granting the permission and setting a last known GPS fix gives the location stub a
        // position to report; without it the stub reports no fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.91);
        fix.setLongitude(116.39);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        TimeTableActivity tt = timetable("shouye_qd");
        RecyclerView week = week(tt);
        waitUntil(() -> course(week, "领导科学与艺术") != null);
        course(week, "领导科学与艺术").performClick();
        Intent intent = next(tt);
        CourseSignActivity sign = start(CourseSignActivity.class, intent);
        sign.findViewById(R.id.txt_submit).performClick();
        waitUntil(sign::isFinishing);
        // The stored sign-in is matched by student and by the courseID the sign screen was started
        // with. get() fails the test if none was held.
        JSONObject held = server.state().where("courseSigns", "stuNo", "2003").stream()
                .filter(r -> r.getString("courseID").equals(intent.getStringExtra("courseID"))).findFirst().get();
        assertEquals("领导科学与艺术", server.state().find("courses", "id", held.getString("courseID")).getString("courseName"));
        // The fix's latitude, 39.91, is expected in coordinateX.
        assertEquals("39.91", held.getString("coordinateX"));
        // The sign screen's actual result code is fed back, and the course button must then switch
        // to "已签到".
        shadowOf(tt).receiveResult(intent, shadowOf(sign).getResultCode(), null);
        waitUntil(() -> course(week, "领导科学与艺术").getText().toString().equals("已签到"));
    }

    /** Job 44: a course rated from the home reminder is held with its four ratings and comment; the home tab reloads. */
    @Test
    public void courseEvaluationFromTheReminder() {
        Tab1Fragment t = home(STUDENT);
        row(t.getView().findViewById(R.id.recycleView_remind), "立即评价").findViewById(R.id.txt_open).performClick();
        Intent intent = next(t.getActivity());
        CourseEvaluationActivity ev = start(CourseEvaluationActivity.class, intent);
        RatingBar interact = ev.findViewById(R.id.ratingBar2);
        // A touch down at half the bar's width, y 1, is expected to set the second item to "3".
        // The other three ratings are left as they are.
        interact.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, interact.getWidth() * 0.5f, 1, 0));
        assertEquals("3", text(ev, R.id.txt_item2));
        ((TextView) ev.findViewById(R.id.edt_content)).setText("案例丰富");
        ev.findViewById(R.id.txt_submit).performClick();
        waitUntil(ev::isFinishing);
        String id = intent.getStringExtra("CourseID");
        JSONObject held = server.state().where("courseRates", "courseID", id).stream().filter(r -> r.getString("stuNo").equals(STUDENT)).findFirst().get();
        // The untouched ratings are held as 5 and the touched one as 3, in the order content,
        // interact, design, meaning, then the comment text.
        assertEquals("5|3|5|5|案例丰富", String.join("|", held.getString("content"), held.getString("interact"), held.getString("design"),
                held.getString("meaning"), held.getString("text")));
        shadowOf(t.getActivity()).receiveResult(intent, shadowOf(ev).getResultCode(), null);
        String name = server.state().find("courses", "id", id).getString("courseName");
        waitUntil(() -> ((TextView) t.getView().findViewById(R.id.img_qd_option2)).getText().toString().equals("上次评价：" + name));
    }

    /** Job 45: a leave ending before it starts is refused; a valid one is held by the server. */
    @Test
    public void leaveRequestIsCheckedAndHeld() {
        login(STUDENT, PASSWORD);
        LeaveActivity leave = start(LeaveActivity.class, new Intent(RuntimeEnvironment.getApplication(), LeaveActivity.class));
        // nanoTime makes the reason unique, so the find below picks this test's leave even if the
        // state already holds others.
        String reason = "家中有事" + System.nanoTime();
        ((TextView) leave.findViewById(R.id.edt_content)).setText(reason);
        ((TextView) leave.findViewById(R.id.dsv_time_begin)).setText("2030-05-02 09:00");
        ((TextView) leave.findViewById(R.id.dsv_time_end)).setText("2030-05-01 17:00");
        leave.findViewById(R.id.txt_submit).performClick();
        // The refusal happens on the screen itself, shown as a toast, before any request is sent.
        assertEquals("结束时间不能小于开始时间", latestToast());
        ((TextView) leave.findViewById(R.id.dsv_time_end)).setText("2030-05-03 17:00");
        // Lets queued work run before the second submit.
        waitUntil(() -> true);
        leave.findViewById(R.id.txt_submit).performClick();
        waitUntil(leave::isFinishing);
        JSONObject held = server.state().find("leaves", "reason", reason);
        assertEquals(STUDENT + " 2030-05-02 09:00 2030-05-03 17:00", held.getString("userNo") + " " + held.getString("startTime") + " " + held.getString("endTime"));
        // A held leave finishes the screen with result code 2.
        assertEquals(2, shadowOf(leave).getResultCode());
    }

    /** Job 51: my evaluation list, fetched again after a failure, shows each course's state, and a course rated from it shows rated after the reload. */
    @Test
    public void teachingEvaluationListRatesAndReloads() {
        login("2004", PASSWORD);
        // The first rateStatus request fails; retry, from AppTest, makes the list fetch again
        // before its rows are checked.
        answer("personal/rateStatus", 1, failure("评价列表暂不可用"));
        TeachingEvaluationActivity te = start(TeachingEvaluationActivity.class, new Intent(RuntimeEnvironment.getApplication(), TeachingEvaluationActivity.class));
        RecyclerView list = te.findViewById(R.id.recycleView);
        retry(list);
        // Waits for the row "没有更多数据了" to appear before any course row is checked.
        waitUntil(() -> row(list, "没有更多数据了") != null);
        assertEquals("不可评价", ((TextView) row(list, "法治政府建设").findViewById(R.id.txt_open)).getText().toString());
        TextView rate = row(list, "经济形势分析").findViewById(R.id.txt_open);
        assertEquals("评价", rate.getText().toString());
        rate.performClick();
        // The "评价" button starts the evaluation screen with the course's id in the CourseID extra.
        Intent intent = next(te);
        assertEquals("经济形势分析", server.state().find("courses", "id", intent.getStringExtra("CourseID")).getString("courseName"));
        CourseEvaluationActivity ev = start(CourseEvaluationActivity.class, intent);
        ev.findViewById(R.id.txt_submit).performClick();
        waitUntil(ev::isFinishing);
        shadowOf(te).receiveResult(intent, shadowOf(ev).getResultCode(), null);
        waitUntil(() -> ((TextView) row(list, "经济形势分析").findViewById(R.id.txt_open)).getText().toString().equals("已评价"));
    }

    /** Job 52: the points ranking shows my rank and points and everyone's row; a reused row shows its own medal or number. */
    @Test
    public void pointsRankShowsMineAndAll() {
        login(STUDENT, PASSWORD);
        PointsRankActivity rank = start(PointsRankActivity.class, new Intent(RuntimeEnvironment.getApplication(), PointsRankActivity.class));
        waitUntil(() -> !text(rank, R.id.txt_my_points).isEmpty());
        // Name, points and rank of the logged-in student are joined with spaces; here they are
        // "张三", 96 and 1.
        assertEquals("张三 96 1", text(rank, R.id.txt_my_name) + " " + text(rank, R.id.txt_my_points) + " " + text(rank, R.id.txt_my_rank));
        View fourth = row(rank.findViewById(R.id.recycleView), "赵六");
        assertTrue(shows(fourth, "79") && shows(fourth, "4"));
        // rebind, from AppTest, is used to make a row reuse another row's view. Called with 0 and
        // 3, the row must show the number "4" and keep no medal background; called with 3 and 0,
        // it shows the empty text of a medal rank.
        TextView reused = rebind(rank.findViewById(R.id.recycleView), 0, 3).findViewById(R.id.txt_item_rank);
        assertEquals("4", reused.getText().toString());
        assertNull(reused.getBackground());
        reused = rebind(rank.findViewById(R.id.recycleView), 3, 0).findViewById(R.id.txt_item_rank);
        assertEquals("", reused.getText().toString());
    }

    /** Job 53: the student's "me" tab lists the class's courses with the signed ones marked. */
    @Test
    public void meTabShowsAttendance() {
        MainActivity main = start(MainActivity.class, login("2004", PASSWORD));
        ((ViewGroup) main.findViewById(R.id.bbl)).getChildAt(3).performClick();
        Tab4Fragment me = tab(main, Tab4Fragment.class);
        RecyclerView list = me.getView().findViewById(R.id.recyclerView);
        waitUntil(() -> row(list, "法治政府建设") != null);
        // img_state shows only on a course the student signed in to.
        assertTrue(row(list, "经济形势分析").findViewById(R.id.img_state).isShown());
        assertFalse(row(list, "法治政府建设").findViewById(R.id.img_state).isShown());
    }
}
