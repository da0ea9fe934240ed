package com.dradanor.orunningplus.function.main.todaySpecific

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Date

// Filters by device address and the given date's year, month and day.
class DateMacDayQuery(private val date:Date) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        // The date is captured at construction, so this filter doesn't follow the fragment's later
        // selection.
        FitCloudHelper.whereBleAddress(query, "macAddress");
        FitCloudHelper.whereYear(date, query, "year");
        FitCloudHelper.whereMonth(date, query, "month");
        FitCloudHelper.whereDay(date, query, "day");
    }
}
