/*
 * Holds one BluetoothDataSyncManager, set once in the constructor.
 */
package com.dradanor.orunningplus.manager;

public final class SourceHolder {
    public final BluetoothDataSyncManager source;

    public SourceHolder(BluetoothDataSyncManager source) {
        this.source = source;
    }
}
