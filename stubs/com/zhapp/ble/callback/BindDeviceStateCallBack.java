// Stand-in for the ZH watch SDK's bind result callback.
package com.zhapp.ble.callback;

import com.zhapp.ble.bean.BindDeviceBean;

public interface BindDeviceStateCallBack {
    void onDeviceInfo(BindDeviceBean bean);
}
