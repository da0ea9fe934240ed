/*
 * Filter lambda narrowing a caller's Realm query to one device and day.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery
import java.util.Calendar

/**
 * The current (not history) heart rates of this device today.
 */
class CurrentHeartRateQuery(
    private val macAddress: String,
    private val calendar: Calendar,
    private val year: Int,
    private val month: Int,
    private val day: Int
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        // Matching no hour or minute lets every live reading of that day through; history rows
        // drop out.
        query.equalTo("macAddress", macAddress)
            .equalTo("year", year)
            .equalTo("month", month)
            .equalTo("day", day)
            .equalTo("isHistory", false)
    }
}
