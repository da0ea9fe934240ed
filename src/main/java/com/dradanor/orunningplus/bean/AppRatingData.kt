package com.dradanor.orunningplus.bean

/**
 * The remote settings of the rating prompt: its version, the days to wait after each answer,
 * and the counts of use that bring it up.
 */
data class AppRatingData(
    val version: Int?,
    val interval: Interval?,
    val event: Event?
) {
    data class Interval(val good: Int?, val bad: Int?, val later: Int?)

    data class Event(
        val aiWatchfaceCount: AiWatchfaceCount?,
        val watchfaceCount: AiWatchfaceCount?,
        val stepDays: ActivityNum?,
        val activityNum: ActivityNum?
    )
}
