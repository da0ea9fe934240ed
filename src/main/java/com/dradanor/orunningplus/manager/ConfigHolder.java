/*
 * Holds a single ChannelSyncManager, fixed at construction and exposed as a public final field.
 */
package com.dradanor.orunningplus.manager;

public final class ConfigHolder {
    public final ChannelSyncManager source;

    public ConfigHolder(ChannelSyncManager oplayerDeviceManager) {
        this.source = oplayerDeviceManager;
    }
}
