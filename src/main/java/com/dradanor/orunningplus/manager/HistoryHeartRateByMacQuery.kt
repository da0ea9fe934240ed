/*
 * Narrows a Realm query to the one history heart rate row of a device whose minute fields and rate
 * all equal the given values.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

/**
 * The stored history heart rate of this device at this minute with this value.
 */
class HistoryHeartRateByMacQuery(
    private val macAddress: String,
    private val heartRate: Int,
    private val year: Int,
    private val month: Int,
    private val day: Int,
    private val hour: Int,
    private val minute: Int
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        // The conditions are joined by AND, so a row that differs in any field, the rate included,
        // is not matched.
        query.equalTo("macAddress", macAddress)
            .equalTo("year", year)
            .equalTo("month", month)
            .equalTo("day", day)
            .equalTo("hour", hour)
            .equalTo("minute", minute)
            .equalTo("heartrate", heartRate)
            .equalTo("isHistory", true)
    }
}
