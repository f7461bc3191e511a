/*
 * Drives the staff office screens under Robolectric. Each test logs in through tile, clicks an
 * office tile on MainActivity and starts the Activity that the click queued. It then waits on the
 * UI and checks the rows stored in the server state. page, row, clickRow and confirm find a
 * ViewPager page's fragment view, search RecyclerView rows by their shown text, click a row and
 * accept the latest alert dialog. Screens started for a result are answered with receiveResult, so
 * the calling list loads again.
 */
package com.zo.partyschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.zo.partyschool.activity.MainActivity;
import com.zo.partyschool.activity.module1.LeaveActivity;
import com.zo.partyschool.activity.module3.EmailDetailActivity;
import com.zo.partyschool.activity.module3.EmailListActivity;
import com.zo.partyschool.activity.module3.EmailSendActivity;
import com.zo.partyschool.activity.module3.LeaveApplyListActivity;
import com.zo.partyschool.activity.module3.MeetingNoticeActivity;
import com.zo.partyschool.activity.module3.MonthlyWorkActivity;

import java.net.URL;
import java.util.Map;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 63-67, 78, 79: the staff office tab's leave, mail, work plan and meeting screens. */
public class OfficeJobsTest extends AppTest {

    /** Logs the staff member in, shows the main screen and taps the office tile; returns the Intent it starts. */
    static Intent tile(String userNo, int tileId) {
        Intent in;
        // If login fails, the stack of every thread is printed to stderr before the assertion is
        // rethrown, so a hung login leaves a trace of where each thread is waiting.
        try { in = login(userNo, PASSWORD); } catch (AssertionError e) {
            Thread.getAllStackTraces().forEach((t, st) -> { System.err.println("THREAD " + t); for (StackTraceElement x : st) System.err.println("   " + x); });
            throw e;
        }
        MainActivity main = start(MainActivity.class, in);
        main.findViewById(tileId).performClick();
        // This is null when the tile click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    /** The view of the pager's page i. */
    static View page(FragmentActivity a, int i) {
        // The adapter is cast to FragmentPagerAdapter, and the view comes from the fragment that
        // getItem(i) returns for page i.
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.viewPager)).getAdapter();
        return pages.getItem(i).getView();
    }

    /** The RecyclerView row under v that shows the text, or null. */
    static View row(View v, String text) {
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                // A child is taken as the row only when its own parent is a RecyclerView and its
                // subtree shows the text. Otherwise the search goes down into the child, so the
                // first match in depth-first child order wins.
                View c = g.getChildAt(i), r = v instanceof RecyclerView && shows(c, text) ? c : row(c, text);
                if (r != null) return r;
            }
        }
        // A leaf, or a group with no matching descendant, gives null.
        return null;
    }

    static void clickRow(View root, String text) {
        View r = row(root, text);
        // The sought text doubles as the assertion message, so a missing row reports what was
        // looked for.
        assertNotNull(text, r);
        r.performClick();
    }

    static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the button posted before the test reads its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Job 63: my leave applications, and a new one from 添加. */
    @Test
    public void listsAndAddsLeave() {
        LeaveApplyListActivity list = start(LeaveApplyListActivity.class, tile(STAFF, R.id.ll_leave_apply));
        // The seeded leave must be listed before a new one is added.
        waitUntil(() -> shows(root(list), "请假内容：外出开会"));
        list.findViewById(R.id.txt_bar_option).performClick();
        // The add button starts LeaveActivity for a result, so its Intent is taken from the
        // for-result queue and kept for receiveResult later.
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        LeaveActivity leave = start(LeaveActivity.class, add);
        ((TextView) leave.findViewById(R.id.edt_content)).setText("参加培训");
        ((TextView) leave.findViewById(R.id.dsv_time_begin)).setText("2030-05-06 08:00");
        ((TextView) leave.findViewById(R.id.dsv_time_end)).setText("2030-05-06 17:00");
        leave.findViewById(R.id.txt_submit).performClick();
        waitUntil(leave::isFinishing);
        // The stored leave with the new reason must belong to the logged-in staff user.
        assertEquals(STAFF, server.state().find("leaves", "reason", "参加培训").getString("userNo"));
        // The leave screen's own result code is handed back to the list, which then reloads and
        // shows the new entry.
        shadowOf(list).receiveResult(add, shadowOf(leave).getResultCode(), null);
        waitUntil(() -> shows(root(list), "请假内容：参加培训"));
    }

    /** Job 64: inbox and outbox. */
    @Test
    public void showsInboxAndOutbox() {
        EmailListActivity mail = start(EmailListActivity.class, tile(STAFF, R.id.ll_email));
        // The inbox is page 0; its rows arrive asynchronously, so the test waits for the seeded
        // subject.
        waitUntil(() -> shows(page(mail, 0), "关于报送教学计划"));
        assertTrue(shows(page(mail, 0), "来自: 刘芳"));
        ((com.google.android.material.tabs.TabLayout) mail.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitUntil(() -> shows(page(mail, 1), "调课申请"));
        assertTrue(shows(page(mail, 1), "收件人: 周强"));
        // The outbox must not show the inbox subject, so the two tabs load separate lists.
        assertFalse(shows(page(mail, 1), "关于报送教学计划"));
    }

    /** Job 65: a tapped inbox row opens its thread, which becomes read. */
    @Test
    public void opensAThread() {
        EmailListActivity mail = start(EmailListActivity.class, tile(STAFF, R.id.ll_email));
        // Waiting for the row itself, not only the text, makes sure the RecyclerView has laid it
        // out before clickRow searches.
        waitUntil(() -> row(page(mail, 0), "关于报送教学计划") != null);
        clickRow(page(mail, 0), "关于报送教学计划");
        Intent open = shadowOf(mail).getNextStartedActivityForResult().intent;
        EmailDetailActivity detail = start(EmailDetailActivity.class, open);
        waitUntil(() -> shows(root(detail), "请于周五前报送下月教学计划。"));
        assertTrue(shows(root(detail), "来自: 刘芳"));
        // The emailNo extra of the opening Intent identifies the stored email, whose isRead must
        // now be "1".
        assertEquals("1", server.state().find("emails", "id", open.getStringExtra("emailNo")).getString("isRead"));
    }

    /** Job 66: a reply goes to the thread's sender, in the same thread. */
    @Test
    public void repliesToAnEmail() {
        EmailListActivity mail = start(EmailListActivity.class, tile(STAFF, R.id.ll_email));
        // This inbox row belongs to a thread whose earlier message the detail screen shows below.
        waitUntil(() -> row(page(mail, 0), "可以，已调整。") != null);
        clickRow(page(mail, 0), "可以，已调整。");
        EmailDetailActivity detail = start(EmailDetailActivity.class, shadowOf(mail).getNextStartedActivityForResult().intent);
        waitUntil(() -> shows(root(detail), "周三的课程能否调整到周四？"));
        ((TextView) detail.findViewById(R.id.edt_huifu)).setText("收到，谢谢");
        detail.findViewById(R.id.btn_submit).performClick();
        waitUntil(detail::isFinishing);
        // The reply is found by its content; its receiverNo must be the sender of the opened
        // thread.
        JSONObject reply = server.state().find("emails", "content", "收到，谢谢");
        assertEquals("1003", reply.getString("receiverNo"));
        assertEquals("2", reply.getString("emailSet"));
        // The detail screen must finish with result code 2 after sending.
        assertEquals(2, shadowOf(detail).getResultCode());
    }

    /** Job 67: a new email to a colleague picked by department lands in the colleague's inbox. */
    @Test
    public void composesAnEmail() {
        // User 1002 composes here, so the staff user can be the receiver.
        EmailListActivity mail = start(EmailListActivity.class, tile("1002", R.id.ll_email));
        mail.findViewById(R.id.txt_bar_option).performClick();
        EmailSendActivity send = start(EmailSendActivity.class, shadowOf(mail).getNextStartedActivity());
        // teaMap is a private field read by reflection; the picker is opened only after it holds
        // three entries.
        waitUntil(() -> ((Map<?, ?>) ReflectionHelpers.getField(send, "teaMap")).size() == 3);
        send.findViewById(R.id.txt_choice).performClick();
        // The picker is accepted as it opens, and the one chosen name then shows followed by a
        // semicolon.
        confirm();
        assertEquals("陈明;", text(send, R.id.txt_names));
        ((TextView) send.findViewById(R.id.edt_title)).setText("会议材料");
        ((TextView) send.findViewById(R.id.edt_content)).setText("材料已放共享盘");
        send.findViewById(R.id.txt_bar_option).performClick();
        waitUntil(send::isFinishing);
        JSONObject sent = server.state().find("emails", "title", "会议材料");
        assertEquals("1002", sent.getString("senderNo"));
        // The stored mail must go from 1002 to the staff user picked in the dialog.
        assertEquals(STAFF, sent.getString("receiverNo"));
    }

    /** Job 67: while a department's teachers have not come, the picker shows it without names and adds nobody. */
    @Test
    public void pickerWithoutTheTeachers() {
        EmailListActivity mail = start(EmailListActivity.class, tile("1002", R.id.ll_email));
        // The getTeacher answer is set to a failure before the compose screen starts, so that
        // screen's requests receive it.
        answer("synOffice/getTeacher", 3, failure("人员暂不可用"));
        mail.findViewById(R.id.txt_bar_option).performClick();
        EmailSendActivity send = start(EmailSendActivity.class, shadowOf(mail).getNextStartedActivity());
        // finishRequests lets the outstanding requests complete before the picker is opened.
        finishRequests();
        send.findViewById(R.id.txt_choice).performClick();
        confirm();
        // With the teachers missing, accepting the picker leaves the names field empty.
        assertEquals("", text(send, R.id.txt_names));
    }

    /** Job 78: monthly work of the school, my department and me; a row opens its page. */
    @Test
    public void showsMonthlyWork() throws Exception {
        MonthlyWorkActivity work = start(MonthlyWorkActivity.class, tile(STAFF, R.id.ll_monthly_work));
        // The three pages load separately, so the test waits until the school, department and
        // personal pages each show their seeded plan.
        waitUntil(() -> shows(page(work, 0), "本月全校重点工作安排") && shows(page(work, 1), "教务处本月工作计划")
                && shows(page(work, 2), "陈明本月工作计划"));
        // The personal page must not repeat the department's plan.
        assertFalse(shows(page(work, 2), "教务处本月工作计划"));
        clickRow(page(work, 0), "本月全校重点工作安排");
        // The tapped row starts a screen whose url extra is fetched directly. The \A delimiter
        // reads the whole stream as one token, which must contain the seeded heading.
        String url = shadowOf(work).getNextStartedActivity().getStringExtra("url");
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            assertTrue(in.useDelimiter("\\A").next().contains("一、春季班次开班"));
        }
    }

    /** Job 79: meeting notices, upcoming and ended, each with its content, place and times. */
    @Test
    public void showsMeetingNotices() {
        MeetingNoticeActivity meetings = start(MeetingNoticeActivity.class, tile(STAFF, R.id.ll_meeting_notice));
        waitUntil(() -> shows(page(meetings, 0), "教学工作例会") && shows(page(meetings, 1), "开学工作部署会"));
        View held = row(page(meetings, 0), "教学工作例会");
        // The expected start and end times come from the stored meeting, so the check follows
        // whatever format the seed uses.
        JSONObject m = server.state().find("meetings", "meetingTitle", "教学工作例会");
        assertTrue(shows(held, "总结本周教学工作。") && shows(held, "地点：第一会议室"));
        assertTrue(shows(held, "开始时间：" + m.getString("meetingTime")) && shows(held, "结束时间：" + m.getString("meetingEndTime")));
        // Each meeting is listed only on its own page: upcoming or ended.
        assertFalse(shows(page(meetings, 0), "开学工作部署会"));
        assertFalse(shows(page(meetings, 1), "教学工作例会"));
    }
}
