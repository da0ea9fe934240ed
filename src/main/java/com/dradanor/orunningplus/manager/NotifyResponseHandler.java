/*
 * Once the SDK reports the result of the notify request, asks VPOperateManager for an MTU of 247
 * with a t_2(22) callback, whatever the response code is. Incoming notifications in onNotify are
 * ignored.
 */
package com.dradanor.orunningplus.manager;

import com.google.firebase.sessions.v0_2;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.dradanor.orunningplus.utils.LogConfig;
import com.veepoo.protocol.VPOperateManager;

import java.util.UUID;

public final class NotifyResponseHandler implements BleNotifyResponse {

    @Override
    public void onNotify(UUID service, UUID character, byte[] value) {

    }

    @Override
    public void onResponse(int code) {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        v0_2.g("输出已开启通知=");

        VPOperateManager.getInstance().changeMTU(247, new androidx.camera.core.t_2(22));

    }
}
