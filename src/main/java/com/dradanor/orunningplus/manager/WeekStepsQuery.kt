package com.dradanor.orunningplus.manager

import io.realm.RealmQuery
import java.util.Calendar
import java.util.Date

/**
 * The day totals (not the hourly rows) of this device from startDate up to the end of the week
 * held by end, so a week's days are counted once.
 */
class WeekStepsQuery(
    private val macAddress: String,
    private val date: Date,
    private val startDate: Date,
    private val end: Calendar
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("macAddress", macAddress)
            .equalTo("isHistory", false)
            .between("date", startDate, end.time)
    }
}
