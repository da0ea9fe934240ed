// Stand-in for the JieLi classic Bluetooth connect manager: no device connects.
package com.jieli.bluetooth_connect.impl;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.jieli.bluetooth_connect.bean.BluetoothOption;
import com.jieli.bluetooth_connect.interfaces.callback.BluetoothEventCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BluetoothManager {
    private static final int CONNECT_STATUS_DISCONNECT = 0;

    private final Context context;
    private final BluetoothOption option;
    private final List<BluetoothEventCallback> callbacks = new ArrayList<>();

    public BluetoothManager(Context context, BluetoothOption option) {
        this.context = context;
        this.option = option;
    }

    public void registerBluetoothCallback(BluetoothEventCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public int isConnectedByProfile(BluetoothDevice device) {
        return CONNECT_STATUS_DISCONNECT;
    }

    public void startConnectByBreProfiles(BluetoothDevice device) {
        for (BluetoothEventCallback callback : new ArrayList<>(callbacks)) {
            callback.onBtDeviceConnectStatus(device, CONNECT_STATUS_DISCONNECT);
        }
    }

    public void disconnectByProfiles(BluetoothDevice device) {
    }

    public static void b(BluetoothDevice device, UUID serviceUuid, UUID characteristicUuid, boolean success, byte[] value) {
    }
}
