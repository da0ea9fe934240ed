/*
 * Turns a ring connection result into a status string: code 0 passes CONNECTION_SUCCESS, and any
 * other code passes CONNECTION_FAILED_RECONNECT.
 */
package com.dradanor.orunningplus.manager;

import callbacks.ResultCallback;
import com.google.firebase.sessions.v0_2;

public final class RingConnectionListener implements ResultCallback {
    @Override
    public final void onResult(int code) {
        if (code == 0) {
            v0_2.g("指环连接成功");
            com.google.firebase.sessions.settings.b.j().e("CONNECTION_SUCCESS");
            return;
        }
        v0_2.g("指环连接失败");
        com.google.firebase.sessions.settings.b.j().e("CONNECTION_FAILED_RECONNECT");
    }
}
