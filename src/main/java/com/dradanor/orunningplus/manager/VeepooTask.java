/*
 * Runnable that calls one static VeepooManager step for its manager: kind 0 starts device
 * authentication, kind 1 starts dial authentication, and any other value runs onDeviceInfoReady.
 */
package com.dradanor.orunningplus.manager;

/**
 * 维泊的操作管理
 */
public final class VeepooTask implements Runnable {

    public final VeepooManager manager;
    public final int kind;

    public VeepooTask(VeepooManager veepooManager, int kind) {
        this.kind = kind;
        manager = veepooManager;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                VeepooManager.onDeviceAuthStart(manager);
                break;
            case 1:
                VeepooManager.onDialAuthStart(manager);
                break;
            default:
                VeepooManager.onDeviceInfoReady(manager);
                break;
        }
    }
}
