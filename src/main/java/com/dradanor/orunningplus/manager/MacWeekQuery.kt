/*
 * Query step that passes the address to g, the year of date through FitCloudHelper.whereYear, then
 * weekStart and the calendar's time to b.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery
import java.util.Calendar
import java.util.Date
import com.dradanor.orunningplus.fitCloud.FitCloudHelper

class MacWeekQuery(
    private val macAddress: String,
    private val date: Date,
    private val weekStart: Date,
    private val calendar: Calendar
) : (RealmQuery<*>) -> Unit {
    override fun invoke(realmQuery: RealmQuery<*>) {
        realmQuery.g("macAddress", macAddress)
        FitCloudHelper.whereYear(date, realmQuery, "year")
        // calendar.time is read when the query runs, not when this object is built, so later
        // changes to the calendar move the end bound.
        realmQuery.b(weekStart, calendar.time)
    }
}
