package com.dradanor.orunningplus.function.main.todaySpecific

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery

// Filters by device address and the fragment's selected year, month and day.
class FragmentMacDayQuery(private val fragment: TodaySpecificFragment) : (RealmQuery<*>) -> Unit {
    /**
     * selectedDate is read on each invoke, so reusing this object follows the fragment's current
     * selection.
     */
    override fun invoke(query: RealmQuery<*>) {
        FitCloudHelper.whereBleAddress(query, "macAddress")
        FitCloudHelper.whereYear(fragment.selectedDate, query, "year")
        FitCloudHelper.whereMonth(fragment.selectedDate, query, "month")
        FitCloudHelper.whereDay(fragment.selectedDate, query, "day")
    }
}
