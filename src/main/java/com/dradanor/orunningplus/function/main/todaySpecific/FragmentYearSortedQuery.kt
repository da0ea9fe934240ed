/*
 * Adds only a year condition from the fragment's selectedDate and sets no sort order, so the order
 * of results is left to the caller.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery

// Filters by the fragment's selected year only.
class FragmentYearSortedQuery(private val fragment: TodaySpecificFragment) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        FitCloudHelper.whereYear(fragment.selectedDate, query, "year")
    }
}
