/*
 * Builds a Realm query block with a single condition, which FitCloudHelper.whereYear applies to
 * the year field using the fragment's selectedDate at query time.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery

class YearQueryBuilder<T>(private val fragment: TodaySpecificFragment) :
    (RealmQuery<T>) -> Unit {
    override fun invoke(query: RealmQuery<T>) {
        with(query) {
            FitCloudHelper.whereYear(fragment.selectedDate, this, "year")
        }
    }
}
