/*
 * Checked exception holding a BLE request in a private field.
 */
package com.obvelio.android.ble.exception;

import com.obvelio.android.ble.BleRequest;

public final class BleOperationException extends Exception{
    private BleRequest detail;
}
