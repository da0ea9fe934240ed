package datetime

import java.util.Calendar
import java.util.Date

/** The minute of the hour, 0 to 59; a missing date counts as 0. */
fun Date?.minute(): Int = this?.let { Calendar.getInstance().also { c -> c.time = it }.get(Calendar.MINUTE) } ?: 0

/** The second of the minute, 0 to 59; a missing date counts as 0. */
fun Date?.second(): Int = this?.let { Calendar.getInstance().also { c -> c.time = it }.get(Calendar.SECOND) } ?: 0
