/*
 * Realm query callback with the same three FitCloudHelper filters as PressureWeekRealmQueryA:
 * "macAddress", then "year" and "month" taken from the fragment's selectedDate when invoked.
 */
package com.dradanor.orunningplus.function.details.pecificDetails.week

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery

class PressureWeekRealmQueryB(private val fragment: PressureDetailWeekFragment) :
    (RealmQuery<*>) -> Unit {
    override fun invoke(it: RealmQuery<*>) {
        FitCloudHelper.whereBleAddress(it, "macAddress")
        FitCloudHelper.whereDateY(fragment.selectedDate, it, "year")
        FitCloudHelper.whereDateS(fragment.selectedDate, it, "month")
    }
}
