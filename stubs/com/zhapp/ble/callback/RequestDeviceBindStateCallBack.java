// Stand-in for the ZH watch SDK's bind state query callback.
package com.zhapp.ble.callback;

public interface RequestDeviceBindStateCallBack {
    void onBindState(boolean bound);
}
