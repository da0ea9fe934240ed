package task;

import app.ble.gatt.BleConnectionManager;
import app.ble.protocol.PacketParser;

/**
 * A timeout posted on a handler; kind picks what it ends:
 * 26 a GATT connect that did not finish within its time, 27 a multi-packet frame that stopped
 * arriving.
 */
public final class TimeoutTask implements Runnable {
    public final Object target;
    public final int kind;

    public TimeoutTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 26: {
                BleConnectionManager manager = (BleConnectionManager) target;
                // A connection that came up in time leaves nothing to end.
                if (manager.connectionState == 2) {
                    return;
                }
                BleConnectionManager.logError("connect timeout");
                manager.disconnect();
                manager.closeGatt();
                manager.updateConnectionState(0);
                return;
            }
            default: {
                // The partial frame is dropped, so the next start packet opens a new one.
                PacketParser parser = (PacketParser) target;
                parser.packetBuffer = null;
                parser.expectedLength = 0;
                parser.ready = true;
                return;
            }
        }
    }
}
