package org.slf4j.helpers

import com.dradanor.orunningplus.manager.HealthDataStore

/**
 * Hands out the app's health data store to code that reaches it through this holder.
 */
object HealthDataStoreHolder {
    val instance: HealthDataStore
        get() = HealthDataStore
}
