/*
 * Acts as a filter lambda: given a Realm query, it adds equality conditions pinning one exact
 * temperature reading.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

/**
 * The stored body temperature reading of the given device at this second with this value.
 */
class BodyTempByMacQuery(
    private val macAddress: String,
    private val year: Int,
    private val month: Int,
    private val day: Int,
    private val hour: Int,
    private val minute: Int,
    private val second: Int,
    private val temp: Float
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        // Conditions are ANDed onto the same query; only records flagged as history pass, so a
        // live reading with the same values is not matched.
        query.equalTo("macAddress", macAddress)
            .equalTo("year", year)
            .equalTo("month", month)
            .equalTo("day", day)
            .equalTo("hour", hour)
            .equalTo("minute", minute)
            .equalTo("second", second)
            .equalTo("temp", temp)
            .equalTo("isHistory", true)
    }
}
