// Stand-in for the Baidu map/location SDK (com.baidu), written from this app's callers.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports the newest last-known position of Android's LocationManager (with a Geocoder address when
 * asked for) to the listeners on the main thread; without one it reports locType 62. As in the SDK,
 * requestLocation answers 1 before start, 2 with no listener and 6 within a second of the last request.
 */
public class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private long lastRequest = -1000;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * A start makes one request, and each later report needs another requestLocation call;
     * setScanSpan is ignored here, whereas the SDK, given a scan span of 1000 ms or more, keeps
     * reporting at that interval on its own.
     */
    public void start() {
        started = true;
        requestLocation();
    }

    public int requestLocation() {
        if (!started) return 1;
        if (listeners.isEmpty()) return 2;
        long now = SystemClock.elapsedRealtime();
        if (now - lastRequest < 1000) return 6;
        lastRequest = now;
        new Handler(Looper.getMainLooper()).post(this::report);
        return 0;
    }

    private void report() {
        BDLocation result = new BDLocation();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getAllProviders()) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
        } catch (SecurityException e) {
            best = null;
        }
        if (best != null) {
            result.locType = LocationManager.GPS_PROVIDER.equals(best.getProvider()) ? 61 : 161;
            result.latitude = best.getLatitude();
            result.longitude = best.getLongitude();
            result.radius = best.getAccuracy();
            result.coorType = "wgs84";
            result.locationID = best.getProvider() + best.getTime();
            if (option.needAddress) {
                try {
                    List<Address> found = new Geocoder(context).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                    if (found != null && !found.isEmpty()) result.addrStr = found.get(0).getAddressLine(0);
                } catch (Exception e) {
                    result.addrStr = null;
                }
            }
        }
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(result);
        }
    }
}
