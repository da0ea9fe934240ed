/*
 * Receives the four find-device callbacks and answers each one by handing a fixed Chinese status
 * text, with the tag "查找设备" (find device), to v0_2.h; no state is kept and nothing is returned.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.utils.LogConfig;
import com.veepoo.protocol.listener.data.IFindDevicelistener;

public final class FindDeviceListener implements IFindDevicelistener {
    @Override // com.veepoo.protocol.listener.data.IFindDevicelistener
    public final void findedDevice() {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.h("设备已经被找到", "查找设备");
    }

    @Override // com.veepoo.protocol.listener.data.IFindDevicelistener
    public final void findingDevice() {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.h("设备正在震动亮屏，处于查找状态中", "查找设备");
    }

    @Override // com.veepoo.protocol.listener.data.IFindDevicelistener
    public final void unFindDevice() {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.h("查找超时", "查找设备");
    }

    @Override // com.veepoo.protocol.listener.data.IFindDevicelistener
    public final void unSupportFindDeviceByPhone() {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.h("不支持通过手机找", "查找设备");
    }
}
