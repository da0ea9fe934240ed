package ota;

import android.content.Context;

import app.ble.gatt.BleConnectionManager;

import com.dradanor.orunningplus.OSportApplication;

/** Holds the Oplayer watch's GATT connection and sends the built frames over it. */
public final class ConnectRegistry {
    private static ConnectRegistry instance;

    public BleConnectionManager bleConnectionManager;

    public static synchronized ConnectRegistry getInstance() {
        if (instance == null) {
            instance = new ConnectRegistry();
        }
        return instance;
    }

    public ConnectRegistry() {
        Context context = OSportApplication.appContext;
        if (context != null) {
            BleConnectionManager manager = new BleConnectionManager(context);
            manager.initialize();
            this.bleConnectionManager = manager;
        }
    }

    /** False when there is no connection or the write did not start. */
    public final boolean send(byte[] data) {
        BleConnectionManager manager = this.bleConnectionManager;
        return manager != null && manager.writeData(data);
    }
}
