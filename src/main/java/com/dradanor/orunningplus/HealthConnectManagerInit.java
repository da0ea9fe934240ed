/*
 * A Function0 that builds a HealthConnectManager for the application it holds. Each invoke call
 * creates a new manager.
 */
package com.dradanor.orunningplus;

import com.dradanor.orunningplus.function.googleFit.HealthConnectManager;

import kotlin.jvm.functions.Function0;

/** Builds the application's HealthConnectManager on its first use. */
final class HealthConnectManagerInit implements Function0<HealthConnectManager> {
    /**
     * Kept only so that invoke can pass it to the manager's constructor.
     */
    private final OSportApplication application;

    HealthConnectManagerInit(OSportApplication application) {
        this.application = application;
    }

    @Override
    public HealthConnectManager invoke() {
        return new HealthConnectManager(application);
    }
}
