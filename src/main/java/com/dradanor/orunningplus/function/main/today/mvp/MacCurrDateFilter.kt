/*
 * Applies the given address to the macAddress field first, then hands currDate to the
 * FitCloudHelper year, month and day helpers on the same Realm query.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Date

class MacCurrDateFilter(private val macAddress: String, private val currDate: Date,) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {


        query.g("macAddress", macAddress)
        FitCloudHelper.whereDateY(currDate, query, "year")
        FitCloudHelper.whereDateS(currDate, query, "month")
        FitCloudHelper.whereDateN(currDate, query, "day")
    }
}
