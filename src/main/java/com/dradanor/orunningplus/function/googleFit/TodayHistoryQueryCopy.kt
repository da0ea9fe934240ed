/*
 * Passes "isHistory" and false to c on a RealmQuery, then passes to b the local start and end of
 * the day holding sortedBy's first date.
 */
package com.dradanor.orunningplus.function.googleFit

import io.realm.RealmQuery
import java.util.Calendar
import java.util.Date

internal class TodayHistoryQueryCopy(private val sortedBy: List<Pair<*, *>>) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.c(
            "isHistory",
            false
        )


        val calendar = Calendar.getInstance()
        // Only the first pair's first value is used, and it must be a Date; an empty list throws.
        calendar.time = sortedBy.first().first as Date

        calendar.apply {
            // Milliseconds are not cleared, so 18:00:00.900 yields the bounds 00:00:00.900 and
            // 23:59:59.900.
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
