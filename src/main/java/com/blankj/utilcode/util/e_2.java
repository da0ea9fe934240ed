package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.bluetooth.BleConnection;

// Main-thread handler of a watch connection: kind 4 turns each posted event into the
// connection's new state. Any other kind only receives the messages its owner's SDK posts.
public final class e_2 extends Handler {
    public final Object owner;
    public final int kind;

    public e_2(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        if (kind == 4) {
            ((BleConnection) owner).updateConnectionState(msg.what);
        }
    }
}
