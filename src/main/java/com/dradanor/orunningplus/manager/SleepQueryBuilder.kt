/*
 * Fills a Realm query for one device's sleep records on a given day. After conditions on
 * macAddress, year and month, the device type picks a time window passed to b. DEVICE_YC and
 * DEVICE_MRD instead run separate queries through p with their own builders and append the results
 * to arrayList. Every branch ends with a condition on subsection set to true.
 */
package com.dradanor.orunningplus.manager

import com.google.firebase.sessions.settings.DateFormatter
import com.dradanor.orunningplus.bean.SleepBean
import com.vicpin.krealmextensions.p
import io.realm.RealmQuery
import java.util.Calendar
import java.util.Date

internal class SleepQueryBuilder(
    private val macAddress: String,
    private val year: Int,
    private val month: Int,
    private val deviceType: String,
    private val day: Int,
    private val arrayList: ArrayList<SleepBean>,
    private val date: Date
) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", macAddress)
        query.e("year", year)
        query.e("month", month)
        val calendar = Calendar.getInstance()
        when (deviceType) {
            "DEVICE_VEEPOO" -> {
                // Calendar months are zero-based, so day 5 of month 3 gives 4 March 20:00 to 5
                // March 20:59, and day 1 rolls back into the previous month; seconds keep the
                // current time's values.
                calendar.set(year, month - 1, day - 1, 20, 0)
                val start = calendar.time
                calendar.set(year, month - 1, day, 20, 59)
                val end = calendar.time
                query.b(start, end)
            }

            "DEVICE_YC" -> {
                val array = SleepBean().p("date", 1, DailySubsectionQuery(macAddress, year, month, date, day))
                arrayList.addAll(array)
            }

            "DEVICE_MRD" -> {
                val array = SleepBean().p("date", 1, DayRangeQuery(macAddress, year, month, date, day))
                arrayList.addAll(array)
            }

            "DEVICE_ZH" -> {
                val zhCalendar = Calendar.getInstance()
                zhCalendar.set(year, month - 1, day, 20, 0)
                val start = zhCalendar.time
                // The end day comes from date, not day, so the window runs from 20:00 on day to
                // noon on date's day of the month.
                val endDay = DateFormatter.dayOfMonth(DateFormatter.fromDate(date))
                zhCalendar.set(year, month - 1, endDay, 12, 0, 0)
                val end = zhCalendar.time
                query.b(start, end)
                query.c("subsection", true)
            }

            else -> {
                query.e("day", day)
                // Same day only, from 20:00:00 to 23:59:59.
                calendar.set(year, month - 1, day, 20, 0, 0)
                val start = calendar.time
                calendar.set(year, month - 1, day, 23, 59, 59)
                val end = calendar.time
                query.b(start, end)
            }
        }
        query.c("subsection", true)
    }
}
