/*
 * Filters a Realm query for one day's pressure records by applying FitCloudHelper conditions on
 * the macAddress, year, month and day fields, reading the fragment's selectedDate each time it is
 * invoked.
 */
package com.dradanor.orunningplus.function.details.pecificDetails.day

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery

class PressureDayQuery(private val fragment: PressureDetailDayFragment) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        FitCloudHelper.whereBleAddress(query,"macAddress")
        FitCloudHelper.whereYear(fragment.selectedDate,query,"year")
        FitCloudHelper.whereMonth(fragment.selectedDate, query , "month")
        FitCloudHelper.whereDay(fragment.selectedDate, query , "day")
    }
}
