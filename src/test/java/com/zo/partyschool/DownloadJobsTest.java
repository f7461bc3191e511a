/*
 * Follows learning materials from their list to a material's page and attachment list, then
 * through downloading, pausing, resuming, failing and deleting downloads, and opening files and
 * images. attachments walks the screens as a student and keeps the material page in the static
 * page field for tests that read its WebView. Download progress is read from the app's
 * DowmloadAppendixDB table through stored; the tests treat isFinish 1 as running, 2 as paused and
 * 3 as finished, matching the labels the download centre shows. Each step polls with waitUntil
 * until the table or the list reaches the expected state.
 */
package com.zo.partyschool;

import static com.zo.partyschool.ClassJobsTest.intent;
import static com.zo.partyschool.ClassJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.youth.xframe.utils.XPreferencesUtils;
import com.zo.partyschool.activity.AppendixListAcitvity;
import com.zo.partyschool.activity.AppendixListOpenAcitvity;
import com.zo.partyschool.activity.DownloadActivity;
import com.zo.partyschool.activity.FileDisplayActivity;
import com.zo.partyschool.activity.ImageOpenActivity;
import com.zo.partyschool.activity.module3.LearningMaterialsActivity;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.bean.DowmloadAppendixDB;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.util.Map;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 48 and 9-14: learning materials, their attachments, the download centre and the file viewers. */
public class DownloadJobsTest extends AppTest {

    /**
     * Set by attachments to the material page it opened; being static, it holds the page from the
     * latest call.
     */
    static AppendixListOpenAcitvity page;

    /** As a student: learning materials, then the material's page, then its attachments. */
    static AppendixListAcitvity attachments(String title) {
        login(STUDENT, PASSWORD);
        LearningMaterialsActivity m = start(LearningMaterialsActivity.class, intent(LearningMaterialsActivity.class));
        View list = m.findViewById(R.id.recycleView);
        waitUntil(() -> row(list, title) != null);
        row(list, title).performClick();
        // The material row's tap only records an intent; it is started by hand here, as is each
        // later screen.
        page = start(AppendixListOpenAcitvity.class, shadowOf(m).getNextStartedActivity());
        // The page's bar option leads to the material's attachment list.
        page.findViewById(R.id.txt_bar_option).performClick();
        return start(AppendixListAcitvity.class, shadowOf(page).getNextStartedActivity());
    }

    /**
     * First download row whose AttachmentName equals the name, or null when none does; the query's
     * checked exception is rethrown unchecked so the lookup can run inside waitUntil lambdas.
     */
    static DowmloadAppendixDB stored(String name) {
        try {
            return MyApplication.db.selector(DowmloadAppendixDB.class).where("AttachmentName", "=", name).findFirst();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Taps the attachment and confirms the download. */
    static void download(AppendixListAcitvity a, String name) {
        View list = a.findViewById(R.id.recyclerView);
        waitUntil(() -> row(list, name) != null);
        row(list, name).performClick();
        // The download begins only after the confirm dialog's tv_ok button is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
    }

    static DownloadActivity downloadCentre(AppendixListAcitvity a) {
        // The attachment list's bar option opens the download centre.
        a.findViewById(R.id.txt_bar_option).performClick();
        return start(DownloadActivity.class, shadowOf(a).getNextStartedActivity());
    }

    /**
     * Reads the whole file as UTF-8 text.
     */
    static String content(String path) throws Exception {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    /** Job 48: the materials, fetched again after a failure; a material opens its page, whose option lists its attachments. */
    @Test
    public void learningMaterialAttachments() throws Exception {
        login(STUDENT, PASSWORD);
        // The first class/learningMaterials call fails, so retry must fetch the materials again.
        answer("class/learningMaterials", 1, failure("资料暂不可用"));
        View materials = start(LearningMaterialsActivity.class, intent(LearningMaterialsActivity.class)).findViewById(R.id.recycleView);
        retry(materials);
        waitUntil(() -> row(materials, "第一单元学习资料") != null);
        // The login flag preference is set to 0 before attachments runs, whose own login call
        // comes after it.
        XPreferencesUtils.put(Config.PREFERENCES_IS_LOGIN, "0");
        AppendixListAcitvity a = attachments("第一单元学习资料");
        // The material page's WebView URL is fetched with get, and its body must hold the
        // material's description.
        assertTrue(get(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl()).contains("第一单元的讲义和参考材料。"));
        View list = a.findViewById(R.id.recyclerView);
        waitUntil(() -> shows(list, "unit1-handout.txt") && shows(list, "unit1-reading.txt"));
        // official-docs.txt belongs to the other material, 公文写作范文, and must not appear here.
        assertFalse(shows(list, "official-docs.txt"));
    }

    /** Job 9: a confirmed attachment is recorded in the download table and fetched into the app's folder. */
    @Test
    public void downloadsAnAttachment() throws Exception {
        AppendixListAcitvity a = attachments("第一单元学习资料");
        download(a, "unit1-handout.txt");
        // isFinish 3 is the finished state.
        waitUntil(() -> stored("unit1-handout.txt").getIsFinish() == 3);
        DowmloadAppendixDB row = stored("unit1-handout.txt");
        // The file is saved under ROOT_FILE_DIRECTORY with the attachment's own name.
        assertEquals(Config.ROOT_FILE_DIRECTORY + "/unit1-handout.txt", row.getLocalPath());
        assertEquals("第一单元讲义：党的创新理论概要。", content(row.getLocalPath()));
        assertEquals("下载完成，请前往下载中心查看", latestToast());
    }

    /** Job 10: the download centre lists the finished download and opens it. */
    @Test
    public void downloadCentreOpensAFinishedFile() {
        AppendixListAcitvity a = attachments("第一单元学习资料");
        download(a, "unit1-reading.txt");
        waitUntil(() -> stored("unit1-reading.txt").getIsFinish() == 3);
        DownloadActivity d = downloadCentre(a);
        View r = row(d.findViewById(R.id.recycleView), "unit1-reading.txt");
        assertTrue(shows(r, "下载完成"));
        r.performClick();
        // Tapping a finished row starts an ACTION_VIEW intent on the local file.
        Intent view = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().getPath().endsWith("/unit1-reading.txt"));
    }

    /** Job 11: a running download is paused, then resumed to its end. */
    @Test
    public void pausesAndResumesADownload() throws Exception {
        AppendixListAcitvity a = attachments("公文写作范文");
        DownloadActivity d;
        View list;
        // Holding the server's state keeps it from answering, so the download stays running.
        synchronized (server.state()) {
            download(a, "official-docs.txt");
            // The running state, isFinish 1, is awaited while the lock is still held, so the pause
            // is tried before the file can arrive.
            waitUntil(() -> stored("official-docs.txt").getIsFinish() == 1);
            d = downloadCentre(a);
            list = d.findViewById(R.id.recycleView);
            assertTrue(shows(row(list, "official-docs.txt"), "正在下载中..."));
            // Tapping the download area of a running row pauses it: the label turns to 下载暂停 and
            // isFinish to 2.
            row(list, "official-docs.txt").findViewById(R.id.llayout_download).performClick();
            assertTrue(shows(row(list, "official-docs.txt"), "下载暂停"));
            assertEquals(2, stored("official-docs.txt").getIsFinish());
        }
        // Once the lock is released the same tap resumes the download, which can now finish and
        // write the whole file.
        row(list, "official-docs.txt").findViewById(R.id.llayout_download).performClick();
        waitUntil(() -> shows(row(list, "official-docs.txt"), "下载完成"));
        assertEquals("公文范文：通知、请示、报告。", content(stored("official-docs.txt").getLocalPath()));
    }

    /** Jobs 10 and 11: a download that fails turns back to paused, to be resumed; the closed centre stops listening. */
    @Test
    public void failedDownloadTurnsToPaused() throws Exception {
        login(STUDENT, PASSWORD);
        // A row saved as paused, isFinish 2, whose URL points at port 1 on the loopback address,
        // where nothing is expected to listen, so resuming it fails.
        MyApplication.db.save(new DowmloadAppendixDB("lost.txt", "http://127.0.0.1:1/lost.txt", 2, "", null, 0, 0));
        // The number of LocalBroadcastManager receivers is read by reflection before the centre
        // opens, to compare with after it is destroyed.
        Map<?, ?> receivers = ReflectionHelpers.getField(LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()), "mReceivers");
        int listening = receivers.size();
        // An ActivityController is used instead of start, so the centre can later be paused,
        // stopped and destroyed.
        ActivityController<DownloadActivity> centre = Robolectric.buildActivity(DownloadActivity.class, intent(DownloadActivity.class)).setup();
        View list = centre.get().findViewById(R.id.recycleView);
        row(list, "lost.txt").findViewById(R.id.llayout_download).performClick();
        waitUntil(() -> latestToast().startsWith("下载失败"));
        // After the failure the row goes back to isFinish 2, the paused state, so it can be
        // resumed.
        assertEquals(2, stored("lost.txt").getIsFinish());
        waitUntil(() -> shows(row(list, "lost.txt"), "下载暂停"));
        centre.pause().stop().destroy();
        // Destroying the centre must bring the receiver count back to its earlier value.
        assertEquals(listening, receivers.size());
    }

    /** Job 12: a long press and a confirmation delete the download's row and file. */
    @Test
    public void deletesADownload() throws Exception {
        AppendixListAcitvity a = attachments("第一单元学习资料");
        download(a, "unit1-handout.txt");
        waitUntil(() -> stored("unit1-handout.txt").getIsFinish() == 3);
        File file = new File(stored("unit1-handout.txt").getLocalPath());
        DownloadActivity d = downloadCentre(a);
        View list = d.findViewById(R.id.recycleView);
        // A long press on the row opens the delete confirmation.
        row(list, "unit1-handout.txt").performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals("删除成功", latestToast());
        assertEquals(null, stored("unit1-handout.txt"));
        // The downloaded file must be gone from disk as well as from the table.
        assertFalse(file.exists());
        assertTrue(row(list, "unit1-handout.txt") == null);
    }

    /** Job 13: a remote file is fetched and, as the reader cannot show it, handed to a viewer app. */
    @Test
    public void displaysARemoteFile() throws Exception {
        login(STUDENT, PASSWORD);
        DownloadActivity host = start(DownloadActivity.class, intent(DownloadActivity.class));
        // openActivity gets the host activity, a server file URL and a display name containing a
        // space.
        FileDisplayActivity.openActivity(host, server.baseUrl() + "file/course-notes.txt", "course notes.txt");
        FileDisplayActivity f = start(FileDisplayActivity.class, shadowOf(host).getNextStartedActivity());
        waitUntil(f::isFinishing);
        Intent view = shadowOf(f).getNextStartedActivity();
        // The viewer intent carries the application/msword type even for this .txt file.
        assertEquals("application/msword", view.getType());
        // The saved name drops the space: course notes.txt becomes coursenotes.txt.
        assertTrue(view.getData().getPath().endsWith("/coursenotes.txt"));
        assertEquals("进修班讲义汇编。", content(Config.ROOT_FILE_DIRECTORY + "/coursenotes.txt"));
    }

    /** Job 14: one image, loaded from its url, under its title. */
    @Test
    public void opensAnImage() {
        login(STUDENT, PASSWORD);
        // The image URL and the title reach the screen as the url and title extras.
        ImageOpenActivity a = start(ImageOpenActivity.class, intent(ImageOpenActivity.class)
                .putExtra("url", server.baseUrl() + "img/album1.png").putExtra("title", "开班合影"));
        assertEquals("开班合影", text(a, R.id.txt_bar_title));
        // The image counts as loaded once the image view holds a drawable.
        waitUntil(() -> ((ImageView) a.findViewById(R.id.img_view)).getDrawable() != null);
    }
}
