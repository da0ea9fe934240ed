package datetime

import java.util.Calendar
import java.util.Date

/** The minute of the hour, 0 to 59. */
fun Date.minute(): Int = Calendar.getInstance().also { it.time = this }.get(Calendar.MINUTE)

/** The second of the minute, 0 to 59. */
fun Date.second(): Int = Calendar.getInstance().also { it.time = this }.get(Calendar.SECOND)
