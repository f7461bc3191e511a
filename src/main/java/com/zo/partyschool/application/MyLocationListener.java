/*
 * Receives Baidu location results and saves successful fixes as strings under the Config location
 * keys. When a result has no location ID, it asks MyApplication's shared client for another fix.
 */
package com.zo.partyschool.application;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.youth.xframe.utils.XPreferencesUtils;

public class MyLocationListener extends BDAbstractLocationListener{

    @Override
    public void onReceiveLocation(BDLocation location) {
        //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果

        double latitude = location.getLatitude();    //获取纬度信息
        double longitude = location.getLongitude();    //获取经度信息
        float radius = location.getRadius();    //获取定位精度

        String coorType = location.getCoorType();
        //获取经纬度坐标类型，以LocationClientOption中设置过的坐标类型为准

        int errorCode = location.getLocType();

        //61 GPS定位、161 网络定位、66 离线定位为成功结果；定位失败时保留上次的位置
        if (errorCode == 61 || errorCode == 161 || errorCode == 66) {
            // String concatenation turns 30.5 into "30.5", and a null address is stored as "null".
            XPreferencesUtils.put(Config.PREFERENCES_LATITUDE, latitude+"");
            XPreferencesUtils.put(Config.PREFERENCES_LONGITUDE, longitude+"");
            XPreferencesUtils.put(Config.PREFERENCES_RADIUS, radius+"");
            XPreferencesUtils.put(Config.PREFERENCES_ADDRESS, location.getAddrStr()+"");
        }

        // Relies on MyApplication.onCreate having created the static client.
        if (location.getLocationID()== null){
            MyApplication.mLocationClient.requestLocation();
        }

    }
}
