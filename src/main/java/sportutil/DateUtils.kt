package sportutil

import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date

/** Date parts and figures of a GPS sport session. */
object DateUtils {
    private fun calendarOf(date: Date?): Calendar {
        val calendar = Calendar.getInstance()
        if (date != null) calendar.time = date
        return calendar
    }

    /** The year of date; a missing date counts as now. */
    @JvmStatic
    fun getYear(date: Date?): Int = calendarOf(date).get(Calendar.YEAR)

    /** The month of date, 1 for January. */
    @JvmStatic
    fun getMonth(date: Date?): Int = calendarOf(date).get(Calendar.MONTH) + 1

    @JvmStatic
    fun getDay(date: Date?): Int = calendarOf(date).get(Calendar.DAY_OF_MONTH)

    /** Seconds per kilometre, whole seconds: 1500 s over 5.0 km gives 300. */
    @JvmStatic
    fun getAvgPace(seconds: Long, kilometres: Double): Int = (seconds / kilometres).toInt()

    /** A distance as spoken or shown, with two decimals: 3.456 gives "3.46". */
    @JvmStatic
    fun formatValue(value: Float): String = DecimalFormat("0.00").format(value.toDouble())

    @JvmStatic
    fun divide(value: Long, divisor: Double): Double = value / divisor
}
