/*
 * Same steps as MacCurrDateFilter: the given address goes to the macAddress field, then currDate's
 * year, month and day go through FitCloudHelper on one query.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Date

class MacCurrDateQuery(private val macAddress: String, private val currDate: Date,) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {


        query.g("macAddress", macAddress)
        FitCloudHelper.whereDateY(currDate, query, "year")
        FitCloudHelper.whereDateS(currDate, query, "month")
        FitCloudHelper.whereDateN(currDate, query, "day")
    }
}
