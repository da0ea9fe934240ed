package com.dradanor.orunningplus.view.linChart

/** One stretch of a night on the sleep line chart: its sleep stage and length in minutes. */
data class SleepData(
    val sleepMode: Int,
    val subTime: Int
)
