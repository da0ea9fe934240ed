package com.dradanor.orunningplus.function.details.sleepDetails.month

import com.dradanor.orunningplus.utils.LogConfig
import java.util.Calendar
import java.util.Date

/** The same time one day earlier. */
fun Date.getPrevDate(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.DAY_OF_MONTH, -1)
    return calendar.time
}

/** The current time; the receiver only gives the call its place. */
fun Date.getNowDate(): Date = Date()

/** Midnight of the first day of this date's month. */
fun Date.getStartMonth(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.set(Calendar.DAY_OF_MONTH, 1)
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.time
}

/** True when both dates fall on the same calendar day. */
fun Date.isEqualDay(other: Date): Boolean {
    val first = Calendar.getInstance()
    first.time = this
    val second = Calendar.getInstance()
    second.time = other
    return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
            first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
}

/** Logs this text at error level. */
fun String.logE() = LogConfig.e(this)
