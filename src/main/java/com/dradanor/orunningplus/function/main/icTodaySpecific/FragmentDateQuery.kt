/*
 * Applies FitCloudHelper's macAddress, year, month and day helpers to a Realm query, taking the
 * date from the fragment instead of a fixed value.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery

class FragmentDateQuery(private val fragment: IcTodaySpecificFragment) : (RealmQuery<*>) -> Unit {

    override fun invoke(realmQuery: RealmQuery<*>) {
        FitCloudHelper.whereBleAddress(realmQuery, "macAddress")
        // selectedDate is read on each invoke, so a query built later follows the fragment's
        // current selection, not the one at construction.
        FitCloudHelper.whereYear(fragment.selectedDate,realmQuery,"year")
        FitCloudHelper.whereMonth(fragment.selectedDate,realmQuery,"month")
        FitCloudHelper.whereDay(fragment.selectedDate,realmQuery,"day")
    }
}
