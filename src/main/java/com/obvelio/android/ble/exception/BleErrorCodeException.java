/*
 * Checked exception holding a BLE request and an integer code.
 */
package com.obvelio.android.ble.exception;

import com.obvelio.android.ble.BleRequest;

public final class BleErrorCodeException extends Exception{
    private BleRequest detail;
    private int code;
}
