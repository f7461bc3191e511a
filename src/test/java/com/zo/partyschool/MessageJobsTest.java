/*
 * Covers the message centre and note notices: reading, marking all read and clearing system
 * messages, picking receivers and sending a note, and reading received and sent notes. Records are
 * put straight into the server's tables with nanoTime-based titles, so each test finds its own row
 * among seeded and earlier data. After the UI acts, results are checked in those tables.
 * MeJobsTest's tab, meTab, open and row helpers reach each screen from the main activity.
 */
package com.zo.partyschool;

import static com.zo.partyschool.MeJobsTest.meTab;
import static com.zo.partyschool.MeJobsTest.open;
import static com.zo.partyschool.MeJobsTest.row;
import static com.zo.partyschool.MeJobsTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.zo.partyschool.activity.MainActivity;
import com.zo.partyschool.activity.module3.PJMeetingNoticeActivity;
import com.zo.partyschool.activity.module3.PjDetailesActivity;
import com.zo.partyschool.activity.module4.MessageCenterActivity;
import com.zo.partyschool.activity.module4.MessagePickActivity;
import com.zo.partyschool.activity.module4.MessagePickPeopleActivity;
import com.zo.partyschool.activity.module4.MessagePickPeopleSouchActivity;
import com.zo.partyschool.activity.module4.MessageSendActivity;
import com.zo.partyschool.adapter.BaseViewPagerAdapter;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The same tall screen as in MeJobsTest lets whole lists lay out.
 */
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
public class MessageJobsTest extends AppTest {

    /** Stores a system message for the user and returns its unique title. */
    static String message(String userNo) {
        // nanoTime makes the title unique across tests and runs. The content is built from the
        // title, so a detail dialog can be matched to it.
        String title = "消息" + System.nanoTime();
        // Messages are stored unread (isRead "0"), so the unread dot shows for them.
        server.state().add("messages", new JSONObject().fluentPut("userNo", userNo).fluentPut("title", title)
                .fluentPut("content", title + "的内容").fluentPut("date", "2024-01-01 08:00").fluentPut("isRead", "0"));
        return title;
    }

    static List<JSONObject> messages(String userNo) {
        // Returns all of the user's stored messages, used to check marking all read and clearing.
        return server.state().where("messages", "userNo", userNo);
    }

    /** Opens the message centre's popup and clicks the entry. */
    static void popup(MessageCenterActivity a, int id) {
        a.findViewById(R.id.img_bar_option).performClick();
        // The entry is looked up in the latest popup window the app showed, so the bar button
        // click has to open it first.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    /** Job 27: the list shows the user's messages; a tap shows one and marks it read. */
    @Test
    public void readAMessage() {
        String title = message(STUDENT);
        MessageCenterActivity a = open(meTab(STUDENT).findViewById(R.id.ll_message_center), MessageCenterActivity.class);
        View row = row(root(a), title);
        // A freshly stored message shows its unread dot.
        assertEquals(View.VISIBLE, row.findViewById(R.id.view_unread).getVisibility());
        row.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), title + "的内容"));
        // Opening the message marks it read on the server, and the row, looked up again, has its
        // dot hidden.
        assertEquals("1", server.state().find("messages", "title", title).getString("isRead"));
        assertEquals(View.GONE, row(root(a), title).findViewById(R.id.view_unread).getVisibility());
    }

    /** Job 28: mark all read reads every message of the user, and the list reloads. */
    @Test
    public void markAllRead() {
        // Accounts 1004 and 1003 are used for the bulk actions instead of STUDENT, whose messages
        // the single-read test uses.
        String title = message("1004");
        MessageCenterActivity a = open(meTab("1004").findViewById(R.id.ll_message_center), MessageCenterActivity.class);
        row(root(a), title);
        popup(a, R.id.ll_read_all);
        waitUntil(() -> latestToast().equals("已全部标记为已读"));
        // Every message of the user must be read, not only the seeded one.
        assertTrue(messages("1004").stream().allMatch(m -> m.getString("isRead").equals("1")));
        // The row is looked up again on each poll because the reload rebinds rows.
        waitUntil(() -> row(root(a), title).findViewById(R.id.view_unread).getVisibility() == View.GONE);
    }

    /** Job 29: clear all deletes the user's messages and empties the list. */
    @Test
    public void clearAll() {
        String title = message("1003");
        MessageCenterActivity a = open(meTab("1003").findViewById(R.id.ll_message_center), MessageCenterActivity.class);
        row(root(a), title);
        popup(a, R.id.ll_clean_all);
        waitUntil(() -> latestToast().equals("已清空"));
        // Clearing removes every message of the user from the server's table.
        assertTrue(messages("1003").isEmpty());
        waitUntil(() -> !shows(root(a), title));
    }

    /** Job 30: a note notice to a department picked in the receiver screen reaches its staff. */
    @Test
    public void sendNoteToADepartment() {
        // Tab index 2 on the staff screen holds the send-note entry.
        MessageSendActivity send = open(tab(STAFF, 2).findViewById(R.id.ll_message_send), MessageSendActivity.class);
        RecyclerView people = send.findViewById(R.id.recycler_view_img);
        // The receiver list starts with a single item, and clicking it opens MessagePickActivity.
        waitUntil(() -> people.getChildCount() == 1);
        MessagePickActivity pick = open(people.getChildAt(0), MessagePickActivity.class);
        // Clicking the department row picks its members. The counter shows one person, the same
        // 1003 the server later records as receiver.
        row(root(pick), "科研处").performClick();
        assertEquals("已选择 1 人", text(pick, R.id.testNum));
        pick.findViewById(R.id.btn_submit).performClick();
        waitUntil(pick::isFinishing);
        // Robolectric does not deliver the picker's result to the caller by itself, so the result
        // intent is handed to send here.
        shadowOf(send).receiveResult(new Intent(send, MessagePickActivity.class), Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        // The picked person now shows among the receivers.
        row(root(send), "周强");
        String title = "通知" + System.nanoTime();
        ((TextView) send.findViewById(R.id.edt_title)).setText(title);
        ((TextView) send.findViewById(R.id.edt_content)).setText("请按时参加");
        send.findViewById(R.id.send_out).performClick();
        waitUntil(send::isFinishing);
        assertEquals("发送成功", latestToast());
        // After sending, the screen starts MainActivity and finishes.
        assertEquals(MainActivity.class.getName(), shadowOf(send).getNextStartedActivity().getComponent().getClassName());
        JSONObject note = server.state().find("notes", "title", title);
        assertEquals(STAFF, note.getString("senderNo"));
        // receivers is a JSON array of objects with a no field, and the first one is 1003.
        assertEquals("1003", ((JSONObject) note.getJSONArray("receivers").get(0)).getString("no"));
    }

    /** Job 30: people ticked in a department's list and found by search join the receivers, a number with leading zeros
     * kept; a reused search row drops the photo it showed. */
    @Test
    public void pickPeopleAndSearch() {
        MessageSendActivity send = open(tab(STAFF, 2).findViewById(R.id.ll_message_send), MessageSendActivity.class);
        RecyclerView people = send.findViewById(R.id.recycler_view_img);
        waitUntil(() -> people.getChildCount() == 1);
        MessagePickActivity pick = open(people.getChildAt(0), MessagePickActivity.class);
        // The department's people list is opened through its onclickpeople view, because clicking
        // the row itself picks the whole department.
        MessagePickPeopleActivity dep = open(row(root(pick), "办公室").findViewById(R.id.onclickpeople), MessagePickPeopleActivity.class);
        row(root(dep), "吴敏").performClick();
        dep.findViewById(R.id.btn_submit).performClick();
        Intent picked = shadowOf(dep).getResultIntent();
        // Picked numbers come back as one string with a comma after each, for example "1004," for
        // one person.
        assertEquals("1004,", picked.getStringExtra("allTeacherNo"));
        MessagePickPeopleSouchActivity search = open(pick.findViewById(R.id.btn_sousuo_all), MessagePickPeopleSouchActivity.class);
        JSONObject wu = server.state().user("1004");
        // picURL is removed from 1004 for this search so its row binds with no photo, and put back
        // in finally.
        Object photo = wu.remove("picURL");
        try {
            search.findViewById(R.id.iv_search).performClick();
            row(root(search), "吴敏");
        } finally {
            wu.put("picURL", photo);
        }
        RecyclerView found = search.findViewById(R.id.recyclerViewList);
        // The rebound search row must hold no drawable, so a photo from an earlier binding of the
        // reused view is not carried over.
        assertNull(((ImageView) rebind(found, 0, found.getAdapter().getItemCount() - 1).findViewById(R.id.img_item)).getDrawable());
        ((TextView) search.findViewById(R.id.btn_ss_all)).setText("周");
        search.findViewById(R.id.iv_search).performClick();
        // The new query drops the earlier hit from the results before the other person is picked.
        waitUntil(() -> !shows(root(search), "吴敏"));
        row(root(search), "周强").performClick();
        search.findViewById(R.id.btn_submit).performClick();
        assertEquals("1003,", shadowOf(search).getResultIntent().getStringExtra("allTeacherNo"));
        // User 0105 is added for the leading-zero case. Its name must appear among the receivers,
        // which needs 0105 to be looked up as text and not as the number 105.
        JSONObject padded = server.state().add("users", new JSONObject().fluentPut("userNo", "0105").fluentPut("personName", "孙磊")
                .fluentPut("identity", "1").fluentPut("departmentNo", "101"));
        try {
            shadowOf(send).receiveResult(new Intent(send, MessagePickActivity.class), Activity.RESULT_OK,
                    new Intent().putExtra("allTeacherNo", "1004,1003,0105,"));
            row(root(send), "吴敏");
            row(root(send), "周强");
            row(root(send), "孙磊");
        } finally {
            // The removal holds the state's monitor, so it does not interleave with other code
            // that synchronizes on the same object.
            synchronized (server.state()) {
                server.table("users").remove(padded);
            }
        }
    }

    /** Stores a note notice from 1001 to 1002 (read) and 1003 (unread) and returns its title. */
    static String note() {
        // The title is unique per call, and the content is built from it for the dialog match.
        String title = "便签" + System.nanoTime();
        JSONArray to = new JSONArray();
        to.add(new JSONObject().fluentPut("no", "1002").fluentPut("isRead", "1"));
        to.add(new JSONObject().fluentPut("no", "1003").fluentPut("isRead", "0"));
        // Receivers are objects holding no and isRead, with 1002 read and 1003 unread, which the
        // sent-note detail counts as one and one.
        server.state().add("notes", new JSONObject().fluentPut("senderNo", STAFF).fluentPut("title", title)
                .fluentPut("content", title + "的内容").fluentPut("date", "2030-01-01 08:00").fluentPut("receivers", to));
        return title;
    }

    /** Job 31: the receiver sees the note notice, is told when it cannot be read, opens it and it is read. */
    @Test
    public void readReceivedNote() {
        String title = note();
        // 1003 is the unread receiver, so its row must show the dot.
        PJMeetingNoticeActivity a = open(tab("1003", 2).findViewById(R.id.ll_pj_meeting_notice), PJMeetingNoticeActivity.class);
        View row = row(root(a), title);
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_dot).getVisibility());
        assertTrue(shows(row, "来自: 陈明"));
        // The first content request is set to fail, so the first tap only shows that toast and the
        // second tap opens the note.
        answer("personal/getContent", 1, failure("通知暂不可读"));
        row.performClick();
        waitUntil(() -> latestToast().equals("通知暂不可读"));
        row.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), title + "的内容"));
        JSONObject note = server.state().find("notes", "title", title);
        // Index 1 of receivers is 1003, which must now be read.
        assertEquals("1", ((JSONObject) note.getJSONArray("receivers").get(1)).getString("isRead"));
    }

    /** Job 32: a sent note notice opens with its text and who has and has not read it. */
    @Test
    public void whoHasReadASentNote() {
        String title = note();
        PJMeetingNoticeActivity a = open(tab(STAFF, 2).findViewById(R.id.ll_pj_meeting_notice), PJMeetingNoticeActivity.class);
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Tab 1 of the notice screen lists the notes the user sent.
        PjDetailesActivity d = open(row(root(a), title), PjDetailesActivity.class);
        waitUntil(() -> text(d, R.id.pj_txt_dialog_content).equals(title + "的内容"));
        TabLayout tabs = d.findViewById(R.id.tabLayout);
        // The tab titles carry the counts from the two receivers: one read and one unread.
        assertEquals("已阅 1", tabs.getTabAt(0).getText().toString());
        assertEquals("未阅 1", tabs.getTabAt(1).getText().toString());
        // Each tab's page is a fragment from the pager adapter. The read page lists only the
        // reader, and the unread page lists the other receiver.
        BaseViewPagerAdapter pages = (BaseViewPagerAdapter) ((ViewPager) d.findViewById(R.id.viewPager)).getAdapter();
        row(pages.getItem(0).getView(), "刘芳");
        assertFalse(shows(pages.getItem(0).getView(), "周强"));
        row(pages.getItem(1).getView(), "周强");
    }
}
