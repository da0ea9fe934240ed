/*
 * Adds one year condition to a caller-supplied Realm query, reading the fragment's selectedDate at
 * invoke time; month, day and address are left open.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery

// Filters by the fragment's selected year only.
class FragmentYearQuery(private val fragment: TodaySpecificFragment) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        FitCloudHelper.whereYear(fragment.selectedDate, query, "year")
    }
}
