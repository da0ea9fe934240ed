package com.dradanor.orunningplus.manager

import java.util.Calendar
import java.util.Date

/**
 * The first and the last millisecond of the calendar day that holds date.
 */
internal fun dayBounds(date: Date): Pair<Date, Date> {
    val calendar = Calendar.getInstance()
    calendar.time = date
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    val start = calendar.time
    calendar.add(Calendar.DAY_OF_MONTH, 1)
    calendar.add(Calendar.MILLISECOND, -1)
    return start to calendar.time
}
