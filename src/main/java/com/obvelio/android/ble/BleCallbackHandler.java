package com.obvelio.android.ble;

/**
 * Handler that BLE callbacks are posted to.
 */
public final class BleCallbackHandler {
}
