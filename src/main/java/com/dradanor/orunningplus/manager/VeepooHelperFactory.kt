/*
 * Each call creates a new ConnectStatusListener around the same VeepooManager, so callers that
 * need a single shared listener must keep the first result.
 */
package com.dradanor.orunningplus.manager

import kotlin.jvm.internal.Lambda

class VeepooHelperFactory(
    private val manager: VeepooManager
): Lambda<ConnectStatusListener>(0), Function0<ConnectStatusListener> {
    override fun invoke(): ConnectStatusListener {
        return ConnectStatusListener(this.manager)
    }
}
