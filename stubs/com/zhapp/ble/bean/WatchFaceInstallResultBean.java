// Stand-in for the ZH watch SDK's watch face install result.
package com.zhapp.ble.bean;

public class WatchFaceInstallResultBean {
    public int code;
}
