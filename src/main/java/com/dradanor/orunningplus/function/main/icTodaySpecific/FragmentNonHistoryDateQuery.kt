/*
 * Selects non-history records for the fragment's selected day: whereBleAddress on macAddress,
 * isHistory set to false, then whereDateY, whereDateS and whereDateN on year, month and day.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery

class FragmentNonHistoryDateQuery(private val fragment: IcTodaySpecificFragment) :
    (RealmQuery<*>) -> Unit {
    
    override fun invoke(realmQuery: RealmQuery<*>) {
        FitCloudHelper.whereBleAddress(
            realmQuery,
            "macAddress"
        )
        realmQuery.c("isHistory", false)
        // The date is read from the fragment on each invoke, so it follows the current selection.
        FitCloudHelper.whereDateY(fragment.selectedDate, realmQuery, "year")
        FitCloudHelper.whereDateS(fragment.selectedDate, realmQuery, "month")
        FitCloudHelper.whereDateN(fragment.selectedDate, realmQuery, "day")
    }
}
