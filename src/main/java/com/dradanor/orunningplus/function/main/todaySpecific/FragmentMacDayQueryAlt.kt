package com.dradanor.orunningplus.function.main.todaySpecific

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery

// Filters by device address and the fragment's selected year, month and day.
class FragmentMacDayQueryAlt(private val fragment: TodaySpecificFragment) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        // Field names must match the queried model; all four conditions are added to the same
        // query together.
        FitCloudHelper.whereBleAddress(query, "macAddress")
        FitCloudHelper.whereYear(fragment.selectedDate, query, "year")
        FitCloudHelper.whereMonth(fragment.selectedDate, query, "month")
        FitCloudHelper.whereDay(fragment.selectedDate, query, "day")
    }
}
