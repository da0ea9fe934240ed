// Stand-in for the ZH watch SDK's device info.
package com.zhapp.ble.bean;

public class DeviceInfoBean {
    public String mac;
    public String equipmentNumber;
}
