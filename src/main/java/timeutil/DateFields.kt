package timeutil

import java.util.Calendar
import java.util.Date

// The receivers are nullable for dates read from Java beans; a null date throws.
private fun Date?.calendar(): Calendar = Calendar.getInstance().also { it.time = this!! }

fun Date?.yearOf(): Int = calendar().get(Calendar.YEAR)

/** The month, counted from 1. */
fun Date?.monthOf(): Int = calendar().get(Calendar.MONTH) + 1

/** The day of the month. */
fun Date?.dayOf(): Int = calendar().get(Calendar.DAY_OF_MONTH)

/** The time of day as a chart position in 10-minute steps: 08:30 gives 51. */
fun Date?.getHourMin(): Float {
    val calendar = calendar()
    return (calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)) / 10f
}
