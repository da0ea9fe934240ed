package model

/** The sleep time window set on the watch. */
data class SleepTimeRange(
    val open: Boolean,
    val startHour: Byte,
    val startMinute: Byte,
    val endHour: Byte,
    val endMinute: Byte
)
