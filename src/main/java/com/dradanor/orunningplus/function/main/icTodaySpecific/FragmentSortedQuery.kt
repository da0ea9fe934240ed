/*
 * Same macAddress, year, month and day helpers as FragmentDateQuery, with p() called on the query
 * before them; the date is read from the fragment at invoke time.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery

class FragmentSortedQuery(private val fragment: IcTodaySpecificFragment) : (RealmQuery<*>) -> Unit {

    override fun invoke(realmQuery: RealmQuery<*>) {

        // p() comes first, as in DateSortedQuery and unlike DayQuery.
        realmQuery.p()

        FitCloudHelper.whereBleAddress(realmQuery, "macAddress")
        FitCloudHelper.whereYear(fragment.selectedDate,realmQuery,"year")
        FitCloudHelper.whereMonth(fragment.selectedDate,realmQuery,"month")
        FitCloudHelper.whereDay(fragment.selectedDate,realmQuery,"day")




    }
}
