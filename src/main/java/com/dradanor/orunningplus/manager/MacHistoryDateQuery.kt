/*
 * When invoked, chains macAddress and isHistory false onto a Realm query, passes date to
 * FitCloudHelper.whereDateY under year, then hands weekStart and the calendar's current time to b.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Calendar
import java.util.Date

internal class MacHistoryDateQuery(
    private val macAddress: String,
    private val date: Date,
    private val weekStart: Date,
    private val calendar: Calendar
) :
    (RealmQuery<*>) -> Unit {
    /**
     * Fixed, so the value chained with isHistory is false on every call.
     */
    private val isHistory = false
    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", macAddress)
            .c("isHistory", isHistory)
        FitCloudHelper.whereDateY(date, query, "year")
        // calendar.time is read at invoke time, so changes made to the shared calendar after
        // construction move the second argument.
        query.b(weekStart, calendar.time)
    }
}
