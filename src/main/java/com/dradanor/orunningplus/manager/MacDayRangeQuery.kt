/*
 * Query step for one day of non-history records: it passes the address and "isHistory" false, then
 * the day's start and end times to b.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery
import java.util.Calendar

class MacDayRangeQuery(
    private val macAddress: String,
    private val calendar: Calendar,
    private val year: Int,
    private val month: Int,
    private val day: Int
) : (RealmQuery<*>) -> Unit {
    override fun invoke(realmQuery: RealmQuery<*>) {
        realmQuery.g("macAddress", macAddress)
        realmQuery.c("isHistory", false)
        // The month is taken as 1-based, so month 3 is set as Calendar month 2. set() leaves
        // MILLISECOND unchanged, so both bounds keep the calendar's current milliseconds, and the
        // shared calendar is left at 23:59:59.
        calendar.set(year, month - 1, day, 0, 0, 0)
        val startDate = calendar.time
        calendar.set(year, month - 1, day, 23, 59, 59)
        val endDate = calendar.time
        realmQuery.b(startDate, endDate)
    }
}
