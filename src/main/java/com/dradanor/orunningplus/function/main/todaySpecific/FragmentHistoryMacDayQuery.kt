/*
 * Narrows a caller-supplied Realm query in place to one day's records for the macAddress field.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery

// Filters history records by device address and the fragment's selected day.
class FragmentHistoryMacDayQuery(private val fragment: TodaySpecificFragment) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        FitCloudHelper.whereBleAddress(query, "macAddress")
        query.c("isHistory", true)
        // selectedDate is read on each invoke rather than at construction, so the filter follows
        // the fragment's selection at call time.
        FitCloudHelper.whereYear(fragment.selectedDate, query, "year")
        FitCloudHelper.whereMonth(fragment.selectedDate, query, "month")
        FitCloudHelper.whereDay(fragment.selectedDate, query, "day")
    }
}
