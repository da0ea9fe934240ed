package com.dradanor.orunningplus.manager

import io.realm.RealmQuery
import java.util.Date

/**
 * The step records of this device on the calendar day of date.
 */
class PreviousDayStepQuery(
    private val macAddress: String,
    private val date: Date
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        val (start, end) = dayBounds(date)
        query.equalTo("macAddress", macAddress)
            .between("date", start, end)
    }
}
