/*
 * Narrows a caller-supplied Realm query in place to one day's records for the macAddress field.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Date

// Filters history records by device address and the given date's day.
class DateHistoryMacDayQuery(private val date:Date) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        FitCloudHelper.whereBleAddress(query, "macAddress");
        query.c("isHistory", true)
        // All three date fields come from one Date held by reference, so mutating it later changes
        // what invoke matches.
        FitCloudHelper.whereYear(date, query, "year");
        FitCloudHelper.whereMonth(date, query, "month");
        FitCloudHelper.whereDay(date, query, "day");
    }
}
