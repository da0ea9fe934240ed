package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

/**
 * The day total (not the hourly rows) of this device for one calendar day, which a new total
 * replaces.
 */
class StepByMacDeleteQuery(
    private val macAddress: String,
    private val year: Int,
    private val month: Int,
    private val day: Int
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("macAddress", macAddress)
            .equalTo("year", year)
            .equalTo("month", month)
            .equalTo("day", day)
            .equalTo("isHistory", false)
    }
}
