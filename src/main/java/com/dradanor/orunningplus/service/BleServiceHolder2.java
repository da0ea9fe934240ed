/*
 * Keeps one BleService reference in a final field, with no null check.
 */
package com.dradanor.orunningplus.service;

public final class BleServiceHolder2 {
    public final BleService service;

    public BleServiceHolder2(BleService bleService) {
        this.service = bleService;
    }
}
