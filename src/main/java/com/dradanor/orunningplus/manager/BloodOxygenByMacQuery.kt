package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

/**
 * The current (not history) blood oxygen readings of this device.
 */
class BloodOxygenByMacQuery(
    private val macAddress: String
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("macAddress", macAddress)
            .equalTo("isHistory", false)
    }
}
