package model

/** One stretch of a night's sleep from the watch's history: its day, start, end and kind. */
data class SleepRecordItem(
    val year: Int,
    val month: Int,
    val day: Int,
    val startHour: Int,
    val startMinute: Int,
    val endHour: Int,
    val endMinute: Int,
    val sleepType: Int,
    val sleepState: Int
)
