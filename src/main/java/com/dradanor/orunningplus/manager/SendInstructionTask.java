/*
 * Timer task that sends one byte array over a transport chosen by mode. Mode 0 queues it on the
 * FundoBluetoothManager's AToDQueue, mode 1 hands it to v0_2.n().c, and any other value writes it
 * straight to a GATT characteristic. Modes 0 and 1 pass the hex form of the bytes to a_2.r after
 * sending; the default branch does so before the write.
 */
package com.dradanor.orunningplus.manager;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import com.dradanor.orunningplus.utils.LogConfig;

import ble.BleConnectionState;
import ble.BleGattManager;
import bytes.ByteUtils;
import app.bluetooth.FundoBluetoothManager;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import queue.AToDQueue;

import java.util.TimerTask;

public final class SendInstructionTask extends TimerTask {
    public final byte[] data;
    public final int mode;

    public SendInstructionTask(byte[] data, int mode) {
        this.mode = mode;
        this.data = data;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        byte[] data = this.data;
        switch (mode) {
            case 0:
                Lazy channelSyncInstance = ChannelSyncManager.instance;
                FundoBluetoothManager fundoManager = com.google.firebase.sessions.settings.d.s();
                // A missing connection or queue drops the bytes with only a debug log, yet the hex
                // text below is still produced as in a real send.
                if (fundoManager.bleConnection == null) {
                    Log.d("[FundoBluetoothManager]", "BLEBluetooth is null");
                } else {
                    AToDQueue commandQueue = fundoManager.bleDevice;
                    if (commandQueue == null) {
                        Log.d("[FundoBluetoothManager]", "AToDQueue is null");
                    } else {
                        commandQueue.send(data);
                    }
                }
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                androidx.recyclerview.widget.a_2.r("sendInstruction 发送数据 ", ByteUtils.toHexString(data));
                return;
            case 1:
                kotlin.Lazy connectDfuInstance = BluetoothDataSyncManager.instance;
                com.google.firebase.sessions.v0_2.n().c(data);
                String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                androidx.recyclerview.widget.a_2.r("sendInstruction 发送数据 ", ByteUtils.toHexString(data));
                return;
            default:
                String lineSeparator3 = LogConfig.LINE_SEPARATOR;
                androidx.recyclerview.widget.a_2.r("发送指令：", ByteUtils.toHexString(data));
                Lazy bleProtocolInstance = BleProtocolManager.lazyInstance;
                BleConnectionState bleConnectionState = com.google.firebase.sessions.y0_2.i0();
                bleConnectionState.getClass();
                // bleManager is a late-initialised property: reading it before it is set throws
                // UninitializedPropertyAccessException instead of yielding null.
                BleGattManager bleManager = bleConnectionState.bleManager;
                BluetoothGattCharacteristic bluetoothGattCharacteristic = null;
                if (bleManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bleManager");
                    throw null;
                }
                BluetoothGatt bluetoothGatt = bleManager.gatt;
                if (bluetoothGatt != null) {
                    // The characteristic is looked up on every send from serviceUuid and
                    // notifyCharUuid. A missing service or characteristic leaves it null and ends
                    // with an error log, not an exception.
                    BluetoothGattService service = bluetoothGatt.getService(bleManager.serviceUuid);
                    if (service != null) {
                        bluetoothGattCharacteristic = service.getCharacteristic(bleManager.notifyCharUuid);
                    }
                    if (bluetoothGattCharacteristic != null) {
                        // The value must be on the characteristic before the write request goes
                        // out. The boolean result of writeCharacteristic is not checked, so the
                        // following log appears for any attempt.
                        bluetoothGattCharacteristic.setValue(data);
                        bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
                        Log.e("BleManager", "writeCharacteristic ");
                        return;
                    }
                    Log.e("BleManager", "writeCharacteristic is NULL !!!!");
                    return;
                }
                Log.e("BleManager", "mBluetoothGatt is NULL !!!!");
                return;
        }
    }
}
