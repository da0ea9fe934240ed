/*
 * Provides a callable that returns a HealthConnectClient built from the manager's context on every
 * invoke.
 */
package com.dradanor.orunningplus.function.googleFit

import androidx.health.connect.client.HealthConnectClient

class HealthConnectClientProvider(private val manager: HealthConnectManager) : () -> HealthConnectClient {
    override fun invoke(): HealthConnectClient {
        return HealthConnectClient.getOrCreate(manager.context)
    }
}
