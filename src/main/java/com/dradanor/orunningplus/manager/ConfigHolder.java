package com.dradanor.orunningplus.manager;

public final class ConfigHolder {
    /**
     * Keeps the device manager it was built with; the final field is never reassigned.
     */
    public final OplayerDeviceManager source;

    public ConfigHolder(OplayerDeviceManager oplayerDeviceManager) {
        this.source = oplayerDeviceManager;
    }
}
