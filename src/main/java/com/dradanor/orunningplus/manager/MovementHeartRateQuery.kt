package com.dradanor.orunningplus.manager

import io.realm.RealmQuery
import java.util.Date

/**
 * The heart rates of this device measured between start and end.
 */
class MovementHeartRateQuery(
    private val macAddress: String,
    private val start: Date,
    private val end: Date
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("macAddress", macAddress)
            .between("date", start, end)
    }
}
