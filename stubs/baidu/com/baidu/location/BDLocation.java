// Stand-in for the Baidu map/location SDK (com.baidu), written from this app's callers.
package com.baidu.location;

/** locType 61: GPS fix, 161: other provider's fix, 62: no fix. Coordinates are Android's own (wgs84). */
public class BDLocation {
    double latitude, longitude;
    float radius;
    int locType = 62;
    String addrStr, locationID, coorType;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getCoorType() {
        return coorType;
    }

    public int getLocType() {
        return locType;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getLocationID() {
        return locationID;
    }
}
