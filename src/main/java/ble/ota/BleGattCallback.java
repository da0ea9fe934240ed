/*
 * Tracks the OTA GATT link in BleConnectState and posts progress text to an optional handler. Each
 * connection change clears the connecting flag. On connect it stores the device address, reports
 * what 0 and starts service discovery, whose result is reported as 0 or 1. A disconnect reports 1
 * and closes the GATT.
 */
package ble.ota;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;

/**
 * GATT callback of the OTA connection. It keeps BleConnectState up to date and reports the
 * steps to the handler it is given: what 0 is an OTA step and 1 an error, both with a String.
 */
public class BleGattCallback extends BluetoothGattCallback {
    public final int kind;
    public final Context context;
    private Handler handler;

    public BleGattCallback(int kind) {
        this.kind = kind;
        this.context = null;
    }

    public BleGattCallback(Context context) {
        this.kind = 0;
        this.context = context;
    }

    public final void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Sets the same field as setHandler, so whichever of the two is called last receives the
     * reports.
     */
    public final void setOtaStateListener(Handler listener) {
        this.handler = listener;
    }

    private void report(int what, String text) {
        Handler target = this.handler;
        // With no handler set, reports are dropped rather than queued.
        if (target != null) {
            target.obtainMessage(what, text).sendToTarget();
        }
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        BleConnectState.connecting = false;
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            BleConnectState.address = gatt.getDevice().getAddress();
            report(0, "connected");
            gatt.discoverServices();
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            report(1, "disconnected, status " + status);
            // Closing here releases the GATT, so a new attempt must open a fresh connection.
            gatt.close();
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            report(0, "services discovered");
        } else {
            report(1, "service discovery failed, status " + status);
        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        // The status is not checked, so a failed write also releases the waiter.
        BleConnectState.descriptorWritten = true;
    }
}
