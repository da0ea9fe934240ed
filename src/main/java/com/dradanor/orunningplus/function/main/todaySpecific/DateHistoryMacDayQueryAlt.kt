/*
 * Applies the same day filter as DateHistoryMacDayQuery to a caller-supplied Realm query,
 * modifying it in place.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Date

// Filters history records by device address and the given date's day.
class DateHistoryMacDayQueryAlt(private val date: Date) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        FitCloudHelper.whereBleAddress(query, "macAddress")
        query.c("isHistory", true)
        // The Date is not copied at construction, so later changes to it move the matched year,
        // month and day.
        FitCloudHelper.whereYear(date, query, "year")
        FitCloudHelper.whereMonth(date, query, "month")
        FitCloudHelper.whereDay(date, query, "day")
    }
}
