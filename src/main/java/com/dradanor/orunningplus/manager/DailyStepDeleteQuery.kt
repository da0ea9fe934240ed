/*
 * Filter lambda narrowing a caller's Realm query to one device and hour.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

/**
 * The step record of this device for one hour slot.
 */
class DailyStepDeleteQuery(
    private val macAddress: String,
    private val year: Int,
    private val month: Int,
    private val day: Int,
    private val hour: Int
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        // No isHistory or step condition is set, so every record in that slot matches.
        query.equalTo("macAddress", macAddress)
            .equalTo("year", year)
            .equalTo("month", month)
            .equalTo("day", day)
            .equalTo("hour", hour)
    }
}
