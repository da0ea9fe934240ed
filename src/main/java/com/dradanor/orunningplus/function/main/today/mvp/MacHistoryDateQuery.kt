/*
 * Runs the MacDateQuery steps with one extra condition, isHistory paired with false, placed
 * between the macAddress step and the date steps.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Date

class MacHistoryDateQuery(private val date: Date) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {


        FitCloudHelper.whereBleAddress(query, "macAddress")
        // TodayCircleHistoryQuery passes true for this field instead.
        query.c("isHistory", false)
        FitCloudHelper.whereDateY(date, query, "year")
        FitCloudHelper.whereDateS(date, query, "month")
        FitCloudHelper.whereDateN(date, query, "day")
    }
}
