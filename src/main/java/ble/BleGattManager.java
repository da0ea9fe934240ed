/*
 * Groups the GATT handle, the Android context, fixed service, characteristic and descriptor UUIDs
 * and byte buffers for one Bluetooth LE link, with a single lazily built instance in lock. All
 * fields are public and most are mutable, so every caller shares this state and must coordinate
 * its changes.
 */
package ble;

import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.goodix.ble.libble.v2.impl.procedure.GattEventCallback;
import com.dradanor.orunningplus.manager.ConnectStateHandler;
import com.dradanor.orunningplus.manager.ManagerFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.util2.AppUtils;

import java.util.UUID;

public final class BleGattManager {
    public final UUID serviceUuid = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public final UUID notifyCharUuid = UUID.fromString("0000fff6-0000-1000-8000-00805f9b34fb");
    public final UUID writeCharUuid = UUID.fromString("0000fff7-0000-1000-8000-00805f9b34fb");
    public final UUID descriptorUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public ConnectStateHandler deviceManager;
    public Context context;
    public BluetoothGatt gatt;
    public byte[] writeBuffer;
    public byte[] readBuffer;
    /**
     * A fixed 1536-byte scratch array is allocated with each instance, apart from writeBuffer and
     * readBuffer, which start out null.
     */
    public byte[] buffer = new byte[1536];
    /**
     * Built with this manager during construction, so it exists as soon as the manager does.
     */
    public final GattEventCallback procedure = new GattEventCallback(this, 8);

    public static final Lazy lock = AppUtils.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, ManagerFactory.gattManagerInitializer);
}
