/*
 * Passes a device address to a RealmQuery and leaves the year and month fields to FitCloudHelper,
 * which takes both from one Date instead of separate numbers.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Date

class MacDateQuery2(
    macAddress: String,
    date: Date
) : Function1<RealmQuery<*>, Unit> {

    private val macAddress = macAddress
    private val date = date

    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", macAddress)
        FitCloudHelper.whereDateY(date, query, "year")
        FitCloudHelper.whereDateS(date, query, "month")
    }
}
