// Stand-in for the ZH watch SDK's device info and battery callback.
package com.zhapp.ble.callback;

import com.zhapp.ble.bean.DeviceInfoBean;

public interface DeviceInfoCallBack {
    void onDeviceInfo(DeviceInfoBean bean);

    void onBatteryInfo(int battery, int detail);
}
