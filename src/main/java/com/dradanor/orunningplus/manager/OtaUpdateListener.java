/*
 * Listener for firmware OTA events from JLOTAHolder that passes a message for each stage to v0_2.g
 * or a_2.r and turns the outcome into EventBus messages. Failure and success both post
 * FIRMWARE_UPDATE_END and differ only in the Boolean payload, FALSE or TRUE. Each progress report
 * posts FIRMWARE_UPDATE_PROGRESS with the percentage as a Float. The start, reconnect and DFULang
 * connection callbacks post no events, so subscribers see only progress and the final result.
 */
package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.jieli.ota.JLOTAHolder;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.dradanor.orunningplus.utils.LogConfig;

import bluetooth.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;

public final class OtaUpdateListener implements JLOTAHolder.OnJLDeviceOTAListener {
    @Override
    public final void onDFULangConnectFailed(String address) {
        String separator = LogConfig.LINE_SEPARATOR;
        androidx.recyclerview.widget.a_2.r("DFULang设备->onDFULangConnectFailed", address);
    }

    @Override
    public final void onDFULangConnectSuccess(String address) {
        String separator = LogConfig.LINE_SEPARATOR;
        androidx.recyclerview.widget.a_2.r("DFULang设备->onDFULangConnectSuccess", address);
    }

    @Override
    public final void onNeedReconnect(String address, String dfuLangAddress, boolean reconnectBySdk) {
        String separator = LogConfig.LINE_SEPARATOR;
        // Only builds and passes messages; no reconnect is started here and no event is posted.
        String message = "【杰理OTA】--->OTA升级dfuLang重连中: address = " + address + " , dfuLangAddress = " + dfuLangAddress + " , 是否由SDK重连 = " + reconnectBySdk;
        com.google.firebase.sessions.v0_2.g(message);
        com.google.firebase.sessions.v0_2.g("数据传输结束，开始搜索DFULang设备->设备内部升级");
    }

    @Override
    public final void onOTAFailed(BaseError baseError) {
        String separator = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.g("【杰理OTA】--->OTA升级【失败】:" + baseError);
        // The error's sub-code and message go out in a second message, and the end event is posted
        // after both.
        com.google.firebase.sessions.v0_2.g("升级失败，error: code = " + baseError.getSubCode() + " , msg = " + baseError.getMessage());
        EventBus.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.FALSE));
    }

    @Override
    public final void onOTAStart() {
        String separator = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.g("【杰理OTA】--->OTA升级【开始】");
    }

    @Override
    public final void onOTASuccess() {
        String separator = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.g("【杰理OTA】--->OTA升级【成功】100%");
        EventBus.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.TRUE));
    }

    @Override
    public final void onProgress(float f) {
        String separator = LogConfig.LINE_SEPARATOR;
        // The value is appended as given with a percent sign, so 42.5 becomes 42.5%. The same
        // float is boxed as the event payload.
        com.google.firebase.sessions.v0_2.g("【杰理OTA】--->OTA升级中:" + f + '%');
        EventBus.getDefault().post(new MessageEvent("FIRMWARE_UPDATE_PROGRESS", Float.valueOf(f)));
    }
}
