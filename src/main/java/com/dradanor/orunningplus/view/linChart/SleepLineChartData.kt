package com.dradanor.orunningplus.view.linChart

/**
 * One night on the sleep line chart: its stretches, the minutes asleep (light and deep) and the
 * label written beside it.
 */
data class SleepLineChartData(
    val sleepData: List<SleepData>,
    val sleepTime: Int,
    val sleepLatency: String?
)
