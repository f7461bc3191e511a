// Stand-in for the Baidu map/location SDK (com.baidu), written from this app's callers.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
