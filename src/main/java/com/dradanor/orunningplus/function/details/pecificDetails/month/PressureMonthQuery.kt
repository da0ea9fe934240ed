/*
 * Month counterpart of the day filter: it applies FitCloudHelper conditions on macAddress, year
 * and month, using the fragment's selectedDate as it stands when loadMonthData runs the query.
 */
package com.dradanor.orunningplus.function.details.pecificDetails.month

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery

class PressureMonthQuery(private val fragment: PressureDetailMonthFragment):(RealmQuery<*>) ->Unit {
    override fun invoke(query: RealmQuery<*>) {
        FitCloudHelper.whereBleAddress(query,"macAddress")
        FitCloudHelper.whereDateY(fragment.selectedDate,query,"year")
        FitCloudHelper.whereDateS(fragment.selectedDate, query , "month")
    }

}
