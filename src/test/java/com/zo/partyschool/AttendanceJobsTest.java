/*
 * Drives the attendance and out-of-office screens under Robolectric against the test server,
 * checking both what each screen shows and what the server stores. Most tests reach a screen the
 * way a user would. locate plants a GPS fix, located logs in through an office tile and waits
 * until the app has written that fix to preferences, and next or the shadow's started-activity
 * queue supplies the Intent that is handed to start. Picker flows are chained by hand: each
 * child's result Intent is read from its shadow and delivered to its parent with receiveResult,
 * innermost first. The two tests that strip photos or insert attendance rows put them back in
 * finally blocks.
 */
package com.zo.partyschool;

import static com.zo.partyschool.OfficeJobsTest.clickRow;
import static com.zo.partyschool.OfficeJobsTest.confirm;
import static com.zo.partyschool.OfficeJobsTest.page;
import static com.zo.partyschool.OfficeJobsTest.row;
import static com.zo.partyschool.OfficeJobsTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zo.partyschool.activity.module3.SelectPeopleActivity;
import com.zo.partyschool.activity.module3.SelectPeopleDetailActivity;
import com.zo.partyschool.activity.module3.SelectPeopleSearchActivity;
import com.zo.partyschool.activity.module3.SignInActivity;
import com.zo.partyschool.activity.module3.SignInDetailActivity;
import com.zo.partyschool.activity.module3.SignInMeActivity;
import com.zo.partyschool.activity.module3.SignInStatistics2Activity;
import com.zo.partyschool.activity.module3.SignInStatisticsActivity;
import com.zo.partyschool.activity.module3.TeachOutsideDepListActivity;
import com.zo.partyschool.activity.module3.TeachOutsideMeActivity;
import com.zo.partyschool.activity.module3.TeachOutsideReportActivity;
import com.zo.partyschool.activity.module3.TeachOutsideStatisticsActivity;
import com.zo.partyschool.application.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 68-77: attendance by location, its statistics and pickers, and out-of-office reports. */
public class AttendanceJobsTest extends AppTest {
    /**
     * Computed once, when the class loads, in yyyy-MM-dd form. It is compared as a plain string
     * with the server's dayTime values and the date extras.
     */
    static final String TODAY = LocalDate.now().toString();

    /** Gives the phone a location fix, as MyApplicationTest does. */
    static void locate(double lat, double lng) {
        // The shadow application grants fine location first, so that any permission check the app
        // makes sees the permission as granted.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // Stamps the fix with the current time; otherwise a new Location carries time zero.
        fix.setTime(System.currentTimeMillis());
        // Whatever asks the location manager for the GPS provider's last known location now gets
        // this fix.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Logs in at the given place and taps the office tile; returns the started Intent once the fix is stored. */
    static Intent located(String userNo, double lat, double lng, int tileId) {
        locate(lat, lng);
        Intent i = tile(userNo, tileId);
        // The app stores the latitude as a string, so 39.91 must read back as "39.91". Waiting
        // here keeps the caller from starting the next screen before the fix is in preferences.
        waitUntil(() -> pref(Config.PREFERENCES_LATITUDE).equals(String.valueOf(lat)));
        return i;
    }

    /**
     * Clicks the view and pops the next started Intent from the shadow's queue. The result is null
     * if the click started nothing.
     */
    static Intent next(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Carries the same extras that the statistics cells put, with the department number under
     * "id", so a detail list can be opened directly.
     */
    static Intent detail(String title, int type, String date, String dep) {
        return new Intent(RuntimeEnvironment.getApplication(), SignInDetailActivity.class)
                .putExtra("title", title).putExtra("type", type).putExtra("date", date).putExtra("id", dep);
    }

    /**
     * The pickers come in the order that all finds them in the dialog. filesAnOutOfOfficeReport
     * shows that index 3 sets the hour: a value of 9 is stored as "09:00".
     */
    static List<NumberPicker> wheels() {
        return all(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), NumberPicker.class);
    }

    /** Job 68: inside the campus box, the button signs in and the state turns to sign-out. */
    @Test
    public void signsInOnCampus() {
        // Uses user 1002 so that the record checked below belongs to this sign-in.
        SignInActivity sign = start(SignInActivity.class, located("1002", 39.91, 116.39, R.id.ll_sign_in));
        // The 今日未签到 state marks the first load as done with no record for today.
        waitUntil(() -> text(sign, R.id.txt_state).equals("今日未签到"));
        assertEquals(View.GONE, sign.findViewById(R.id.txt_out).getVisibility());
        sign.findViewById(R.id.ll_sign_in).performClick();
        // Sign-in is asynchronous, so the test waits for the button text to change before reading
        // the toast.
        waitUntil(() -> text(sign, R.id.txt_sign_in).equals("签退"));
        assertEquals("签到成功", latestToast());
        // If no record for today was stored, get() throws and the test fails.
        JSONObject rec = server.state().where("attendance", "teacherNo", "1002").stream()
                .filter(a -> a.getString("dayTime").equals(TODAY)).findFirst().get();
        // coordinateX holds the latitude of the fix as a string.
        assertEquals("39.91", rec.getString("coordinateX"));
    }

    /** Job 69: my attendance of this month, from the 我的 option. */
    @Test
    public void showsMyMonth() {
        SignInStatisticsActivity stats = start(SignInStatisticsActivity.class, located(STAFF, 39.91, 116.39, R.id.ll_sign_statistics));
        // The bar option of the statistics screen is what opens the personal month view.
        SignInMeActivity me = start(SignInMeActivity.class, next(stats, R.id.txt_bar_option));
        // The name appearing shows that the first load has finished.
        waitUntil(() -> text(me, R.id.txt_name).equals("陈明"));
        List<String> days = new ArrayList<>();
        // Collects every attendance day of STAFF. The next line keeps only the days whose yyyy-MM
        // prefix matches TODAY.
        server.state().where("attendance", "teacherNo", STAFF).forEach(a -> days.add(a.getString("dayTime")));
        days.removeIf(d -> !d.startsWith(TODAY.substring(0, 7)));
        // The count shown must equal the number of this month's rows.
        assertEquals(String.valueOf(days.size()), text(me, R.id.txt_sign_in_count));
        // ISO dates sort as strings, so max picks the latest day. The check is skipped when the
        // month has no rows.
        if (!days.isEmpty()) waitUntil(() -> shows(root(me), Collections.max(days)));
    }

    /** Job 70: the day's statistics per department; a cell opens that department's people. */
    @Test
    public void showsDailyStatistics() {
        SignInActivity sign = start(SignInActivity.class, located(STAFF, 39.91, 116.39, R.id.ll_sign_in));
        SignInStatistics2Activity stats = start(SignInStatistics2Activity.class, next(sign, R.id.txt_bar_option));
        // The department row appears only after the statistics load, so every assertion below
        // waits on it.
        waitUntil(() -> row(root(stats), "办公室(2人)") != null);
        assertEquals("全校(4人)", text(stats, R.id.txt_school));
        // Clicks the ll_sign_no cell inside the 办公室 row, not the row itself.
        row(root(stats), "办公室(2人)").findViewById(R.id.ll_sign_no).performClick();
        Intent open = shadowOf(stats).getNextStartedActivity();
        assertEquals(SignInDetailActivity.class.getName(), open.getComponent().getClassName());
        // The cell passes type 3, department "102" and today's date. These are the extras that
        // detail builds elsewhere.
        assertEquals(3, open.getIntExtra("type", 0));
        assertEquals("102", open.getStringExtra("id"));
        assertEquals(TODAY, open.getStringExtra("date"));
    }

    /** Job 71: one department's people who reported out today. */
    @Test
    public void showsOneDepartmentsPeople() {
        login(STAFF, PASSWORD);
        // Opens the list directly with type 2 for department 102, without going through
        // statistics.
        SignInDetailActivity list = start(SignInDetailActivity.class, detail("办公室", 2, TODAY, "102"));
        waitUntil(() -> shows(root(list), "吴敏"));
        assertEquals("已报备", text(list, R.id.txt_state));
        assertEquals("1", text(list, R.id.txt_count));
        assertTrue(shows(root(list), "外出授课"));
    }

    /** Job 72: tapping a colleague who has not signed in sends a reminder. */
    @Test
    public void remindsAColleague() {
        // User 1003 views department 101, where 陈明 has not signed in.
        login("1003", PASSWORD);
        SignInDetailActivity list = start(SignInDetailActivity.class, detail("教务处", 3, TODAY, "101"));
        waitUntil(() -> row(root(list), "陈明") != null);
        // Counting first keeps the check independent of reminders already stored.
        int before = server.state().where("messages", "title", "签到提醒").size();
        clickRow(root(list), "陈明");
        // The toast marks the reply, so the message table is read only after it.
        waitUntil(() -> latestToast().equals("已通知"));
        List<JSONObject> after = server.state().where("messages", "title", "签到提醒");
        assertEquals(before + 1, after.size());
        // The newest reminder must be addressed to STAFF, the user shown as 陈明.
        assertEquals(STAFF, after.get(after.size() - 1).getString("userNo"));
    }

    /** Job 73: attendance of the people picked in a department. */
    @Test
    public void showsHandPickedPeople() {
        SignInStatisticsActivity stats = start(SignInStatisticsActivity.class, located(STAFF, 39.91, 116.39, R.id.ll_sign_statistics));
        stats.findViewById(R.id.ll_people_select).performClick();
        // The picker is started for a result, so it is taken from the for-result queue and its
        // Intent is kept for receiveResult.
        Intent pick = shadowOf(stats).getNextStartedActivityForResult().intent;
        SelectPeopleActivity deps = start(SelectPeopleActivity.class, pick);
        waitUntil(() -> row(root(deps), "办公室") != null);
        row(root(deps), "办公室").findViewById(R.id.onclickpeople).performClick();
        // The department's people screen is a second for-result level, kept as more.
        Intent more = shadowOf(deps).getNextStartedActivityForResult().intent;
        SelectPeopleDetailActivity people = start(SelectPeopleDetailActivity.class, more);
        waitUntil(() -> row(root(people), "吴敏") != null);
        clickRow(root(people), "吴敏");
        // Submitting sets the people screen's result Intent, which is read on the next line.
        people.findViewById(R.id.btn_submit).performClick();
        // Results go innermost first: deps' result is read only after deps has received the people
        // picked.
        shadowOf(deps).receiveResult(more, Activity.RESULT_OK, shadowOf(people).getResultIntent());
        shadowOf(stats).receiveResult(pick, Activity.RESULT_OK, shadowOf(deps).getResultIntent());
        assertEquals("吴敏", text(stats, R.id.txt_people_select));
        // the counts of the first load (everybody) may still show until both picked loads are in
        waitUntil(() -> (shows(page(stats, 0), "吴敏") || shows(page(stats, 1), "吴敏")) && !shows(page(stats, 1), "陈明")
                && text(stats, R.id.txt_sign_in_count).length() > 0 && text(stats, R.id.txt_sign_no_count).length() > 0
                && Integer.parseInt(text(stats, R.id.txt_sign_in_count)) + Integer.parseInt(text(stats, R.id.txt_sign_no_count)) == 1);
    }

    /** Job 73, the search picker: people found by name come back through the list picker. */
    @Test
    public void picksPeopleBySearch() {
        SignInStatisticsActivity stats = start(SignInStatisticsActivity.class, located(STAFF, 39.91, 116.39, R.id.ll_sign_statistics));
        stats.findViewById(R.id.ll_people_select).performClick();
        Intent pick = shadowOf(stats).getNextStartedActivityForResult().intent;
        SelectPeopleActivity deps = start(SelectPeopleActivity.class, pick);
        deps.findViewById(R.id.btn_sousuo_all).performClick();
        Intent find = shadowOf(deps).getNextStartedActivityForResult().intent;
        SelectPeopleSearchActivity search = start(SelectPeopleSearchActivity.class, find);
        ((TextView) search.findViewById(R.id.btn_ss_all)).setText("刘");
        search.findViewById(R.id.iv_search).performClick();
        waitUntil(() -> row(root(search), "刘芳") != null);
        // Each person found is shown with their department.
        assertTrue(shows(root(search), "办公室"));
        clickRow(root(search), "刘芳");
        search.findViewById(R.id.btn_submit).performClick();
        // Same order as the hand-picked flow: search result to deps, then deps' result to stats.
        shadowOf(deps).receiveResult(find, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        shadowOf(stats).receiveResult(pick, Activity.RESULT_OK, shadowOf(deps).getResultIntent());
        assertEquals("刘芳", text(stats, R.id.txt_people_select));
    }

    /** Jobs 68, 69 and 73: before any location fix is stored, the sign-in screens still open. */
    @Test
    public void opensWithoutAFix() {
        // The login is made without locate, so no fix exists.
        login(STAFF, PASSWORD);
        for (Class<? extends Activity> screen : Arrays.asList(SignInActivity.class, SignInMeActivity.class, SignInStatisticsActivity.class)) {
            // A screen that closed itself for lack of a fix would be finishing.
            assertFalse(start(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).isFinishing());
        }
        // Checks that nothing wrote a latitude when no fix was available.
        assertEquals("", pref(Config.PREFERENCES_LATITUDE));
    }

    /** Job 73: in the signed and the unsigned list, a row reused for someone without a picture shows the default head. */
    @Test
    public void listsShowTheDefaultHead() {
        JSONObject wu = server.state().user("1004"), zhou = server.state().user("1003");
        // remove returns the old photo values, which the finally block puts back.
        Object[] photos = {wu.remove("picURL"), zhou.remove("picURL")};
        List<JSONObject> signed = new ArrayList<>();
        try {
            // Holding the state's monitor keeps this table edit from interleaving with other code
            // that locks the same object.
            synchronized (server.state()) {
                // Drops today's records so that exactly the two rows added below count for today.
                server.table("attendance").removeIf(r -> ((JSONObject) r).getString("dayTime").equals(TODAY));
                // STAFF and 1004 are signed in at 08:00 with no sign-out.
                for (String no : new String[]{STAFF, "1004"}) {
                    signed.add(server.state().add("attendance", new JSONObject().fluentPut("teacherNo", no).fluentPut("dayTime", TODAY)
                            .fluentPut("signInTime", "08:00").fluentPut("signOnTime", "").fluentPut("signOnAddress", "")));
                }
            }
            SignInStatisticsActivity stats = start(SignInStatisticsActivity.class, located(STAFF, 39.91, 116.39, R.id.ll_sign_statistics));
            // Checks pages 0 and 1, and waits until each holds two items and two bound children.
            for (int i = 0; i < 2; i++) {
                RecyclerView list = (RecyclerView) page(stats, i);
                waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
                // Binds row 1 into the holder used for row 0. If the holder kept an earlier
                // picture, the default head would not show.
                ImageView head = rebind(list, 0, 1).findViewById(R.id.img_head);
                assertEquals(R.mipmap.touxiang_moren, shadowOf(head.getDrawable()).getCreatedFromResId());
            }
        } finally {
            // Puts back the saved photos even when an assertion failed.
            wu.put("picURL", photos[0]);
            zhou.put("picURL", photos[1]);
            synchronized (server.state()) {
                // Removes only the rows this test added.
                server.table("attendance").removeAll(signed);
            }
        }
    }

    /** Job 73, searching from a department's list: the people found go back through it; a reused row drops the photo it showed. */
    @Test
    public void picksPeopleBySearchFromADepartment() {
        login(STAFF, PASSWORD);
        // Department 102 is passed as depNo, as a department row would pass it.
        SelectPeopleDetailActivity people = start(SelectPeopleDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectPeopleDetailActivity.class).putExtra("depNo", "102"));
        people.findViewById(R.id.btn_sousuo_all).performClick();
        Intent find = shadowOf(people).getNextStartedActivityForResult().intent;
        SelectPeopleSearchActivity search = start(SelectPeopleSearchActivity.class, find);
        RecyclerView found = search.findViewById(R.id.recyclerViewList);
        JSONObject wu = server.state().user("1004");
        // 1004's photo is removed only while the first search loads, then restored as soon as the
        // results are in.
        Object photo = wu.remove("picURL");
        try {
            search.findViewById(R.id.iv_search).performClick();
            // An empty search returns all four people.
            waitUntil(() -> found.getAdapter().getItemCount() == 4);
        } finally {
            wu.put("picURL", photo);
        }
        // Rebinding the last result into the first holder must leave no picture, which shows that
        // a reused row drops the photo it showed.
        assertNull(((ImageView) rebind(found, 0, found.getAdapter().getItemCount() - 1).findViewById(R.id.img_item)).getDrawable());
        ((TextView) search.findViewById(R.id.btn_ss_all)).setText("刘");
        search.findViewById(R.id.iv_search).performClick();
        // Searching 刘 narrows the list to one person.
        waitUntil(() -> found.getAdapter().getItemCount() == 1);
        clickRow(root(search), "刘芳");
        search.findViewById(R.id.btn_submit).performClick();
        shadowOf(people).receiveResult(find, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        // Receiving the search result makes the people screen finish with that result.
        assertTrue(people.isFinishing());
        // The result carries the picked teacher numbers; here only 刘芳's.
        assertEquals(Arrays.asList("1002"), shadowOf(people).getResultIntent().getStringArrayListExtra("teachNoList"));
    }

    /** Job 74: off campus the report link shows; a report with a photo is filed. */
    @Test
    public void filesAnOutOfOfficeReport() throws Exception {
        // User 1004's fix at 39.95, 116.45 lies outside the sign-in range.
        SignInActivity sign = start(SignInActivity.class, located("1004", 39.95, 116.45, R.id.ll_sign_in));
        // The report link becomes visible only once the range check has run.
        waitUntil(() -> sign.findViewById(R.id.txt_out).getVisibility() == View.VISIBLE);
        assertEquals("您不在签到范围内！请及时提交报备申请", text(sign, R.id.txt_state));
        TeachOutsideReportActivity report = start(TeachOutsideReportActivity.class, next(sign, R.id.txt_out));
        report.findViewById(R.id.ll_time).performClick();
        // Sets the hour wheel of the start time to 9.
        wheels().get(3).setValue(9);
        confirm();
        report.findViewById(R.id.ll_time_end).performClick();
        wheels().get(3).setValue(17);
        confirm();
        report.findViewById(R.id.ll_out_type).performClick();
        wheels().get(0).setValue(1);
        confirm();
        ((TextView) report.findViewById(R.id.edt_address)).setText("市政府");
        ((TextView) report.findViewById(R.id.edt_course)).setText("参加全市工作会议");
        // Clicks the first view with the img_add id.
        all(root(report), View.class).stream().filter(v -> v.getId() == R.id.img_add).findFirst().get().performClick();
        ListView choices = all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).get(0);
        // Clicks item 1 of the dialog's list, which starts the gallery picker for a result.
        choices.performItemClick(null, 1, 1);
        Intent gallery = shadowOf(report).getNextStartedActivityForResult().intent;
        // A real 4×4 PNG is written so that the file Uri returned below points to a readable
        // image.
        File photo = new File(report.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(report).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        report.findViewById(R.id.txt_submit).performClick();
        // The confirmation dialog appears only after the server has accepted the report.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && shows(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "已使用APP报备"));
        // The report is found by its course text, stored under classNo.
        JSONObject r = server.state().find("outReports", "classNo", "参加全市工作会议");
        assertEquals("1004", r.getString("teacherNo"));
        assertEquals("2", r.getString("outType"));
        // Start time is today's date with the hour from the wheel, 9 giving 09:00.
        assertEquals(TODAY + " 09:00", r.getString("startTime"));
        assertEquals(1, r.getJSONArray("photos").size());
    }

    /** Job 75: my reports of this month. */
    @Test
    public void showsMyReports() {
        login("1004", PASSWORD);
        TeachOutsideMeActivity me = start(TeachOutsideMeActivity.class, new Intent(RuntimeEnvironment.getApplication(), TeachOutsideMeActivity.class));
        waitUntil(() -> shows(root(me), "外出授课：基层党建专题"));
        assertTrue(shows(root(me), "市委党校分校"));
        // A count of zero days would mean the month's reports were not counted.
        assertFalse(text(me, R.id.txt_count_day).equals("0"));
    }

    /** Job 76: report statistics per department; a cell opens that department's records. */
    @Test
    public void showsReportStatistics() {
        login("1004", PASSWORD);
        TeachOutsideStatisticsActivity stats = start(TeachOutsideStatisticsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeachOutsideStatisticsActivity.class));
        // Waiting on the department row keeps the clicks below from running before the statistics
        // load.
        waitUntil(() -> row(root(stats), "办公室(2人)") != null);
        assertEquals("全校(4人)", text(stats, R.id.txt_all));
        row(root(stats), "办公室(2人)").findViewById(R.id.ll_type1).performClick();
        Intent open = shadowOf(stats).getNextStartedActivity();
        assertEquals(TeachOutsideDepListActivity.class.getName(), open.getComponent().getClassName());
        // The ll_type1 cell opens the department list with type 1.
        assertEquals(1, open.getIntExtra("type", 0));
        assertEquals("102", open.getStringExtra("id"));
        assertEquals(TODAY, open.getStringExtra("date"));
    }

    /** Job 77: one department's private-leave records of a day. */
    @Test
    public void showsOneDepartmentsReports() {
        login("1004", PASSWORD);
        TeachOutsideDepListActivity list = start(TeachOutsideDepListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TeachOutsideDepListActivity.class).putExtra("title", "办公室").putExtra("type", 3).putExtra("id", "102")
                .putExtra("date", LocalDate.now().minusDays(1).toString()));
        waitUntil(() -> shows(root(list), "因私请假：家中有事"));
        assertTrue(shows(root(list), "刘芳"));
        // txt_type shows the label for type 3.
        assertEquals("因私请假", text(list, R.id.txt_type));
    }
}
