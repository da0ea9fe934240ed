package com.dradanor.orunningplus;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.google.firebase.sessions.y0_2;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ble.gatt.BleUuids;
import ble.BleGattManager;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * The watch's side of a GATT link on the host: its service, whose write characteristic keeps what
 * the app writes to it, offered on a shadow GATT for the app's link to discover.
 */
public final class WatchLink {
    /** What the app wrote to the watch, in order. */
    public final List<byte[]> sent = new CopyOnWriteArrayList<>();
    private final BluetoothGattService service;

    public WatchLink(UUID serviceUuid, UUID writeUuid) {
        service = new BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(writeUuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE) {
            @Override
            public boolean setValue(byte[] value) {
                sent.add(value.clone());
                return super.setValue(value);
            }
        });
    }

    /** The service of an Oplayer watch, which MRD's link names too. */
    public static WatchLink oplayer() {
        return new WatchLink(BleUuids.SERVICE_UUID, BleUuids.WRITE_UUID);
    }

    /** A pointer watch on the pointer link (BleGattManager), its service discovered. */
    public static WatchLink pointer() {
        BleGattManager link = y0_2.i0().bleManager;
        WatchLink watch = new WatchLink(link.serviceUuid, link.notifyCharUuid);
        link.gatt = watch.open("00:11:22:33:44:55", null);
        return watch;
    }

    /** Adds the Oplayer notify characteristic, with the client config descriptor that turns it on. */
    public WatchLink notifying() {
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(BleUuids.NOTIFY_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        return this;
    }

    /** Offers the service on a GATT the app opened; the app discovers it. */
    public void offer(BluetoothGatt gatt) {
        shadowOf(gatt).addDiscoverableService(service);
    }

    /** A GATT to the watch at that address, its events to the callback (if any), the service discovered. */
    public BluetoothGatt open(String address, BluetoothGattCallback callback) {
        BluetoothGatt gatt = ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address));
        if (callback != null) {
            shadowOf(gatt).setGattCallback(callback);
        }
        offer(gatt);
        gatt.discoverServices();
        return gatt;
    }
}
