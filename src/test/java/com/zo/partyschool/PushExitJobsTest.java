/*
 * Covers two app-wide paths: leaving from the main screen and handling push messages. The exit
 * test writes a file into Config.ROOT_FILE_DIRECTORY and sends a back key to MainActivity. It then
 * taps the OK view of the dialog that appears and expects the activity to finish and the file to
 * be gone. The push test sends one broadcast per case, with the push SDK's receive-message action
 * and a one-key JSON extra, and checks which Activity each one starts. The first Intent, the
 * salary one, is then started to check the month and total it shows.
 */
package com.zo.partyschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.zo.partyschool.activity.MainActivity;
import com.zo.partyschool.activity.module3.PJMeetingNoticeActivity;
import com.zo.partyschool.activity.module3.SignInActivity;
import com.zo.partyschool.activity.module3.SignInStatistics2Activity;
import com.zo.partyschool.activity.module4.MessageCenterActivity;
import com.zo.partyschool.activity.module4.SalaryInfoActivity;
import com.zo.partyschool.application.Config;

import java.io.File;
import java.nio.file.Files;
import java.time.YearMonth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class PushExitJobsTest extends AppTest {

    /** Job 5: the back key asks before leaving; leaving empties the file cache. */
    @Test
    public void exitsAndEmptiesTheFileCache() throws Exception {
        MainActivity main = start(MainActivity.class, login(STUDENT, PASSWORD));
        File cached = new File(Config.ROOT_FILE_DIRECTORY, "课件.pdf");
        // One byte is enough, since only the file's existence is checked.
        Files.write(cached.toPath(), new byte[]{1});
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Several dialogs may be on record, so the exit confirmation is picked as the one holding
        // tv_ok; get() fails the test if there is none.
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tv_ok) != null).findFirst().get();
        // The back key alone must not finish the activity.
        assertFalse(main.isFinishing());
        dialog.findViewById(R.id.tv_ok).performClick();
        assertTrue(main.isFinishing());
        assertFalse(cached.exists());
    }

    /** Job 7: a push through JMessageReceiver's manifest entry starts the screen its extra names; the salary one shows the pushed month. */
    @Test
    public void opensTheScreenOfAPush() {
        login(STAFF, PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        // YearMonth.toString gives the year-month text that the salary screen is expected to show
        // in txt_year.
        String month = YearMonth.now().minusMonths(1).toString();
        Object[][] cases = {{"createDate", month, SalaryInfoActivity.class}, {"messageId", "1", PJMeetingNoticeActivity.class},
                {"noticeId", "1", MessageCenterActivity.class}, {"signIn", "1", SignInActivity.class}, {"signStats", "1", SignInStatistics2Activity.class}};
        Intent salary = null;
        for (Object[] c : cases) {
            // The extra is a JSON object with the case's key and value, for example
            // {"signIn":"1"}. The package and category are set to the app's own name.
            app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(app.getPackageName())
                    .setPackage(app.getPackageName()).putExtra("cn.jpush.android.EXTRA", "{\"" + c[0] + "\":\"" + c[1] + "\"}"));
            // Idling runs the receiver before the started Intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(((Class<?>) c[2]).getName(), intent.getComponent().getClassName());
            // Only the first case's Intent is kept, and that is the salary case.
            salary = salary == null ? intent : salary;
        }
        SalaryInfoActivity screen = start(SalaryInfoActivity.class, salary);
        assertEquals(month, text(screen, R.id.txt_year));
        // The total loads after the screen starts, so the test waits for 6459.00 instead of
        // asserting at once.
        waitUntil(() -> text(screen, R.id.txt_sfhj).equals("6459.00"));
    }
}
