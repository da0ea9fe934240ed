/*
 * Narrows a Realm query to one device's records and hands the date and year field to
 * FitCloudHelper.whereDateY. It then keeps only dates from weekStart to the calendar's time.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Calendar
import java.util.Date

class WeekHistoryQuery(
    private val macAddress: String,
    private val date: Date,
    private val weekStart: Date,
    private val calendar: Calendar
) :
    (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo(
            "macAddress",
            macAddress
        )
        FitCloudHelper.whereDateY(
            date,
            query,
            "year"
        )
        // Realm's between includes both ends, and calendar.time is read when the query runs, not
        // when the object is built.
        query.between(
            "date",
            weekStart,
            calendar.time
        )
    }
}
