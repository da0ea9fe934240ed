package com.dradanor.orunningplus.function.sportStatistics

import io.realm.RealmQuery

/**
 * Sport records of the device with this address, and records stored without an address.
 */
class SportListQuery(private val macAddress: String) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("macAddress", macAddress)
            .or()
            .equalTo("macAddress", "")
    }
}
