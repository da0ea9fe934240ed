/*
 * Timer task that pushes a byte array through its BleProtocolManager owner when it fires. Mode 0
 * sends the bytes as given. Any other mode first wraps them with buildPacket using type byte 1,
 * then sends the resulting packet.
 */
package com.dradanor.orunningplus.manager;

import java.util.TimerTask;

public final class DelayedSendTask extends TimerTask {
    public final byte[] data;
    /**
     * 0 means raw send; every other value means a wrapped send, so values such as 1 or 7 behave
     * the same.
     */
    public final int mode;
    public final BleProtocolManager owner;

    public DelayedSendTask(BleProtocolManager bleProtocolManager, byte[] data, int mode) {
        this.mode = mode;
        this.owner = bleProtocolManager;
        this.data = data;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        byte[] data = this.data;
        BleProtocolManager bleProtocolManager = this.owner;
        switch (mode) {
            case 0:
                bleProtocolManager.sendBytes(data);
                return;
            default:
                bleProtocolManager.getClass();
                bleProtocolManager.sendBytes(BleProtocolManager.buildPacket((byte) 1, data));
                return;
        }
    }
}
