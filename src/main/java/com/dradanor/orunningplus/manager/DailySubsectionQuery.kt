/*
 * Applies an address, year and month, and a pair of 20:00 instants built from one Calendar, to a
 * Realm query, then chains subsection true.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery
import java.util.Calendar
import java.util.Date

internal class DailySubsectionQuery(
    private val macAddress: String,
    private val year: Int,
    private val month: Int,
    private val date: Date,
    private val day: Int
) :
    (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        // one calendar instance serves both ends of the range
        val calendar = Calendar.getInstance()
        // Kotlin evaluates the two Date arguments left to right, and getTime returns a fresh Date,
        // so the first bound is captured before the second set moves the same calendar. month is
        // 1-based here, so month 3 becomes Calendar index 2. The five-argument set keeps the
        // current seconds and milliseconds. The six-argument set zeroes the seconds but leaves the
        // milliseconds.
        query.g("macAddress", macAddress)
            .e("year", year)
            .e("month", month)
            .b(
                calendar
                    .apply {
                        set(
                            year,
                            month - 1,
                            com.google.firebase.sessions.settings.d.v(
                                com.google.firebase.sessions.settings.d.r(date)
                            ),
                            20,
                            0
                        )
                    }.time,
                calendar.apply { set(year, month - 1, day, 20, 0, 0) }.time
            ).c(
                "subsection", true
            )
    }
}
