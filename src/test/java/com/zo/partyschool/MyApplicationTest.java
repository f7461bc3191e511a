/*
 * Checks two things the application sets up at startup. The first test needs MyApplication.db to
 * hold the DowmloadAppendixDB table, so that saving one row raises the count by one. The second
 * test primes Robolectric's LocationManager shadow with a GPS last-known fix and starts
 * MyApplication.mLocationClient, then waits for the latitude and longitude to appear in
 * preferences. It then clears the fix and requests again, to show that the stored coordinates
 * outlive a report that carries no fix.
 */
package com.zo.partyschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

import com.zo.partyschool.application.Config;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.bean.DowmloadAppendixDB;

import org.junit.Test;

public class MyApplicationTest extends AppTest {

    @Test
    public void startsWithTheDownloadTable() throws Exception {
        assertNotNull(MyApplication.db);
        // The count is taken before and after, rather than expecting a fixed number, so rows left
        // by earlier setup don't affect the check.
        long before = MyApplication.db.selector(DowmloadAppendixDB.class).count();
        MyApplication.db.save(new DowmloadAppendixDB("a.pdf", "http://127.0.0.1/a.pdf", 0, "", null, 0, 0));
        assertEquals(before + 1, MyApplication.db.selector(DowmloadAppendixDB.class).count());
    }

    /** Job 6: a location fix is stored for the screens that sign in, and kept when a later report has none. */
    @Test
    public void storesTheLocationFix() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.25);
        fix.setLongitude(121.5);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        MyApplication.mLocationClient.start();
        // The preference holds text, so the fix's 31.25 is compared as the string "31.25".
        waitUntil(() -> pref(Config.PREFERENCES_LATITUDE).equals("31.25"));
        assertEquals("121.5", pref(Config.PREFERENCES_LONGITUDE));
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        // Advancing the main looper by two seconds lets pending location work run before the next
        // request is made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // With no last-known fix, the request must still return 0.
        assertEquals(0, MyApplication.mLocationClient.requestLocation());
        shadowOf(Looper.getMainLooper()).idle();
        // The latitude still reads "31.25", so the empty report did not overwrite it.
        assertEquals("31.25", pref(Config.PREFERENCES_LATITUDE));
    }
}
