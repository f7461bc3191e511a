// Stand-in for the Baidu map/location SDK (com.baidu), written from this app's callers.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
