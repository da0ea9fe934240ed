package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

/**
 * The drink reminders (type 2) of this device.
 */
class DrinkRemindQuery(
    private val macAddress: String
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("bleMac", macAddress)
            .equalTo("type", 2)
    }
}
