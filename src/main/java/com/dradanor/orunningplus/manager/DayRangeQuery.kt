/*
 * Builds a filter for one device and month that also bounds a time range through b and requires
 * subsection to be true. The range starts at 20:00 on the day taken from date and ends at 20:00 on
 * the given day in the same year and month.
 */
package com.dradanor.orunningplus.manager

import com.google.firebase.sessions.settings.d
import io.realm.RealmQuery
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Lambda

class DayRangeQuery(
    private val macAddress: String,
    private val year: Int,
    private val month: Int,
    private val date: Date,
    private val day: Int
): Lambda<Unit>(1), Function1<RealmQuery<*>, Unit> {
    override fun invoke(realmQuery: RealmQuery<*>) {
            realmQuery.let {
                it.g("macAddress", this.macAddress)
                it.e("year", this.year)
                it.e("month", this.month)
                val calendar = Calendar.getInstance()
                // Calendar months count from zero, so month 3 becomes index 2. This five-argument
                // set leaves seconds at their current value, while the end bound below sets them
                // to zero.
                calendar.set(this.year, this.month - 1, d.v(d.r(date)), 20, 0)
                // The start time is taken before the same Calendar is reset for the end bound.
                val time = calendar.time
                calendar.set(this.year, this.month - 1, this.day, 20, 0, 0)
                it.b(time, calendar.time)
                it.c("subsection", true)
            }
    }
}
