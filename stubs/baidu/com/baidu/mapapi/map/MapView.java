// Stand-in for the Baidu map/location SDK (com.baidu), written from this app's callers.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A plain view: no map is drawn; its BaiduMap keeps what the app sets. */
public class MapView extends View {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onDestroy() {
    }
}
