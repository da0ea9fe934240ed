/*
 * Filter lambda: handed a Realm query, it adds equality conditions for one blood oxygen reading of
 * a device, letting a caller check whether that reading exists.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

/**
 * The stored history blood oxygen reading of this device at this second with this value.
 */
class HistoryBloodOxygenByMacQuery(
    private val macAddress: String,
    private val bloodOxygen: Int,
    private val year: Int,
    private val month: Int,
    private val day: Int,
    private val hour: Int,
    private val minute: Int,
    private val second: Int
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        // Conditions are ANDed on the same query; isHistory true keeps live readings out.
        query.equalTo("macAddress", macAddress)
            .equalTo("year", year)
            .equalTo("month", month)
            .equalTo("day", day)
            .equalTo("hour", hour)
            .equalTo("minute", minute)
            .equalTo("second", second)
            .equalTo("bloodOxygen", bloodOxygen)
            .equalTo("isHistory", true)
    }
}
