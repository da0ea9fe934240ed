package model

/** The sedentary-reminder period set on the watch. */
data class SedentaryPeriod(
    val open: Boolean,
    val startHour: Byte,
    val startMinute: Byte,
    val endHour: Byte,
    val endMinute: Byte
)
