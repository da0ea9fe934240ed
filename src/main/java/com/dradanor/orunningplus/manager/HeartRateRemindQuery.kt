package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

/**
 * The heart rate reminders (type 1) of this device.
 */
class HeartRateRemindQuery(
    private val macAddress: String
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("bleMac", macAddress)
            .equalTo("type", 1)
    }
}
