// Stand-in for the ZH watch SDK's user id verification callback.
package com.zhapp.ble.callback;

public interface VerifyUserIdCallBack {
    void onVerifyState(int state);
}
