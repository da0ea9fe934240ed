package model

/**
 * One five-minute sample of the watch's heart-rate history. Each sample is three bytes; the first
 * is the heart rate and the other two are passed along beside it.
 */
data class HeartRateSample(
    val year: Int,
    val month: Int,
    val day: Int,
    val hour: Int,
    val minute: Int,
    val secondValue: Int,
    val thirdValue: Int,
    val heartRate: Int
)
