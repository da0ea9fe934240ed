package ble;

import android.content.Context;

/**
 * Reconnect state of a BLE link: the loop in TaskRunner keeps reconnecting while isReconnect is
 * set.
 */
public final class BleBluetooth {
    public volatile boolean isReconnect;
    public final Context mContext;

    public BleBluetooth(Context context) {
        this.mContext = context;
    }
}
