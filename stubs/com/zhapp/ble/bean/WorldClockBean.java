// Stand-in for the ZH watch SDK's world clock entry.
package com.zhapp.ble.bean;

public class WorldClockBean {
    public String cityName;
    public int offset;
}
