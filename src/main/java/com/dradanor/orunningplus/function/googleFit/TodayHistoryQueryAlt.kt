/*
 * Passes "isHistory" and false to c on a RealmQuery, then passes the day bounds of sortedBy's
 * first date to b.
 */
package com.dradanor.orunningplus.function.googleFit

import io.realm.RealmQuery
import java.util.Calendar
import java.util.Date

internal class TodayHistoryQueryAlt(private val sortedBy: List<Pair<*, *>>) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.c("isHistory", false)

        val calendar = Calendar.getInstance()
        // An empty sortedBy, or a first pair that does not begin with a Date, makes this line
        // throw.
        calendar.time = sortedBy.first().first as Date

        calendar.apply {
            // Seconds are zeroed but milliseconds are not, so 09:05:07.250 becomes 00:00:00.250
            // and 23:59:59.250 locally.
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
