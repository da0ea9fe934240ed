package com.obvelio.android.ble;

/**
 * Scanner that finds the devices BLE requests run on.
 */
public final class BleScanner {
}
