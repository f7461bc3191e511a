// Stand-in for the Baidu map/location SDK (com.baidu), written from this app's callers.
package com.baidu.mapapi;

import android.content.Context;

/** The stand-in map needs no engine, so there is nothing to initialise. */
public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
