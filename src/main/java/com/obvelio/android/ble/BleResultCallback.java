package com.obvelio.android.ble;

/**
 * A request whose outcome is reported back to its caller.
 */
public class BleResultCallback extends BleRequest {
}
