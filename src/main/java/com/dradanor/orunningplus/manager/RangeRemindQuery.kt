package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

/**
 * The time range reminders (type 3) of this device.
 */
class RangeRemindQuery(
    private val macAddress: String
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("bleMac", macAddress)
            .equalTo("type", 3)
    }
}
