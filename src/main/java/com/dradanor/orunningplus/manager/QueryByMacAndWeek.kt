/*
 * Adds conditions on macAddress and, through FitCloudHelper, on year to a Realm query. It then
 * sets a range that runs from weekStart to the calendar's time.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Calendar
import java.util.Date

/**
 * 按地址和周查询
 */
class QueryByMacAndWeek(
    private val macAddress: String,
    private val date: Date,
    private val weekStart: Date,
    private val calendar: Calendar
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", macAddress)
        FitCloudHelper.whereDateY(date, query, "year")
        // calendar.time is read each time the lambda runs, not at construction, so later changes
        // to the shared Calendar move this bound.
        query.b(weekStart, calendar.time)
    }
}
