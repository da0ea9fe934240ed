/*
 * Builds a query callback for one device and one calendar day: it passes the address, year, month
 * and day fields, then a time window on that day, then "subsection" with true, and logs the
 * window.
 */
package com.dradanor.orunningplus.manager

import com.google.firebase.sessions.v0_2
import io.realm.RealmQuery
import java.util.Calendar

//指定日期的数据查询
class DaySortedQuery(private val macAddress: String, private val year: Int, private val month: Int, private val day: Int) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", macAddress)
        query.e("year", year)
        query.e("month", month)
        query.e("day", day)
        val calendar = Calendar.getInstance()
        // Calendar months count from zero, so month 3 becomes 2; this set call changes only hour
        // and minute, so seconds and milliseconds keep their values from when the Calendar was
        // created.
        calendar.set(year, month - 1, day, 0, 0)
        val date2 = calendar.getTime()
        calendar.set(year, month - 1, day, 12, 0, 59)
        val datetime2 = calendar.getTime()
        query.b(date2, datetime2)
        query.c("subsection", true)
        v0_2.g("输出date2==$date2" + " date2" + datetime2 + " ")
    }
}
