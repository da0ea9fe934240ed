// Stand-in for the ZH watch SDK's unbind callback.
package com.zhapp.ble.callback;

public interface UnbindDeviceCallBack {
    void unbindDeviceSuccess();
}
