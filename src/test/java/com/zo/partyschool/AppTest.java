package com.zo.partyschool;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.youth.xframe.utils.XPreferencesUtils;
import com.zo.partyschool.activity.LoginActivity;
import com.zo.partyschool.application.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendServer;

/** Runs the app under Robolectric against the backend replacement, started once on a free port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String STUDENT = "2001", STAFF = "1001", PASSWORD = "Abc@1234";
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = new BackendServer(Paths.get("stubs/server/data"));
            server.start(0);
            System.setProperty("partyschool.api", server.baseUrl());
        }
    }

    /** A ButterKnife click left un-idled at the end of a test would disable its clicks in every later test. */
    @Before
    public void enableButterKnifeClicks() throws Exception {
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.setBoolean(null, true);
    }

    /** A loading dialog an earlier test left showing belongs to a reset looper: dismissing it would throw. */
    @Before
    public void dropStaleLoadingDialog() {
        org.robolectric.util.ReflectionHelpers.setStaticField(com.youth.xframe.widget.XLoadingDialog.class, "dialog", null);
    }

    /** Config and FileProvider keep the external storage of the JVM's first test: point them at this test's. */
    @Before
    public void rootFileDirectoryOnThisTestsStorage() {
        Config.ROOT_FILE_DIRECTORY = android.os.Environment.getExternalStorageDirectory() + java.io.File.separator + "PartySchool";
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
    }

    /** Requests still running get their answers in this test, not in the set-up of the next one. */
    @After
    public void finishRequests() {
        java.util.concurrent.ThreadPoolExecutor pool = ((org.xutils.common.task.PriorityExecutor) org.robolectric.util.ReflectionHelpers
                .getStaticField(org.xutils.http.HttpTask.class, "HTTP_EXECUTOR")).getThreadPoolExecutor();
        waitUntil(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, its clock keeping pace, until the condition holds (xUtils posts its callbacks there). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static String pref(String key) {
        return String.valueOf(XPreferencesUtils.get(key, ""));
    }

    public static String latestToast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Logs in through LoginActivity, the agreement already accepted; returns the screen it starts. */
    public static Intent login(String userNo, String password) {
        XPreferencesUtils.put(Config.PREFERENCES_LOGIN_POWER, true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.edt_user_no)).setText(userNo);
        ((TextView) login.findViewById(R.id.edt_password)).setText(password);
        int toasts = ShadowToast.shownToastCount();
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> "1".equals(pref(Config.PREFERENCES_IS_LOGIN)) || ShadowToast.shownToastCount() > toasts);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Starts the activity the intent names and waits until the view with the id shows the text. */
    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        assertNotNull(activity);
        return activity;
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Every view of the class under v, in layout order. */
    public static <T extends View> List<T> all(View v, Class<T> cls) {
        List<T> out = new ArrayList<>();
        if (cls.isInstance(v)) out.add(cls.cast(v));
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i), cls));
        return out;
    }

    /** The body of a page or file the server serves. */
    public static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The server answers the next requests to the path with the body (a JSON object, or "" for an empty body), then as before. */
    public static void answer(String path, int times, Object body) {
        synchronized (server.state()) {
            Map<String, BackendServer.Route> routes = ReflectionHelpers.getField(server, "routes");
            BackendServer.Route real = routes.get(path);
            replaced.putIfAbsent(path, real);
            int[] left = {times};
            routes.put(path, q -> {
                if (--left[0] == 0) routes.put(path, real);
                return body;
            });
        }
    }

    private static final Map<String, BackendServer.Route> replaced = new HashMap<>();

    /** An answer not consumed by its test is not left for the next one. */
    @After
    public void restoreRoutes() {
        synchronized (server.state()) {
            Map<String, BackendServer.Route> routes = ReflectionHelpers.getField(server, "routes");
            routes.putAll(replaced);
            replaced.clear();
        }
    }

    /** An answer whose code is not "1". */
    public static JSONObject failure(String msg) {
        return new JSONObject().fluentPut("code", "0").fluentPut("msg", msg);
    }

    /** Taps the load-more row of the list once it shows the load error. */
    public static void retry(View list) {
        TextView[] footer = new TextView[1];
        waitUntil(() -> (footer[0] = all(list, TextView.class).stream()
                .filter(t -> t.isShown() && t.getText().toString().equals("加载失败，点击重试")).findFirst().orElse(null)) != null);
        footer[0].performClick();
    }

    /** Binds the item at position into the row the item at from shows, as a list does when it reuses a row. */
    public static View rebind(RecyclerView list, int from, int position) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(from);
        list.getAdapter().bindViewHolder(row, position);
        return row.itemView;
    }

    public static boolean shows(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown())
            return true;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
