/*
 * Whatever camera status the SDK reports, posts an END_CAMERA MessageEvent carrying
 * SessionSettingsHolder.settings on the default EventBus. Subscribers therefore see every status
 * change as the camera ending, and the status itself appears only in the text passed to v0_2.g.
 */
package com.dradanor.orunningplus.manager;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.utils.LogConfig;
import com.veepoo.protocol.listener.data.ICameraDataListener;
import com.veepoo.protocol.model.enums.ECameraStatus;

import org.greenrobot.eventbus.EventBus;
import bluetooth.event.MessageEvent;
import app.config.SessionSettingsHolder;

public final class CameraDataListener2 implements ICameraDataListener {
    @Override
    public void OnCameraDataChange(ECameraStatus status) {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        v0_2.g("手机控制手表相机关闭:" + status);
        EventBus.getDefault().post(new MessageEvent(SessionSettingsHolder.settings, "END_CAMERA"));
    }
}
