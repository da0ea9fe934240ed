/*
 * Turns integer connection-state codes and raw reply bytes from BleProtocolManager into app-level
 * effects. onConnectState stores every code on the manager. It then acts only on 100, 101 and 102,
 * sending a state string through the connection notifier. receiveBytes logs each reply and passes
 * it to the manager's parseResponse.
 */
package com.dradanor.orunningplus.manager;

import androidx.recyclerview.widget.LogHelper;
import com.google.firebase.sessions.AppLogger;
import com.google.firebase.sessions.settings.ManagerHolder;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;
import bytes.ByteUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

import java.util.Timer;

public final class ConnectStateHandler {
    public final BleProtocolManager bleManager;

    public ConnectStateHandler(BleProtocolManager bleProtocolManager) {
        this.bleManager = bleProtocolManager;
    }

    public final void onConnectState(int i) {
        String str = LogConfig.LINE_SEPARATOR;
        LogHelper.logValue(" 连接状态：  ", i);
        BleProtocolManager bleProtocolManager = this.bleManager;
        // Stored before any branch, so codes other than 100–102 are still recorded even though
        // nothing else happens for them.
        bleProtocolManager.connectState = i;
        Lazy lazy = UserDataManager.lazyInstance;
        DeviceInfo info = AppLogger.deviceInfoStore().getDeviceInfo();
        // Code 100: when a BLE address is known, saves a DFU address derived from it by
        // incrementMacAddress, then reports CONNECTION_SUCCESS.
        if (i == 100) {
            String bleAddress = info.getBleAddress();
            if (bleAddress.length() > 0) {
                info.setDfuBleAddress(SportUtils.incrementMacAddress(bleAddress));
                AppLogger.deviceInfoStore().saveDeviceInfo(info);
            }
            AppLogger.log("onConnectState: 连接成功  " + info);
            BleConnectManager bleConnectLazy = BleConnectManager.lazyInstance;
            ManagerHolder.connectionNotifier().notifyState("CONNECTION_SUCCESS");
            Lazy preferencesLazy = SpUtils.preferencesLazy;
            SpUtils.putValue(Boolean.TRUE, "POINTER_SUPPORT_NOT");
            // After success, CommandSendTask runs once on a new Timer thread one second later, not
            // on the caller's thread.
            new Timer().schedule(new CommandSendTask(bleProtocolManager, 0), 1000L);
            return;
        }
        if (i == 101) {
            AppLogger.log("onConnectState: 连接中");
            BleConnectManager bleConnectLazy = BleConnectManager.lazyInstance;
            ManagerHolder.connectionNotifier().notifyState("CONNECTIONNTING");
        } else {
            // Any code other than 100, 101 or 102 returns here with only the stored state changed.
            if (i != 102) {
                return;
            }
            AppLogger.log("蓝牙已断开");
            AppLogger.log("onConnectState: 连接失败");
            // Code 102 discards queued commands before reporting failure, so none are sent on the
            // next connection.
            bleProtocolManager.pendingCommands.clear();
            BleConnectManager bleConnectLazy = BleConnectManager.lazyInstance;
            ManagerHolder.connectionNotifier().notifyState("CONNECTION_FAILED_RECONNECT");
        }
    }

    public final void receiveBytes(byte[] byteArray) {
        Intrinsics.checkNotNullParameter(byteArray, "byteArray");
        String str = LogConfig.LINE_SEPARATOR;
        // Concatenating a byte array logs its type and identity hash, not its contents; the hex
        // form is logged next.
        AppLogger.log("输出ByteArray=" + byteArray);
        BleProtocolManager bleProtocolManager = this.bleManager;
        AppLogger.logWithTitle(" Receive " + ByteUtils.toHexString(byteArray), "命令回复");
        bleProtocolManager.parseResponse(byteArray);
    }
}
