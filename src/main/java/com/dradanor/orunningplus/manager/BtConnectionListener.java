/*
 * Receives classic Bluetooth connection events from the veepoo protocol library and hands each one
 * to the interface's default implementation, adding no behavior of its own.
 */
package com.dradanor.orunningplus.manager;

import com.veepoo.protocol.listener.data.IDeviceBTConnectionListener;

public final class BtConnectionListener implements IDeviceBTConnectionListener {
    @Override // com.veepoo.protocol.listener.data.IDeviceBTConnectionListener
    public final void onDeviceBTConnectTimeout() {
        // DefaultImpls holds the Kotlin interface's default bodies; each override here simply
        // forwards to them.
        IDeviceBTConnectionListener.DefaultImpls.onDeviceBTConnectTimeout(this);
    }

    @Override // com.veepoo.protocol.listener.data.IDeviceBTConnectionListener
    public final void onDeviceBTConnected() {
        IDeviceBTConnectionListener.DefaultImpls.onDeviceBTConnected(this);
    }

    @Override // com.veepoo.protocol.listener.data.IDeviceBTConnectionListener
    public final void onDeviceBTConnecting() {
        IDeviceBTConnectionListener.DefaultImpls.onDeviceBTConnecting(this);
    }

    @Override // com.veepoo.protocol.listener.data.IDeviceBTConnectionListener
    public final void onDeviceBTDisconnected() {
        IDeviceBTConnectionListener.DefaultImpls.onDeviceBTDisconnected(this);
    }
}
