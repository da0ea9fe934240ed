/*
 * Pairs macAddress with the given address, the selected day with year, month and day, and
 * isHistory with true.
 */
package com.dradanor.orunningplus.function.main.todayCircle

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery

class TodayCircleHistoryQuery(
    private val macAddress: String,
    private val fragment: TodayCircleFragment,
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {

        query.g("macAddress", macAddress)
        // selectedDate is read on every invoke, so a changed selection applies without building a
        // new query object.
        FitCloudHelper.whereDateY(fragment.selectedDate, query, "year")
        FitCloudHelper.whereDateS(fragment.selectedDate, query, "month")
        FitCloudHelper.whereDateN(fragment.selectedDate, query, "day")
        query.c("isHistory", true)
    }
}
