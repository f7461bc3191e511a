// Stand-in for the Baidu map/location SDK (com.baidu), written from this app's callers.
package com.baidu.mapapi.map;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
