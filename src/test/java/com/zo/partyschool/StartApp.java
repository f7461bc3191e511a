/*
 * Starts whatever activity the manifest marks as launcher and prints its visible view tree, plus
 * any dialog that is showing, as indented lines of class, resource name and text. The login steps
 * run only when both system properties are given, and they run in this order: accept, fill in,
 * click, wait, then build the next activity. They rely on waitUntil and latestToast from AppTest.
 */
package com.zo.partyschool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zo.partyschool.application.Config;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): the app on Robolectric against the backend replacement. Prints what the launcher
 * screen shows; with -Dstart.user and -Dstart.password it accepts the agreement, logs in and prints the main screen.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("backend: " + Config.urlApi);
        Application app = RuntimeEnvironment.getApplication();
        // The launcher class comes from the package manager's launch intent and is loaded by name,
        // so the command follows the manifest rather than naming an activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume, so its layout and any
        // dialog opened during start-up exist before printing.
        Activity login = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        print(login.getClass().getSimpleName(), login.getWindow().getDecorView());
        // ShadowDialog.getLatestDialog gives the last dialog created in the process, or null when
        // there was none; the isShowing check skips one already dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) print("dialog", dialog.getWindow().getDecorView());
        String user = System.getProperty("start.user"), password = System.getProperty("start.password");
        if (user == null || password == null) return;
        if (dialog != null && dialog.isShowing()) dialog.findViewById(R.id.txt_ok).performClick();
        ((TextView) login.findViewById(R.id.edt_user_no)).setText(user);
        ((TextView) login.findViewById(R.id.edt_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it; the wait also ends once latestToast stops returning the text "null".
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null || !latestToast().equals("null"));
        Intent next = shadowOf(login).getNextStartedActivity();
        // No started activity means the click ended in a toast instead, which is printed as the
        // refusal.
        if (next == null) {
            System.out.println("login refused: " + latestToast());
            return;
        }
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        // A clock condition turns waitUntil into a wait of about three seconds before the main
        // screen is printed.
        long end = System.currentTimeMillis() + 3000;
        waitUntil(() -> System.currentTimeMillis() > end);
        print(main.getClass().getSimpleName(), main.getWindow().getDecorView());
    }

    private static void print(String title, View root) {
        System.out.println("== " + title);
        print(root, 0);
    }

    private static void print(View v, int depth) {
        // A view that is GONE or INVISIBLE is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        // Only ids whose top byte is 0x7f, the app's own resource package, are named; for example
        // 0x7f0a0001 >>> 24 gives 0x7f. NO_ID (-1), framework ids and generated ids, which have a
        // top byte of 0, print no name.
        String id = v.getId() > 0 && (v.getId() >>> 24) == 0x7f ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
        // Buttons and edit fields are TextView subclasses, so their text is printed too.
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + id + text);
        // Each level adds two spaces of indent through depth + 1.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), depth + 1);
    }
}
