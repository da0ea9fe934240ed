// Stand-in for the ZH watch SDK's custom dial data callback.
package com.zhapp.ble.callback;

public interface DialDataCallBack {
    void onDialData(byte[] data);
}
