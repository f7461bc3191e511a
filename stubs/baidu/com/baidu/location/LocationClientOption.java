// Stand-in for the Baidu map/location SDK (com.baidu), written from this app's callers.
package com.baidu.location;

/** Of the options only the address request changes what the stand-in reports. */
public class LocationClientOption {
    boolean needAddress;

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setIgnoreKillProcess(boolean ignore) {
    }

    public void setEnableSimulateGps(boolean enable) {
    }

    public void setIsNeedLocationDescribe(boolean need) {
    }

    public enum LocationMode {
        Hight_Accuracy
    }
}
