/*
 * Drives the login flow under Robolectric against the test server that AppTest exposes. It covers
 * a refused login and a login for each role, the agreement dialog on a first start, the forced
 * change of a weak password, and the return to LoginActivity once the server has dropped the
 * token. Results are read from shared preferences, toasts, started intents and the server's stored
 * state. changesAWeakPassword puts the seeded password hash back at the end, so the account can
 * log in the same way again.
 */
package com.zo.partyschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.youth.xframe.utils.XPreferencesUtils;
import com.zo.partyschool.activity.LoginActivity;
import com.zo.partyschool.activity.MainActivity;
import com.zo.partyschool.activity.X5WebviewActivity;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.dialog.PowerDialog;
import com.zo.partyschool.fragment.BaseFragment;
import com.zo.partyschool.fragment.Tab12Fragment;
import com.zo.partyschool.fragment.Tab1Fragment;
import com.zo.partyschool.fragment.Tab2Fragment;
import com.zo.partyschool.fragment.Tab32Fragment;
import com.zo.partyschool.fragment.Tab3Fragment;
import com.zo.partyschool.fragment.Tab42Fragment;
import com.zo.partyschool.fragment.Tab4Fragment;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.xutils.common.util.MD5;

public class LoginJobsTest extends AppTest {

    /** Turns to the "me" tab and lists the tab fragments. */
    static List<Class<?>> tabs(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.bbl)).getChildAt(3).performClick();
        // The click on child 3 of the bottom bar comes first, so the fragments it brings in are
        // attached when the manager is read. Filtering on BaseFragment leaves out any other
        // fragments the manager holds. The list keeps the manager's order, and the assertions
        // compare that order.
        return main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BaseFragment).map(Object::getClass).collect(Collectors.toList());
    }

    /** Job 1: each role gets its own tabs; a wrong password is refused with the server's msg. */
    @Test
    public void logsInEachRoleToItsTabs() {
        // A refused login is expected to give no intent, and the toast must carry the server's
        // error text word for word.
        assertNull(login(STUDENT, "Wrong@123"));
        assertEquals("用户名或密码错误", latestToast());

        MainActivity main = start(MainActivity.class, login(STUDENT, PASSWORD));
        // The token saved in preferences must map, in the server's token table, to the student's
        // number, so it is the token issued for this login.
        assertEquals(STUDENT, server.state().tokens.get(pref(Config.PREFERENCES_TOKEN)));
        // The student gets Tab1, Tab2, Tab3, Tab4 and staff get Tab12, Tab2, Tab32, Tab42, so only
        // the second tab is shared by both roles.
        assertEquals(Arrays.asList(Tab1Fragment.class, Tab2Fragment.class, Tab3Fragment.class, Tab4Fragment.class), tabs(main));
        // The name arrives from a network answer after start, so it is polled rather than checked
        // once.
        waitUntil(() -> shows(main.getWindow().getDecorView(), "张三"));

        // Sets the stored login flag back to "0", the value it takes when a session is cleared,
        // before the staff login starts.
        XPreferencesUtils.put(Config.PREFERENCES_IS_LOGIN, "0");
        MainActivity staff = start(MainActivity.class, login(STAFF, PASSWORD));
        assertEquals(Arrays.asList(Tab12Fragment.class, Tab2Fragment.class, Tab32Fragment.class, Tab42Fragment.class), tabs(staff));
        // The staff-only label is on screen right away, while the name still has to be waited for.
        assertTrue(shows(staff.getWindow().getDecorView(), "协同办公"));
        waitUntil(() -> shows(staff.getWindow().getDecorView(), "陈明"));
    }

    /** Job 2: the agreement is asked before the first login; refusing closes, agreeing is stored. */
    @Test
    public void asksTheAgreementOnce() {
        // setup() runs the activity through resume, and on a first start with no stored consent
        // the agreement dialog must already be showing.
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PowerDialog && dialog.isShowing());
        // Refusing must finish the activity, not only dismiss the dialog.
        dialog.findViewById(R.id.txt_refuse).performClick();
        assertTrue(first.isFinishing());

        // A second fresh activity shows the dialog again, because refusing stored nothing.
        Robolectric.buildActivity(LoginActivity.class).setup();
        dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.txt_content);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        // The first clickable span in the dialog text, tapped just above, must start
        // X5WebviewActivity with the server's user.html page as its url extra.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(X5WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(Config.urlApi + "user.html", web.getStringExtra("url"));
        dialog.findViewById(R.id.txt_ok).performClick();
        // Agreeing stores the string "true" under the consent key.
        assertEquals("true", pref(Config.PREFERENCES_LOGIN_POWER));

        // The count of shown dialogs is the same before and after a third start, which shows that
        // no new dialog appears once consent is stored.
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    /** The latest dialog shown with the password fields (loading dialogs come and go beside it). */
    static Dialog passwordDialog() {
        // Shown dialogs are scanned in the order they were shown, and reduce keeps the last match.
        // After a second MainActivity start this picks the newest password dialog, not the
        // dismissed one. get() throws if no dialog has the old-password field.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.edt_old) != null).reduce((a, b) -> b).get();
    }

    /**
     * Puts the same new password into both the new and confirm fields, so only the strength rule
     * and the server's old-password check are tested.
     */
    static void fill(Dialog d, String old, String password) {
        ((TextView) d.findViewById(R.id.edt_old)).setText(old);
        ((TextView) d.findViewById(R.id.edt_new)).setText(password);
        ((TextView) d.findViewById(R.id.edt_confirm)).setText(password);
        d.findViewById(R.id.btnOK).performClick();
    }

    /** Job 3: a weak password must be changed; the rule is checked here, the old password by the server. */
    @Test
    public void changesAWeakPassword() {
        // The 2002 account holds the weak password 123456 (its hash is restored at the end), so
        // the forced-change dialog follows this login.
        Intent intent = login("2002", "123456");
        start(MainActivity.class, intent);
        Dialog dialog = passwordDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "密码强度低，需修改密码"));
        // The strength toast is asserted at once, with no waiting, because the rule is checked in
        // the app. Xyz#5678, used next, passes that rule.
        fill(dialog, "123456", "abcd1234");
        assertEquals("密码强度过低", latestToast());
        // A wrong old password passes the local rule and goes to the server. The server's refusal
        // closes the dialog, so another try needs a second MainActivity start.
        fill(dialog, "111111", "Xyz#5678");
        waitUntil(() -> latestToast().equals("原密码错误"));
        assertFalse(dialog.isShowing());

        // The same login intent is reused, and a new password dialog appears for the second try.
        start(MainActivity.class, intent);
        fill(passwordDialog(), "123456", "Xyz#5678");
        waitUntil(() -> latestToast().equals("密码修改成功"));
        // After success the stored passwordIsPowerful flag is "1" and the server holds the MD5 of
        // the new password.
        assertEquals("1", pref("passwordIsPowerful"));
        assertEquals(MD5.md5("Xyz#5678"), server.state().user("2002").getString("password"));
        // Restores the seeded weak password hash so this test can run again and other tests find
        // the account unchanged.
        server.state().user("2002").put("password", MD5.md5("123456"));
    }

    /** Job 4: an answer asking to log in again clears the login and opens LoginActivity. */
    @Test
    public void logsInAgainWhenTheSessionIsGone() {
        Intent intent = login(STAFF, PASSWORD);
        // The token is removed from the server's table after login but before MainActivity starts,
        // so its requests come back asking for a new login.
        server.state().tokens.remove(pref(Config.PREFERENCES_TOKEN));
        start(MainActivity.class, intent);
        // The login flag turning "0" shows the session was cleared. It is polled because the
        // answer arrives asynchronously.
        waitUntil(() -> "0".equals(pref(Config.PREFERENCES_IS_LOGIN)));
        assertTrue(latestToast().contains("重新登录"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK means the activities under the login screen are dropped.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The LoginActivity started from that intent must stay open rather than finish at once.
        assertFalse(start(LoginActivity.class, next).isFinishing());
    }
}
