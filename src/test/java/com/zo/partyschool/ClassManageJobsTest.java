/*
 * Exercises the staff side of class management: a staff member reaches a class's menu from the me
 * tab, and each test opens one menu item and checks what it lists against the test server's state.
 * classMenu chains MeJobsTest's open and row to go from the me tab to the class list and then into
 * the named class's menu, and most tests start from there. Tests that add rows give them a text
 * ending in System.nanoTime(), so they cannot be confused with rows other tests leave in the
 * shared state.
 */
package com.zo.partyschool;

import static com.zo.partyschool.MeJobsTest.meTab;
import static com.zo.partyschool.MeJobsTest.open;
import static com.zo.partyschool.MeJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.zo.partyschool.activity.module4.AnnounceAddActivity;
import com.zo.partyschool.activity.module4.AnnounceManageActivity;
import com.zo.partyschool.activity.module4.ClassManageDetailActivity;
import com.zo.partyschool.activity.module4.ClassManagementActivity;
import com.zo.partyschool.activity.module4.HomeWorkCheckActivity;
import com.zo.partyschool.activity.module4.LeaveClassStuListActivity;
import com.zo.partyschool.adapter.BaseViewPagerAdapter;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.bean.DowmloadAppendixDB;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * A screen height of 2000dp lets each list lay out many rows at once.
 */
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
public class ClassManageJobsTest extends AppTest {

    /** The staff member's class menu for the class named, reached from the "me" tab. */
    static ClassManageDetailActivity classMenu(String className) {
        // meTab(STAFF) supplies the staff user's me tab; open is given the view to tap and the
        // expected activity class, and its result is used as that activity.
        ClassManagementActivity list = open(meTab(STAFF).findViewById(R.id.ll_class_management), ClassManagementActivity.class);
        // The class row is found by its name in the class list's root view and tapped through
        // open.
        return open(row(root(list), className), ClassManageDetailActivity.class);
    }

    /** Job 82: my classes are listed; a class opens its menu for that class. */
    @Test
    public void myClassesAndMenu() {
        ClassManagementActivity list = open(meTab(STAFF).findViewById(R.id.ll_class_management), ClassManagementActivity.class);
        // The result is not kept; the lookup serves as the check that the past class is listed as
        // well.
        row(root(list), "2023年秋季科级干部进修班");
        ClassManageDetailActivity menu = open(row(root(list), "2024年春季中青年干部培训班"), ClassManageDetailActivity.class);
        // The menu receives its class through the classNo extra.
        assertEquals("2024002", menu.getIntent().getStringExtra("classNo"));
        assertEquals("带班管理", text(menu, R.id.txt_bar_title));
    }

    /** Job 82: teacher type 1.3 is refused the sign-in management of a class. */
    @Test
    public void typeOneThreeRefused() {
        // User 1002 is the type 1.3 teacher of this test.
        login("1002", PASSWORD);
        // The menu is started directly with a class-name intent carrying classNo, without going
        // through the me tab.
        ClassManageDetailActivity menu = start(ClassManageDetailActivity.class,
                new Intent().putExtra("classNo", "2024002").setClassName("com.zo.partyschool", ClassManageDetailActivity.class.getName()));
        menu.findViewById(R.id.ll_item_qdgl).performClick();
        // A refusal shows this toast and starts no activity, which the next line checks.
        assertEquals("对不起,您没有该权限!!!", latestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    /** Job 83: a student's leave request shows in the class's leave list. */
    @Test
    public void studentLeaves() {
        // nanoTime makes the reason unique, so row finds this leave request and not one from
        // another test.
        String reason = "看病" + System.nanoTime();
        server.state().add("leaves", new JSONObject().fluentPut("userNo", "2003").fluentPut("classNo", "2024002").fluentPut("reason", reason)
                .fluentPut("startTime", "2030-01-02 08:00").fluentPut("endTime", "2030-01-02 17:00").fluentPut("createTime", "2030-01-01 20:00"));
        LeaveClassStuListActivity a = open(classMenu("2024年春季中青年干部培训班").findViewById(R.id.ll_item_xsqj), LeaveClassStuListActivity.class);
        // The row showing the reason must also show the student's name and the start time of the
        // leave.
        View r = row(root(a), reason);
        assertTrue(shows(r, "王五"));
        assertTrue(shows(r, "2030-01-02 08:00"));
        assertFalse(shows(root(a), "外出开会"));
    }

    /** Job 84: submitted and missing homework in two tabs; a submitted file downloads. */
    @Test
    public void homeworkCheckAndDownload() throws Exception {
        HomeWorkCheckActivity a = open(classMenu("2024年春季中青年干部培训班").findViewById(R.id.ll_item_zyck), HomeWorkCheckActivity.class);
        // The pager adapter's page 0 holds the submitted homework and page 1 the missing; each
        // page's view is searched for names.
        BaseViewPagerAdapter pages = (BaseViewPagerAdapter) ((ViewPager) a.findViewById(R.id.viewPager)).getAdapter();
        View submitted = row(pages.getItem(0).getView(), "张三");
        row(pages.getItem(1).getView(), "李四");
        assertFalse(shows(pages.getItem(1).getView(), "张三"));
        // The submitted row's button starts a download, which is recorded in the app's
        // DowmloadAppendixDB table.
        submitted.findViewById(R.id.txt_submit).performClick();
        waitUntil(() -> {
            try {
                // Polls the newest download record, by id descending, until its isFinish value is
                // 3; the query's checked exception is rethrown unchecked so it can run inside the
                // lambda.
                DowmloadAppendixDB d = MyApplication.db.selector(DowmloadAppendixDB.class).orderBy("id", true).findFirst();
                return d != null && d.getIsFinish() == 3;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        DowmloadAppendixDB d = MyApplication.db.selector(DowmloadAppendixDB.class).orderBy("id", true).findFirst();
        // 张三's newest homework: another test may have handed in a newer one
        assertTrue(d.getAttachmentName().startsWith("2001张三"));
        // The saved local file, read as UTF-8 text, must equal what get returns for the attachment
        // URL.
        assertEquals(get(d.getAttachmentUrl()),
                new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(d.getLocalPath())), "UTF-8"));
    }

    /** Jobs 85 and 86: the class's announcements, fetched again after a failure, are listed; a published one is stored and listed. */
    @Test
    public void announcementsAndPublish() {
        ClassManageDetailActivity menu = classMenu("2024年春季中青年干部培训班");
        // The first personal/announceManage call fails, so retry on the screen's root must fetch
        // the list again.
        answer("personal/announceManage", 1, failure("公告列表暂不可用"));
        AnnounceManageActivity a = open(menu.findViewById(R.id.ll_item_gggl), AnnounceManageActivity.class);
        retry(root(a));
        row(root(a), "现场教学集合通知");
        assertFalse(shows(root(a), "结业考试安排"));
        // The bar option of the list screen opens the add screen.
        AnnounceAddActivity add = open(a.findViewById(R.id.img_bar_option), AnnounceAddActivity.class);
        // A unique title lets the server lookup by title find just this announcement.
        String title = "公告" + System.nanoTime();
        ((TextView) add.findViewById(R.id.edt_title)).setText(title);
        ((TextView) add.findViewById(R.id.edt_content)).setText("周三下午停课");
        add.findViewById(R.id.btn_submit).performClick();
        waitUntil(add::isFinishing);
        // The announcement is stored under the class of the menu it was published from.
        assertEquals("2024002", server.state().find("announces", "title", title).getString("classNo"));
        // The add screen's result code is delivered to the list under a new intent for
        // AnnounceAddActivity; the next line then looks for the new title in the list.
        shadowOf(a).receiveResult(new Intent(a, AnnounceAddActivity.class), shadowOf(add).getResultCode(), null);
        row(root(a), title);
    }

    /** Job 87: an announcement deleted after confirming leaves the server and the list. */
    @Test
    public void deleteAnnouncement() {
        String title = "待删公告" + System.nanoTime();
        // The announcement is added straight into the server state before the list screen loads.
        server.state().add("announces", new JSONObject().fluentPut("classNo", "2024002").fluentPut("title", title)
                .fluentPut("content", "内容").fluentPut("publishTime", "2030-01-01 08:00"));
        AnnounceManageActivity a = open(classMenu("2024年春季中青年干部培训班").findViewById(R.id.ll_item_gggl), AnnounceManageActivity.class);
        row(root(a), title).findViewById(R.id.img_delete).performClick();
        // The delete goes through a confirming dialog, whose tv_ok button is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitUntil(() -> !shows(root(a), title));
        // The announcement must leave the server state as well as the list.
        assertNull(server.state().find("announces", "title", title));
    }
}
