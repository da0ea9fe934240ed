package com.dradanor.orunningplus.function.main.todaySpecific

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery

// Filters by device address and the fragment's selected year, month and day.
class FragmentMacDayQueryCopy(private val fragment: TodaySpecificFragment) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        FitCloudHelper.whereBleAddress(query, "macAddress")
        FitCloudHelper.whereYear(fragment.selectedDate, query, "year")
        FitCloudHelper.whereMonth(fragment.selectedDate, query, "month")
        // Day alone would match that day in every month and year, so year and month narrow it to
        // one date.
        FitCloudHelper.whereDay(fragment.selectedDate, query, "day")
    }
}
