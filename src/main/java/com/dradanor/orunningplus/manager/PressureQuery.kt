package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

/**
 * The stored stress readings of this device.
 */
class PressureQuery(
    private val macAddress: String
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("macAddress", macAddress)
    }
}
