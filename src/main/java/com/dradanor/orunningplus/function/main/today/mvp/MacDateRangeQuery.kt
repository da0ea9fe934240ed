/*
 * Covers a single day rather than a span: after FitCloudHelper's macAddress step, the date goes to
 * the year, month and day helpers, matching MacDateQuery.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Date

class MacDateRangeQuery(private val date: Date) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {


        FitCloudHelper.whereBleAddress(query, "macAddress")
        FitCloudHelper.whereDateY(date, query, "year")
        FitCloudHelper.whereDateS(date, query, "month")
        FitCloudHelper.whereDateN(date, query, "day")
    }
}
