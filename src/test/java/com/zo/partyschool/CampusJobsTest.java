package com.zo.partyschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.zo.partyschool.activity.MainActivity;
import com.zo.partyschool.activity.WebUrlActivity;
import com.zo.partyschool.activity.X5WebviewActivity;
import com.zo.partyschool.activity.module1.HotlineActivity;
import com.zo.partyschool.activity.module1.NoticeListActivity;
import com.zo.partyschool.activity.module1.VideoListActivity;
import com.zo.partyschool.activity.module2.Option1Activity;
import com.zo.partyschool.activity.module2.Option2Activity;
import com.zo.partyschool.activity.module2.Option3Activity;
import com.zo.partyschool.activity.module2.Option4Activity;
import com.zo.partyschool.activity.module2.SchoolNewsActivity;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.fragment.Tab2Fragment;
import com.zo.partyschool.fragment.module2.SchoolDetail1Fragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 18-26: the campus tab and the school's public lists. */
public class CampusJobsTest extends AppTest {

    /** Logs in and opens the screen with the plain Intent its caller builds; waits until its list shows text. */
    static <T extends Activity> T open(String userNo, Class<T> cls, String text) {
        login(userNo, PASSWORD);
        T a = start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
        waitUntil(() -> shows(list(a), text));
        return a;
    }

    static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recycleView);
    }

    /** Taps row i and returns the Intent the screen started. */
    static Intent tap(Activity a, int i) {
        list(a).findViewHolderForAdapterPosition(i).itemView.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    /** The stored text of a server page (its id is its path). */
    static String page(String id) {
        return server.state().find("pages", "id", id).getString("content");
    }

    static String field(String table, int i, String key) {
        return server.table(table).getJSONObject(i).getString(key);
    }

    /** Asserts that the Intent opens cls on a page of the server that holds the text. */
    static void opens(Intent it, Class<?> cls, String title, String text) throws Exception {
        assertEquals(cls.getName(), it.getComponent().getClassName());
        assertEquals(title, it.getStringExtra("title"));
        assertTrue(get(it.getStringExtra("url")).contains(text));
    }

    /** Job 18: a failed first page is fetched again on retry, scrolling loads the next one, a row opens its notice. */
    @Test
    public void noticeBoardLoadsMoreAndOpensANotice() throws Exception {
        for (int i = 10; i < 31; i++) {
            server.state().add("announces", new JSONObject().fluentPut("classNo", "").fluentPut("title", "旧通知" + i)
                    .fluentPut("content", "内容" + i).fluentPut("publishTime", "2000-01-" + i + " 08:00"));
        }
        login(STUDENT, PASSWORD);
        answer("portal/announce", 1, failure("公告暂不可用"));
        NoticeListActivity a = start(NoticeListActivity.class, new Intent(RuntimeEnvironment.getApplication(), NoticeListActivity.class));
        RecyclerView rv = list(a);
        retry(rv);
        waitUntil(() -> {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            return shows(rv, "旧通知10");
        });
        View last = rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 2).itemView;
        assertEquals("旧通知10", text(last, R.id.txt_content));
        assertEquals("党校", text(last, R.id.txt_type));
        rv.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        String title = text(list(a).findViewHolderForAdapterPosition(0).itemView, R.id.txt_content);
        opens(tap(a, 0), WebUrlActivity.class, "详情", title);
    }

    /** Job 19: school news, newest first; a row opens its page. */
    @Test
    public void schoolNewsListsAndOpensNews() throws Exception {
        String newest = field("news", 5, "newsTitle");
        SchoolNewsActivity a = open(STUDENT, SchoolNewsActivity.class, newest);
        assertEquals(newest, text(list(a).findViewHolderForAdapterPosition(0).itemView, R.id.txt_item_title));
        opens(tap(a, 0), WebUrlActivity.class, "详情", field("news", 5, "content"));
    }

    /** Opens the campus tab of the main screen the login starts and waits for its featured videos. */
    static Tab2Fragment campusTab(String userNo) {
        MainActivity main = start(MainActivity.class, login(userNo, PASSWORD));
        shadowOf(main).getNextStartedActivity();
        ((ViewGroup) main.findViewById(R.id.bbl)).getChildAt(1).performClick();
        Tab2Fragment f = (Tab2Fragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof Tab2Fragment).findFirst().get();
        waitUntil(() -> f.isResumed() && shows(f.getView().findViewById(R.id.txt_video2), field("videos", 1, "title")));
        return f;
    }

    static Intent click(Fragment f, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        f.getView().findViewById(id).performClick();
        return shadowOf(f.getActivity()).getNextStartedActivity();
    }

    /** Job 20 (student): the student menu opens the portal's links and screens, a featured video opens in X5. */
    @Test
    public void campusTabForStudents() throws Exception {
        Tab2Fragment f = campusTab(STUDENT);
        assertTrue(f.getView().findViewById(R.id.ll_menu_1).isShown());
        assertTrue(shows(f.getView(), field("videos", 0, "title")));
        opens(click(f, R.id.img_xydt), WebUrlActivity.class, "校园导图", page("schoolMap"));
        opens(click(f, R.id.img_xyxz), WebUrlActivity.class, "学员须知", page("studentNotice"));
        opens(click(f, R.id.img_video2), X5WebviewActivity.class, field("videos", 1, "title"), field("videos", 1, "content"));
        int[] ids = {R.id.img_fwrx, R.id.ll_more_video, R.id.ll_option1, R.id.ll_option2, R.id.ll_option3, R.id.ll_option4};
        Class<?>[] screens = {HotlineActivity.class, VideoListActivity.class, Option1Activity.class, Option2Activity.class,
                Option3Activity.class, Option4Activity.class};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i].getName(), click(f, ids[i]).getComponent().getClassName());
        }
    }

    /** Job 20 (staff): the staff menu is shown instead; 公共服务 opens the school service page, a tap opens the hotlines. */
    @Test
    public void campusTabForStaff() throws Exception {
        Tab2Fragment f = campusTab(STAFF);
        assertTrue(f.getView().findViewById(R.id.ll_menu_2).isShown());
        assertTrue(!f.getView().findViewById(R.id.ll_menu_1).isShown());
        opens(click(f, R.id.img_menu_d), WebUrlActivity.class, "公共服务", page("schoolService"));
        assertEquals(HotlineActivity.class.getName(), click(f, R.id.img_menu_a).getComponent().getClassName());
    }

    /** Job 21: the main screen asks for the phone right; a hotline added on the server shows; without the right a tap is
     * refused, with it a tap asks and 呼叫 dials. */
    @Test
    public void hotlineAsksThenDials() {
        server.state().add("hotlines", new JSONObject().fluentPut("officeName", "保卫处").fluentPut("hotlineNo", "0101-6000099"));
        MainActivity main = start(MainActivity.class, login(STUDENT, PASSWORD));
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.CALL_PHONE));
        HotlineActivity a = start(HotlineActivity.class, new Intent(RuntimeEnvironment.getApplication(), HotlineActivity.class));
        waitUntil(() -> shows(list(a), "保卫处"));
        int row = server.table("hotlines").size() - 1;
        list(a).scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        View item = list(a).findViewHolderForAdapterPosition(row).itemView;
        item.performClick();
        assertEquals("请打开本应用拨打电话的权限", latestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        item.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(shows(d.getWindow().getDecorView(), "0101-6000099"));
        d.findViewById(R.id.confirm_btn).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0101-6000099", dial.getDataString());
    }

    /** Job 22: the course videos; a tile opens its video in the X5 screen. */
    @Test
    public void videoListOpensAVideo() throws Exception {
        VideoListActivity a = open(STUDENT, VideoListActivity.class, field("videos", 2, "title"));
        opens(tap(a, 2), X5WebviewActivity.class, field("videos", 2, "title"), field("videos", 2, "content"));
    }

    /** Job 23: two tabs, each a web page the server makes from its stored text. */
    @Test
    public void schoolOverviewShowsBothPages() throws Exception {
        login(STUDENT, PASSWORD);
        Option1Activity a = start(Option1Activity.class, new Intent(RuntimeEnvironment.getApplication(), Option1Activity.class));
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        assertEquals("校长寄语", tabs.getTabAt(1).getText().toString());
        List<Fragment> pages = a.getSupportFragmentManager().getFragments();
        String[] ids = {"school/introduce", "school/jiYu"};
        for (int i = 0; i < 2; i++) {
            assertTrue(pages.get(i) instanceof SchoolDetail1Fragment);
            String url = shadowOf((WebView) pages.get(i).getView().findViewById(R.id.webView)).getLastLoadedUrl();
            assertEquals(Config.urlApi + ids[i], url);
            assertTrue(get(url).contains(page(ids[i])));
        }
    }

    /** Job 24: research items newest first with their type label; a row opens its page. */
    @Test
    public void researchItemsOpenTheirPage() throws Exception {
        Option2Activity a = open(STUDENT, Option2Activity.class, field("scicons", 3, "sciConTitle"));
        View first = list(a).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(field("scicons", 3, "sciConTitle"), text(first, R.id.txt_title));
        assertEquals("咨政信息", text(first, R.id.txt_type));
        opens(tap(a, 0), WebUrlActivity.class, "详情", field("scicons", 3, "sciConContent"));
    }

    /** Job 25: the gallery; a picture opens the preview of all big pictures at that one. */
    @Test
    public void galleryOpensThePreview() {
        Option3Activity a = open(STUDENT, Option3Activity.class, field("pictures", 1, "schPicTitle"));
        Intent it = tap(a, 1);
        assertEquals(1, it.getIntExtra("CURRENT_ITEM", -1));
        List<ImageInfo> images = (List<ImageInfo>) it.getSerializableExtra("IMAGE_INFO");
        assertEquals(field("pictures", 1, "schBigPic"), images.get(1).getBigImageUrl());
        ImagePreviewActivity preview = start(ImagePreviewActivity.class, it);
        assertTrue(shows(preview.getWindow().getDecorView(), "2/" + server.table("pictures").size()));
    }

    /** Job 26: the scholars, their introductions in paragraphs; a card opens the scholar's page. */
    @Test
    public void scholarsOpenTheirPage() throws Exception {
        Option4Activity a = open(STUDENT, Option4Activity.class, field("scholars", 1, "name"));
        View card = list(a).findViewHolderForAdapterPosition(1).itemView;
        waitUntil(() -> text(card, R.id.txt_content).replace("\n", "").equals(field("scholars", 1, "introduce").replace("\n", "")));
        assertTrue(text(card, R.id.txt_content).startsWith("经济学教授。\n"));
        opens(tap(a, 1), WebUrlActivity.class, "详情", field("scholars", 1, "content"));
    }

    /** Job 26: an empty answer is dropped, with no failure shown. */
    @Test
    public void scholarsDropAnEmptyAnswer() {
        login(STUDENT, PASSWORD);
        answer("school/scholarList", 1, "");
        start(Option4Activity.class, new Intent(RuntimeEnvironment.getApplication(), Option4Activity.class));
        finishRequests();
        assertFalse(ShadowToast.showedToast("请求失败"));
    }
}
