package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

/**
 * The daily sleep summaries of this device for one calendar day.
 */
class SleepSummaryQuery(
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
