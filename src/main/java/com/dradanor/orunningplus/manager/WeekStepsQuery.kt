package com.dradanor.orunningplus.manager

import io.realm.RealmQuery
import java.util.Calendar
import java.util.Date

/**
 * The step records of this device from startDate up to the end of the week held by end.
 */
class WeekStepsQuery(
    private val macAddress: String,
    private val date: Date,
    private val startDate: Date,
    private val end: Calendar
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("macAddress", macAddress)
            .between("date", startDate, end.time)
    }
}
