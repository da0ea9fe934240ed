/*
 * Bridges the watch SDK's IConnectListener callbacks to the shared ConnectDfuManager. Incoming
 * bytes are reassembled by the manager; one command byte is decoded here into timestamped records,
 * and every other command goes to KCTBluetoothCommand with the manager's callback dispatcher.
 * Connection-state changes take one of two paths, chosen by the stored device info's DFU flag. In
 * normal mode, failures trigger up to three reconnects counted in the manager's packetCount,
 * success records a DFU address and schedules follow-up work, and authorization rejection unbinds
 * the device. In DFU mode, a successful connection picks a firmware upgrade routine from the
 * bracelet type and the stored firmware file path.
 */
package com.dradanor.orunningplus.manager;

import no.nordicsemi.android.dfu.DfuServiceInitiator;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import bytes.ByteUtils;
import com.kct.bluetooth.bean.BluetoothLeDevice;
import com.kct.bluetooth.callback.IConnectListener;
import com.kct.command.KCTBluetoothCommand;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity;
import com.dradanor.orunningplus.function.firmware.fundo.DfuService;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import kotlin.Lazy;
import dates.DateUtils;
import app.businesscard.DispatchRunnable;
import app.reflect.ReflectionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Receives raw data and connection-state callbacks from the watch link and acts on the shared
 * ConnectDfuManager; every branch returns as soon as its state is handled.
 */
public final class BleConnectListener implements IConnectListener {
    /**
     * Shared manager whose packetCount, mConnectionState, mGattDevice and firmwarePath fields are
     * read and written by the state callbacks below.
     */
    public final ConnectDfuManager deviceManager;

    public BleConnectListener(ConnectDfuManager bleWatchManager) {
        this.deviceManager = bleWatchManager;
    }

    /**
     * Handles one raw notification. Any exception from reassembly or parsing is caught at the end,
     * so a malformed packet is dropped rather than propagating to the caller.
     */
    @Override
    public final void onCommand_d2a(byte[] data) {
        String separator = LogConfig.LINE_SEPARATOR;
        androidx.recyclerview.widget.a_2.r("数据返回 onReceiveMessage ", ByteUtils.toHexString(data));
        ConnectDfuManager bleWatchManager = this.deviceManager;
        try {
            byte[] reassemblePacket = bleWatchManager.reassemblePacket(data);
            if (reassemblePacket == null) {
                com.google.firebase.sessions.v0_2.g("getIntactData data == null");
                return;
            }
            // Byte index 2 of the reassembled packet selects the handler. A packet shorter than
            // three bytes throws here and is handled by the catch below.
            byte command = reassemblePacket[2];
            androidx.camera.core.impl.CallbackDispatcher callbackDispatcher = bleWatchManager.mTaskBuilderGattOtaScanSpec;
            // Only command byte -81 is decoded locally. Every other command goes to
            // KCTBluetoothCommand together with the manager's dispatcher, and the data argument as
            // received, not the reassembled packet, is what gets passed.
            if (command != -81) {
                KCTBluetoothCommand.getInstance().d2a_command_Parse(AppServices.getAppContext(), data, callbackDispatcher);
                return;
            }
            // The first five bytes are skipped as a header and the rest is the payload. For
            // example, a 19-byte packet leaves 14 payload bytes, which is two records.
            int length = reassemblePacket.length - 5;
            byte[] payload = new byte[length];
            System.arraycopy(reassemblePacket, 5, payload, 0, reassemblePacket.length - 5);
            ArrayList arrayList = new ArrayList();
            com.google.firebase.sessions.v0_2.g("歷史血氧解析 原始数据  " + ByteUtils.toHexString(payload));
            // Each 7-byte record holds year, month, day, hour, minute, second and a value. If the
            // payload length is not a multiple of 7, the last partial record reads past the end,
            // the exception lands in the catch below, and onReceive is never called for that
            // packet.
            for (int i = 0; i < length; i += 7) {
                StringBuilder sb = new StringBuilder();
                // The year byte is appended after the literal prefix "20". The other fields are
                // appended without zero padding, and the resulting string is parsed with the
                // yyyy-MM-dd HH:mm:ss pattern.
                sb.append("20" + ((int) payload[i]));
                sb.append("-");
                sb.append(Byte.valueOf(payload[i + 1]));
                sb.append("-");
                sb.append(Byte.valueOf(payload[i + 2]));
                sb.append(" ");
                sb.append(Byte.valueOf(payload[i + 3]));
                sb.append(":");
                sb.append(Byte.valueOf(payload[i + 4]));
                sb.append(":");
                sb.append(Byte.valueOf(payload[i + 5]));
                String rowSeparator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("歷史血氧解析  " + ((Object) sb));
                Date parseDate = DateUtils.parseDate(sb.toString(), "yyyy-MM-dd HH:mm:ss");
                // Each record becomes a map with key "date" for the parsed Date and key "bo" for
                // the seventh byte widened to an Integer. The maps are collected in payload order.
                HashMap hashMap = new HashMap();
                hashMap.put("date", parseDate);
                hashMap.put("bo", Integer.valueOf(payload[i + 6]));
                arrayList.add(hashMap);
            }
            // The whole list is delivered in a single onReceive call with the command byte and a
            // true flag, wrapped as the only element of an Object array.
            callbackDispatcher.onReceive(command, true, new Object[]{arrayList});
        } catch (Exception e) {
            e.printStackTrace();
            String errorSeparator = LogConfig.LINE_SEPARATOR;
            com.google.firebase.sessions.v0_2.j(e, "数据解析错误   ");
        }
    }

    @Override
    public final void onConnectDevice(BluetoothDevice bluetoothDevice) {
        String separator = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.g(" onConnectDevice  p0  " + bluetoothDevice);
    }

    /**
     * The isDFU flag of the device info read at entry chooses between normal and DFU handling.
     * Several branches fetch the device info again rather than reusing this copy.
     */
    @Override
    public final void onConnectState(int state, int newState) {
        String separator = LogConfig.LINE_SEPARATOR;
        Lazy userDataHolder = UserDataManager.lazyInstance;
        DeviceInfo currentInfo = com.google.firebase.sessions.v0_2.p().getDeviceInfo();
        com.google.firebase.sessions.v0_2.g(androidx.constraintlayout.core.parser.a_2.o("onConnectState: state  ", state,
                "   newState   ", newState, "  device  ").append(currentInfo).append(" ").toString());
        DeviceInfo deviceInfo = com.google.firebase.sessions.v0_2.p().getDeviceInfo();
        if (!deviceInfo.isDFU()) {
            // States 0 and 4 are both treated as a disconnect. When mConnectionState is false, for
            // example after an authorization rejection below, the event is ignored.
            if (newState == 0 || newState == 4) {
                if (!this.deviceManager.mConnectionState) {
                    return;
                }
                com.google.firebase.sessions.v0_2.g("onConnectState: 连接失败   " + com.google.firebase.sessions.v0_2.p().getDeviceInfo() + " ");
                // Gives up when Bluetooth is off, packetCount has reached 3, no gatt device is
                // stored, or the device info marks a manual disconnect; in that case the failure
                // status is reported and the counter is reset. Traced from zero, failures one to
                // three each increment the counter and reconnect, leaving it at 3, so the fourth
                // failure gives up.
                if (!BluetoothAdapter.getDefaultAdapter().isEnabled() || this.deviceManager.packetCount >= 3 || this.deviceManager.mGattDevice == null || com.google.firebase.sessions.v0_2.p().getDeviceInfo().isHandDisConnect()) {
                    com.google.firebase.sessions.v0_2.g("--连接失败");
                    Lazy scanControllerHolder = BleScanController.lazyInstance;
                    com.google.firebase.sessions.settings.b.j().handleConnectStatus("CONNECTION_FAILED_RECONNECT");
                    this.deviceManager.packetCount = 0;
                    return;
                }
                this.deviceManager.packetCount++;
                // Each retry reconnects to mGattDevice and passes the FUNDO_NEED_PAIR preference,
                // which defaults to false, as the third argument.
                boolean needPair = com.dradanor.orunningplus.utils.SpUtils.getBoolean("FUNDO_NEED_PAIR", false);
                ConnectDfuManager bleWatchManager = this.deviceManager;
                BluetoothDevice bluetoothDevice = bleWatchManager.mGattDevice;
                kotlin.Lazy watchManagerHolder = ConnectDfuManager.lazyFirstProvider;
                com.google.firebase.sessions.settings.b.h().connect(bluetoothDevice, 1, needPair, true, true);
                return;
            }
            if (newState == 2) {
                com.google.firebase.sessions.v0_2.g("onConnectState: --连接中");
                Lazy scanControllerHolder = BleScanController.lazyInstance;
                com.google.firebase.sessions.settings.b.j().handleConnectStatus("CONNECTIONNTING");
                return;
            }
            // A successful connection clears the retry counter and stores a DFU address derived
            // from the BLE address by incrementMacAddress; the Nordic path below reads that
            // address when kct_device_dfu_state is set. After one second on the main looper,
            // DispatchRunnable runs with the manager and the code 16.
            if (newState == 3) {
                com.google.firebase.sessions.v0_2.g("onConnectState: --连接成功 STATE_CONNECTED");
                this.deviceManager.packetCount = 0;
                deviceInfo.setDfuBleAddress(SportUtils.incrementMacAddress(deviceInfo.getBleAddress()));
                com.google.firebase.sessions.v0_2.p().setDeviceInfo(deviceInfo);
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this.deviceManager, 16), 1000L);
                return;
            }
            if (newState == 5) {
                com.google.firebase.sessions.v0_2.g("onConnectState: --授权发起");
                Lazy scanControllerHolder = BleScanController.lazyInstance;
                com.google.firebase.sessions.settings.b.j().handleConnectStatus("CONNECTIONNTING");
                return;
            }
            // Any state other than 0, 2, 3, 4, 5 or 6 ends here with no effect.
            if (newState != 6) {
                return;
            }
            com.google.firebase.sessions.v0_2.g("onConnectState: --授权拒绝");
            // Clearing mConnectionState makes later disconnect callbacks return early instead of
            // reconnecting. The device info is also marked unbound and not hand-disconnected
            // before it is passed to RealmExtensionsKt.a.
            this.deviceManager.mConnectionState = false;
            DeviceInfo boundInfo = com.google.firebase.sessions.v0_2.p().getDeviceInfo();
            boundInfo.setBind(false);
            boundInfo.setHandDisConnect(false);
            RealmExtensionsKt.a(boundInfo);
            Lazy scanControllerHolder = BleScanController.lazyInstance;
            com.google.firebase.sessions.settings.b.j().handleConnectStatus("CONNECTION_FAILED_RECONNECT");
            return;
        }
        ConnectDfuManager watchManager = this.deviceManager;
        com.google.firebase.sessions.v0_2.g("连接DFU设备  " + newState);
        // In DFU mode, the disconnect and connecting states change nothing and no reconnect is
        // attempted.
        if (newState == 0 || newState == 4) {
            com.google.firebase.sessions.v0_2.g("deviceDFUStateConnect: 断开连接 " + com.google.firebase.sessions.v0_2.p().getDeviceInfo());
            return;
        }
        if (newState == 2) {
            com.google.firebase.sessions.v0_2.g("deviceDFUStateConnect: 正在连接中");
            return;
        }
        if (newState != 3) {
            return;
        }
        // Scanning is stopped as soon as the DFU device connects, before any upgrade starts.
        Lazy scanControllerHolder = BleScanController.lazyInstance;
        com.google.firebase.sessions.settings.b.j().stopScan();
        com.google.firebase.sessions.v0_2.g("DFU设备连接成功  准备开始升级");
        DeviceInfo dfuDeviceInfo = com.google.firebase.sessions.v0_2.p().getDeviceInfo();
        String braceletType = dfuDeviceInfo.getBraceletType();
        String dfuFilePath = dfuDeviceInfo.getDfuFilePath();
        // The path is copied into the manager's firmwarePath, and each branch below reads it back
        // from there.
        watchManager.firmwarePath = dfuFilePath;
        boolean hasFilePath = true;
        if (dfuFilePath == null || dfuFilePath.length() == 0) {
            hasFilePath = false;
        }
        // An upgrade is attempted only for a non-empty path that passes isFileValid. Otherwise
        // control skips to the end, where the DFU flag is cleared and the link is closed.
        if (hasFilePath && ReflectionUtils.isFileValid(watchManager.firmwarePath)) {
            androidx.recyclerview.widget.a_2.r("deviceDFUStateConnect: filePath = ", watchManager.firmwarePath);
            if (braceletType != null) {
                // Switches on bracelet type by String.hashCode and confirms with equals, so hash
                // collisions are excluded: "0" hashes to 48, "10" to 1567, "20" to 1598 and "21"
                // to 1599. A null type, a collision or any other value falls through to the
                // unknown-type message and returns with the DFU flag still set.
                int hashCode = braceletType.hashCode();
                if (hashCode != 48) {
                    if (hashCode != 1567) {
                        if (hashCode != 1598) {
                            // Types "20" and "21" run the same steps. They open
                            // FirmwareUpdateActivity with IsUnfinished set, unless it is already
                            // on top, and then hand the path to prepareDfuUpgrade.
                            if (hashCode == 1599 && braceletType.equals("21")) {
                                String currentPath = watchManager.firmwarePath;
                                com.google.firebase.sessions.v0_2.g("启动 锐域平台 升级方法 filePath "
                                        + (currentPath == null || currentPath.length() == 0) + " ");
                                String filePath = watchManager.firmwarePath;
                                if (filePath == null) {
                                    return;
                                }
                                if (!watchManager.isFirmwareUpdateActivityTop()) {
                                    Context appContext = AppServices.getAppContext();
                                    Intent intent = new Intent(appContext, (Class<?>) FirmwareUpdateActivity.class);
                                    intent.putExtra("IsUnfinished", true);
                                    intent.addFlags(268468224);
                                    appContext.startActivity(intent);
                                }
                                watchManager.prepareDfuUpgrade(filePath);
                                return;
                            }
                        } else if (braceletType.equals("20")) {
                            String currentPath = watchManager.firmwarePath;
                            com.google.firebase.sessions.v0_2.g("启动 锐域平台 升级方法 filePath "
                                    + (currentPath == null || currentPath.length() == 0) + " ");
                            String filePath = watchManager.firmwarePath;
                            if (filePath == null) {
                                return;
                            }
                            if (!watchManager.isFirmwareUpdateActivityTop()) {
                                Context appContext = AppServices.getAppContext();
                                Intent intent = new Intent(appContext, (Class<?>) FirmwareUpdateActivity.class);
                                intent.putExtra("IsUnfinished", true);
                                intent.addFlags(268468224);
                                appContext.startActivity(intent);
                            }
                            watchManager.prepareDfuUpgrade(filePath);
                            return;
                        }
                    } else if (braceletType.equals("10")) {
                        // Type "10" shows the same activity but upgrades through
                        // upgradePxiFirmware instead.
                        String filePath = watchManager.firmwarePath;
                        if (filePath == null) {
                            return;
                        }
                        if (!watchManager.isFirmwareUpdateActivityTop()) {
                            Context appContext = AppServices.getAppContext();
                            Intent intent = new Intent(appContext, (Class<?>) FirmwareUpdateActivity.class);
                            intent.putExtra("IsUnfinished", true);
                            intent.addFlags(268468224);
                            appContext.startActivity(intent);
                        }
                        watchManager.upgradePxiFirmware(filePath);
                        return;
                    }
                } else if (braceletType.equals("0")) {
                    String filePath = watchManager.firmwarePath;
                    if (filePath == null) {
                        return;
                    }
                    com.google.firebase.sessions.v0_2.g("nordic 平台开始升级  " + filePath);
                    androidx.recyclerview.widget.a_2.t("nordic 文件是否存在  ", new File(filePath).exists());
                    // Type "0" uses the Nordic DFU library, and its notification channel is
                    // created before the service is started.
                    DfuServiceInitiator.createDfuNotificationChannel(AppServices.getAppContext());
                    // The kct_device_dfu_state preference picks the target: when true, the DFU
                    // address stored on connection is used; otherwise the normal BLE address is
                    // used.
                    String dfuBleAddress = com.dradanor.orunningplus.utils.SpUtils.getBoolean("kct_device_dfu_state", false) ? dfuDeviceInfo.getDfuBleAddress() : dfuDeviceInfo.getBleAddress();
                    // The initiator keeps the bond, enables the buttonless service in secure DFU,
                    // and takes the firmware as a zip at filePath. The start call then launches
                    // DfuService to run the transfer.
                    DfuServiceInitiator dfuStarter = new DfuServiceInitiator(dfuBleAddress)
                            .setDeviceName(dfuDeviceInfo.getBleName())
                            .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
                            .setKeepBond(true)
                            .setZip(filePath);
                    dfuStarter.start(AppServices.getAppContext(), DfuService.class);
                    return;
                }
            }
            com.google.firebase.sessions.v0_2.g("未知主板类型  " + dfuDeviceInfo);
            return;
        }
        // Without a usable firmware file, the DFU flag is cleared, the device info is passed to
        // RealmExtensionsKt.q, and the link is closed with disConnect_a2d.
        dfuDeviceInfo.setDFU(false);
        RealmExtensionsKt.q(dfuDeviceInfo);
        kotlin.Lazy watchManagerHolder = ConnectDfuManager.lazyFirstProvider;
        com.google.firebase.sessions.settings.b.h().disConnect_a2d();
    }

    @Override
    public final void onScanDevice(BluetoothLeDevice bluetoothLeDevice) {
        String separator = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.g(" onScanDevice  p0  " + bluetoothLeDevice);
    }
}
