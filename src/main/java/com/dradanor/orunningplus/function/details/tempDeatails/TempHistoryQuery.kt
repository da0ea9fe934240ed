/*
 * Narrows a RealmQuery on TempBean to the BLE address in macAddress and to the year, month and day
 * of the given date, and also passes "isHistory" = true to the query.
 */
package com.dradanor.orunningplus.function.details.tempDeatails

import com.dradanor.orunningplus.bean.TempBean
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Date

class TempHistoryQuery(private val date: Date) : Function1<RealmQuery<TempBean>, Unit> {
    override operator fun invoke(query: RealmQuery<TempBean>) {
        FitCloudHelper.whereBleAddress(query, "macAddress")
        query.c("isHistory", true)

        //日
        FitCloudHelper.whereYear(date, query, "year")
        FitCloudHelper.whereMonth(date, query, "month")
        FitCloudHelper.whereDay(date, query, "day")
    }
}
