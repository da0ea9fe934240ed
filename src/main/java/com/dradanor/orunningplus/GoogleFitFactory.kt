/*
 * A zero-argument supplier that builds a new HealthConnectManager for the captured application on
 * each invoke.
 */
package com.dradanor.orunningplus

import com.dradanor.orunningplus.function.googleFit.HealthConnectManager
import kotlin.jvm.internal.Lambda

class GoogleFitFactory(private val application: OSportApplication) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any {
        return HealthConnectManager(this.application)
    }
}
