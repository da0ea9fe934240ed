/*
 * Narrows a Realm query by macAddress and lets FitCloudHelper.whereDateY add a condition for date
 * on the year field. It then passes weekStart and the calendar's time, read when invoke runs, to
 * b.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery

class WeekRangeQuery(
    private val macAddress: String,
    private val date: java.util.Date,
    private val weekStart: java.util.Date,
    private val calendar: java.util.Calendar
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", macAddress)
        FitCloudHelper.whereDateY(date, query, "year")
        query.b(weekStart, calendar.getTime())
    }
}
