// Stand-in for the Baidu map/location SDK (com.baidu), written from this app's callers.
package com.baidu.mapapi.map;

public class BaiduMap {
    public boolean myLocationEnabled;
    public MyLocationData myLocationData;
    public MapStatus mapStatus;

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public void setMapStatus(MapStatusUpdate update) {
        mapStatus = update.status;
    }
}
