package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.ble.gatt.BleConnectionManager;

// Main-thread handler of the GATT connection manager: each posted message becomes the new
// connection state.
public final class DispatchHandler extends Handler {
    public final Object owner;
    public final int kind;

    public DispatchHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        ((BleConnectionManager) owner).updateConnectionState(msg.what);
    }
}
