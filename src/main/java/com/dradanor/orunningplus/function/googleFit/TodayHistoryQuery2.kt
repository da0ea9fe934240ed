/*
 * Narrows a StepBean Realm query to the calendar day holding the first Date in sortedBy. It passes
 * that day's start and end times to the query.
 */
package com.dradanor.orunningplus.function.googleFit

import com.dradanor.orunningplus.bean.StepBean
import io.realm.RealmQuery
import java.util.Calendar
import java.util.Date

class TodayHistoryQuery2(private val sortedBy: List<Pair<*, *>>) :
    (RealmQuery<StepBean>) -> Unit {

    override fun invoke(query: RealmQuery<StepBean>) {
        query.c("isHistory", false)

        val calendarDate = Calendar.getInstance() // 指定的天数
        // sortedBy must be non-empty, and its first pair's first value must be a Date, or this
        // line throws.
        calendarDate.time = sortedBy.first().first as Date // Date to Calendar

        // 开始时间
        calendarDate.set(Calendar.HOUR_OF_DAY, 0)
        calendarDate.set(Calendar.MINUTE, 0)
        calendarDate.set(Calendar.SECOND, 0)
        // Read before the fields move to 23:59:59, since both use the same Calendar. For example,
        // 14:30:15 gives 00:00:00 here.
        val startTime = calendarDate.time

        // 结束时间
        calendarDate.set(Calendar.HOUR_OF_DAY, 23)
        calendarDate.set(Calendar.MINUTE, 59)
        calendarDate.set(Calendar.SECOND, 59)

        // 设置查询条件
        query.b(startTime, calendarDate.time)
    }
}
