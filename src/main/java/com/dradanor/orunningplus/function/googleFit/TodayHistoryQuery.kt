/*
 * Configures a RealmQuery: it passes "isHistory" and false to c, then passes the start and end of
 * the calendar day of sortedBy's first date to b.
 */
package com.dradanor.orunningplus.function.googleFit

import io.realm.RealmQuery
import java.util.Calendar
import java.util.Date

internal class TodayHistoryQuery(private val sortedBy: List<Pair<*, *>>) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.c(
            "isHistory",
            false
        )


        val calendar = Calendar.getInstance()
        // Throws if sortedBy is empty or if its first pair does not begin with a Date.
        calendar.time = sortedBy.first().first as Date

        calendar.apply {
            // Milliseconds are kept, so 14:30:12.345 gives 00:00:00.345 and 23:59:59.345 in the
            // device's time zone.
            this[Calendar.HOUR_OF_DAY] = 0
            this[Calendar.MINUTE] = 0
            this[Calendar.SECOND] = 0
        }
        val dateOneStart = calendar.time
        calendar.apply {
            this[Calendar.HOUR_OF_DAY] = 23
            this[Calendar.MINUTE] = 59
            this[Calendar.SECOND] = 59
        }
        val dateOneEnd = calendar.time
        query.b(
            dateOneStart,
            dateOneEnd
        )
    }
}
