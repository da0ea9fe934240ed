// Stand-in for the ZH watch SDK's connection state callback.
package com.zhapp.ble.callback;

public interface BleStateCallBack {
    void onConnectState(int state);
}
