/*
 * Drives the class screens of the app under Robolectric, as a student or as staff, and checks what
 * each screen shows against the rows held in the shared test server's state. Each test logs in,
 * starts an activity from an explicit intent (often with a classNo extra read from the stored
 * preferences), then polls with waitUntil until the expected text appears. Several tests make the
 * first call to a server path fail, so that retry must fetch the list again. Tests that add posts
 * or homework read them back from the server tables by their content or name rather than by
 * position, since other tests share that state. The static helpers intent and row are also
 * imported by DownloadJobsTest.
 */
package com.zo.partyschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zo.partyschool.activity.MainActivity;
import com.zo.partyschool.activity.WebUrlActivity;
import com.zo.partyschool.activity.module1.TimeTableActivity;
import com.zo.partyschool.activity.module3.BlackbroadActivity;
import com.zo.partyschool.activity.module3.BooksActivity;
import com.zo.partyschool.activity.module3.ClassAddressBookActivity;
import com.zo.partyschool.activity.module3.ClassAlbumActivity;
import com.zo.partyschool.activity.module3.ClassAlbumAddActivity;
import com.zo.partyschool.activity.module3.GroupingListActivity;
import com.zo.partyschool.activity.module3.JobSubmitActivity;
import com.zo.partyschool.activity.module3.StaffListActivity;
import com.zo.partyschool.activity.module3.StudentHandbookActivity;
import com.zo.partyschool.activity.module4.ClassManageDetailActivity;
import com.zo.partyschool.fragment.Tab3Fragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import ctl.sendfilecontroller.activity.SendFileActivity;

/** Jobs 33-40 and 46-50: the class tab and the class screens. */
public class ClassJobsTest extends AppTest {

    /**
     * Builds an explicit intent on the Robolectric application context, so any screen can be
     * started without a calling activity.
     */
    static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /**
     * Linear search of the server's albums table that returns the first post whose content equals
     * the text, or null when none does; albumDelete relies on that null to see a post removed.
     * Calling equals on the argument keeps a post without content from throwing.
     */
    static JSONObject album(String content) {
        for (Object o : server.table("albums")) if (content.equals(((JSONObject) o).getString("content"))) return (JSONObject) o;
        return null;
    }

    /** Job 46: the class tab shows the current class and its blackboard, and switches to a past class. */
    @Test
    public void classTabSwitchesToAPastClass() {
        // The value login returns is passed to start as the launch intent of MainActivity.
        MainActivity main = start(MainActivity.class, login(STUDENT, PASSWORD));
        // Tapping bbi3 brings Tab3Fragment into the fragment manager; the loop then picks it out,
        // keeping the last match if there were several.
        main.findViewById(R.id.bbi3).performClick();
        Fragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof Tab3Fragment) tab = f;
        View v = tab.getView();
        // The expected title is read from the server state rather than written in, because another
        // test may publish a newer announcement for class 2024002.
        String newest = newestAnnounce("2024002");
        // Waiting for both the class name and the blackboard title makes sure the first load has
        // finished before the class switcher is used.
        waitUntil(() -> shows(v, "2024年春季中青年干部培训班") && shows(v, newest));
        assertTrue(v.findViewById(R.id.img_class_more).isShown());
        v.findViewById(R.id.rl_change_class).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The past class is chosen by label: indexOf on the dialog's item list gives its position,
        // which clickOnItem then taps; a missing label would give -1.
        shadowOf(picker).clickOnItem(java.util.Arrays.asList(shadowOf(picker).getItems()).indexOf("2023年秋季科级干部进修班"));
        String past = newestAnnounce("2023005");
        waitUntil(() -> shows(v, past));
        assertTrue(shows(v, "2023年秋季科级干部进修班"));
        // The switch is also persisted, so the stored classNo preference now names the past class.
        assertEquals("2023005", pref("classNo"));
    }

    /** The title of the class's newest announcement (other tests may publish one). */
    private static String newestAnnounce(String classNo) {
        // Filters the announcements by classNo and keeps the one with the greatest publishTime
        // compared as strings, so the times must sort as text, e.g. 2030-01-01 08:00 after
        // 2024-03-01 09:00; get() throws if the class has no announcement.
        return server.state().where("announces", "classNo", classNo).stream()
                .max(java.util.Comparator.comparing(a -> a.getString("publishTime"))).get().getString("title");
    }

    /** Job 33: the class address book, fetched again after a failure, lists the students of the class. */
    @Test
    public void classAddressBook() {
        login(STUDENT, PASSWORD);
        // Only the first class/addressBook call gets this failure answer; retry(list) below
        // triggers a second call, which returns the real rows.
        answer("class/addressBook", 1, failure("通讯录暂不可用"));
        // classNo comes from the logged-in student's stored preference, so the list is for that
        // student's class.
        ClassAddressBookActivity a = start(ClassAddressBookActivity.class, intent(ClassAddressBookActivity.class).putExtra("classNo", pref("classNo")));
        View list = a.findViewById(R.id.recycleView);
        retry(list);
        waitUntil(() -> shows(list, "李四"));
        assertTrue(shows(list, "区发改委 副科长") && shows(list, "13800002003"));
        // A name that must stay absent shows the screen lists only some students, not every
        // student on the server.
        assertFalse(shows(list, "赵六"));
    }

    /** Job 34: the grouping list of the class. */
    @Test
    public void groupingList() {
        login(STUDENT, PASSWORD);
        GroupingListActivity a = start(GroupingListActivity.class, intent(GroupingListActivity.class).putExtra("classNo", pref("classNo")));
        View list = a.findViewById(R.id.recycleView);
        // Waiting on the second group makes sure the whole list has loaded before the first group
        // and its members are checked.
        waitUntil(() -> shows(list, "第二组"));
        assertTrue(shows(list, "第一组") && shows(list, "张三、李四"));
    }

    /** Job 35: the album, fetched again after a failure, lists the class's posts; liking one is stored and shows the liker. */
    @Test
    public void albumLike() {
        login(STUDENT, PASSWORD);
        answer("class/album", 1, failure("相册暂不可用"));
        ClassAlbumActivity a = start(ClassAlbumActivity.class, intent(ClassAlbumActivity.class));
        View list = a.findViewById(R.id.recycleView);
        retry(list);
        // row scrolls the RecyclerView position by position, so posts below the visible area are
        // found as well.
        waitUntil(() -> row(list, "分组研讨现场") != null);
        assertTrue(shows(row(list, "开班第一天合影"), "李四"));
        // The like button is looked up inside the post's own row; the row is looked up again after
        // the tap because the RecyclerView may rebind its views.
        row(list, "分组研讨现场").findViewById(R.id.iv_dianzan).performClick();
        waitUntil(() -> shows(row(list, "分组研讨现场"), "张三"));
        // The like is checked on the server side too: the post's thumbups array must now hold the
        // student's number.
        assertTrue(album("分组研讨现场").getJSONArray("thumbups").contains(STUDENT));
    }

    /** Job 36: a post with a photo from the gallery is uploaded and then shown in the album. */
    @Test
    public void albumPost() throws Exception {
        login(STUDENT, PASSWORD);
        ClassAlbumActivity album = start(ClassAlbumActivity.class, intent(ClassAlbumActivity.class));
        album.findViewById(R.id.img_add).performClick();
        // Tapping add only records the started intent; it is started by hand here and kept, so the
        // result can be handed back to the album under the same intent at the end.
        Intent add = shadowOf(album).getNextStartedActivity();
        ClassAlbumAddActivity a = start(ClassAlbumAddActivity.class, add);
        a.findViewById(R.id.img_add).performClick();
        // The photo source dialog is searched from its decor view for the first ListView, and
        // position 1 is tapped, the entry whose tap starts the picker intent read next.
        ListView choices = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        choices.performItemClick(null, 1, 1);
        Intent pick = shadowOf(a).getNextStartedActivity();
        // The picked photo is a small file written to external storage and returned to the add
        // screen as the RESULT_OK data URI of the picker intent.
        File photo = new File(Environment.getExternalStorageDirectory(), "photo.png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ((android.widget.EditText) a.findViewById(R.id.edt_content)).setText("结业晚会");
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes one tap per frame
        a.findViewById(R.id.txt_bar_option).performClick();
        // Submitting closes the add screen, so isFinishing marks the point after which the server
        // table is read.
        waitUntil(a::isFinishing);
        JSONObject post = album("结业晚会");
        assertEquals(STUDENT, post.getString("userNo"));
        // One photo was attached, so the stored photos array must have size 1.
        assertEquals(1, post.getJSONArray("photos").size());
        // The add screen's result code is delivered to the album under the original add intent;
        // the wait below checks the album then lists the new post.
        shadowOf(album).receiveResult(add, shadowOf(a).getResultCode(), null);
        waitUntil(() -> row(album.findViewById(R.id.recycleView), "结业晚会") != null);
    }

    /** Job 36: picked photos are taken off one by one, each by its own row. */
    @Test
    public void albumPostDropsPickedPhotos() throws Exception {
        login(STUDENT, PASSWORD);
        ClassAlbumAddActivity a = start(ClassAlbumAddActivity.class, intent(ClassAlbumAddActivity.class));
        // Two photos are picked the same way, each picker result delivered straight against the
        // next started intent.
        for (String name : new String[]{"first.png", "second.png"}) {
            a.findViewById(R.id.img_add).performClick();
            find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).performItemClick(null, 1, 1);
            File photo = new File(Environment.getExternalStorageDirectory(), name);
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        }
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Idling the main looper lets the RecyclerView lay out both rows, so their view holders
        // exist at positions 0 and 1.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The second row's view is kept before anything is deleted; after the first delete its
        // item shifts to position 0, and tapping this older view's delete button checks it still
        // removes its own photo.
        View second = rv.findViewHolderForAdapterPosition(1).itemView;
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        second.findViewById(R.id.iv_delete).performClick();
        // After both deletions the activity's static list of picked paths must be empty.
        assertTrue(ClassAlbumAddActivity.mClassAlbumFilePath.isEmpty());
    }

    /** Job 37: staff delete a post of a class they manage. */
    @Test
    public void albumDelete() {
        // The post is added while holding the server state's monitor, so the insert does not
        // interleave with other code synchronizing on the same state.
        synchronized (server.state()) {
            server.state().add("albums", new JSONObject().fluentPut("classNo", "2024002").fluentPut("userNo", "2003")
                    .fluentPut("content", "误发的照片").fluentPut("date", "2099-01-01 08:00")
                    .fluentPut("photos", new JSONArray()).fluentPut("thumbups", new JSONArray()));
        }
        login(STAFF, PASSWORD);
        // Staff reach the album through the class menu, so it opens for class 2024002 from the
        // staff side.
        ClassManageDetailActivity m = start(ClassManageDetailActivity.class, intent(ClassManageDetailActivity.class).putExtra("classNo", "2024002"));
        m.findViewById(R.id.ll_item_bjxc).performClick();
        ClassAlbumActivity a = start(ClassAlbumActivity.class, shadowOf(m).getNextStartedActivity());
        View list = a.findViewById(R.id.recycleView);
        waitUntil(() -> row(list, "误发的照片") != null);
        row(list, "误发的照片").findViewById(R.id.img_delete).performClick();
        // The post must leave both the server's albums table and the on-screen list.
        waitUntil(() -> album("误发的照片") == null && row(list, "误发的照片") == null);
    }

    /** Job 38: the class timetable, week by week. */
    @Test
    public void classTimetable() {
        login(STUDENT, PASSWORD);
        // The fromWhere extra set to class is what opens the timetable of the student's class
        // here.
        TimeTableActivity a = start(TimeTableActivity.class, intent(TimeTableActivity.class).putExtra("fromWhere", "class"));
        // The whole decor view is searched, so the week, room and teacher texts count wherever
        // they are shown on the screen.
        View root = a.getWindow().getDecorView();
        waitUntil(() -> shows(root, "党的创新理论概论"));
        assertTrue(shows(root, "第1周") && shows(root, "第一教室") && shows(root, "陈明"));
    }

    /** Job 39: the blackboard, fetched again after a failure, lists the announcements of the class. */
    @Test
    public void blackboard() {
        login(STUDENT, PASSWORD);
        // The first class/announce call fails; retry then fetches the announcements again.
        answer("class/announce", 1, failure("黑板报暂不可用"));
        BlackbroadActivity a = start(BlackbroadActivity.class, intent(BlackbroadActivity.class));
        View list = a.findViewById(R.id.recycleView);
        retry(list);
        waitUntil(() -> shows(list, "现场教学集合通知"));
        assertTrue(shows(list, "第一周学习安排"));
        // An announcement that must stay absent shows the blackboard does not list every
        // announcement on the server.
        assertFalse(shows(list, "结业考试安排"));
    }

    /** Job 40 (student): the staff list of the class, from the handbook, fetched again after a failure. */
    @Test
    public void staffList() {
        login(STUDENT, PASSWORD);
        StudentHandbookActivity h = start(StudentHandbookActivity.class, intent(StudentHandbookActivity.class));
        h.findViewById(R.id.ll_item3).performClick();
        // The failure is arranged after the handbook opens and before the staff screen starts, so
        // it hits the staff list's first call.
        answer("class/staffs", 1, failure("工作人员暂不可用"));
        StaffListActivity a = start(StaffListActivity.class, shadowOf(h).getNextStartedActivity());
        View list = a.findViewById(R.id.recycleView);
        retry(list);
        waitUntil(() -> shows(list, "陈明"));
        // The screen's title bar must read 工作人员 in addition to the names and phone number in the
        // list.
        assertTrue(shows(list, "周强") && shows(list, "13900001003") && text(a, R.id.txt_bar_title).equals("工作人员"));
        assertFalse(shows(list, "刘芳"));
    }

    /** Job 47: a handbook page opens the class's page from the server. */
    @Test
    public void handbookPage() throws Exception {
        login(STUDENT, PASSWORD);
        StudentHandbookActivity h = start(StudentHandbookActivity.class, intent(StudentHandbookActivity.class));
        h.findViewById(R.id.ll_item2).performClick();
        WebUrlActivity w = start(WebUrlActivity.class, shadowOf(h).getNextStartedActivity());
        assertEquals("班次信息", text(w, R.id.txt_bar_title));
        // The page text is obtained by passing the WebView's last loaded URL to get, and it must
        // name the class and its staff.
        String page = get(shadowOf((WebView) w.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(page.contains("2024年春季中青年干部培训班") && page.contains("陈明、周强"));
    }

    /** Job 49: a document picked in the file picker is uploaded as homework. */
    @Test
    public void homeworkSubmit() throws Exception {
        login(STUDENT, PASSWORD);
        // nanoTime in the name keeps the file distinct from those earlier tests or runs left
        // behind, so the homework row can be found by name alone.
        File essay = new File(Environment.getExternalStorageDirectory(), "essay" + System.nanoTime() + ".txt");
        Files.write(essay.toPath(), "学习心得".getBytes(StandardCharsets.UTF_8));
        JobSubmitActivity a = start(JobSubmitActivity.class, intent(JobSubmitActivity.class));
        a.findViewById(R.id.img_file).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        SendFileActivity p = start(SendFileActivity.class, pick);
        // The root view of the picker's first fragment is taken as the document ListView; the cast
        // fails if that view is of another type.
        ListView docs = (ListView) p.getSupportFragmentManager().getFragments().get(0).getView();
        waitUntil(() -> docs.getCount() > 0);
        // Every entry equal to the essay's name is tapped; the loop does not stop at the first
        // match.
        for (int i = 0; i < docs.getCount(); i++) {
            if (docs.getItemAtPosition(i).equals(essay.getName())) docs.performItemClick(null, i, i);
        }
        p.findViewById(R.id.send_file_btn).performClick();
        // The picker's result code and intent are delivered to JobSubmitActivity as the answer to
        // the original pick intent.
        shadowOf(a).receiveResult(pick, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        a.findViewById(R.id.txt_submit).performClick();
        waitUntil(a::isFinishing);
        JSONObject hw = null;
        // The last homework row with the essay's name is kept; if none exists, hw stays null and
        // the next line throws.
        for (Object o : server.table("homework")) if (essay.getName().equals(((JSONObject) o).getString("name"))) hw = (JSONObject) o;
        assertEquals(STUDENT, hw.getString("stuNo"));
        assertEquals("2024002", hw.getString("classNo"));
        // The stored fileName is passed to get, and the body returned must be the essay's UTF-8
        // text.
        assertEquals("学习心得", get(hw.getString("fileName")));
    }

    /** Job 50: the recommended books of the class, fetched again after a failure. */
    @Test
    public void books() {
        login(STUDENT, PASSWORD);
        answer("class/books", 1, failure("书目暂不可用"));
        BooksActivity a = start(BooksActivity.class, intent(BooksActivity.class));
        View list = a.findViewById(R.id.recyclerView);
        retry(list);
        waitUntil(() -> shows(list, "公文写作实务"));
        assertTrue(shows(list, "中国共产党简史"));
    }

    /**
     * Depth-first search that checks the root before its children in index order and returns the
     * first view of the class, or null when none matches.
     */
    static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), cls);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The row of a RecyclerView that shows the text, scrolled into sight; null if none does. */
    static View row(View list, String text) {
        // The cast throws if the view given is not a RecyclerView.
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) list;
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            // Each position is scrolled to and the main looper idled for 20 ms so its row is laid
            // out; then every attached child is checked, so a match can be found on a nearby row
            // before its own position is reached.
            rv.scrollToPosition(p);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            for (int i = 0; i < rv.getChildCount(); i++) if (shows(rv.getChildAt(i), text)) return rv.getChildAt(i);
        }
        // Null after every position has been tried, which callers use to see a row is gone.
        return null;
    }
}
