/*
 * Takes no address of its own, since FitCloudHelper.whereBleAddress supplies the macAddress step;
 * the date's year, month and day then go through FitCloudHelper on the same query.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Date

class MacDateFilterQuery(private val date: Date) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {


        FitCloudHelper.whereBleAddress(query, "macAddress")
        FitCloudHelper.whereDateY(date, query, "year")
        FitCloudHelper.whereDateS(date, query, "month")
        FitCloudHelper.whereDateN(date, query, "day")
    }
}
