/*
 * Query step that passes the address to g, then hands date to FitCloudHelper.whereYear and
 * whereMonth for the fields "year" and "month".
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery
import java.util.Date
import com.dradanor.orunningplus.fitCloud.FitCloudHelper

class MacYearMonthQuery(
    private val macAddress: String,
    private val date: Date
) : (RealmQuery<*>) -> Unit {
    override fun invoke(realmQuery: RealmQuery<*>) {
        realmQuery.g("macAddress", macAddress)
        FitCloudHelper.whereYear(date, realmQuery, "year")
        FitCloudHelper.whereMonth(date, realmQuery, "month")
    }
}
