/*
 * Saves one sleep-distribution segment. It converts the segment's start time from seconds to a
 * Date, then stores its duration through HealthDataStore.saveSubSleep under stage code 0, 2 or 1.
 */
package com.dradanor.orunningplus.manager

import com.google.firebase.sessions.v0_2
import com.zhapp.ble.bean.SleepBean
import java.util.Date

suspend fun SleepDistributionCoroutine(data: SleepBean.SleepDistributionData) {
    // startTimestamp is taken as seconds, so for example 60 becomes 60,000 ms for Date.
    val date = Date(data.startTimestamp * 1000)
    when (data.sleepDistributionType) {
        0 -> {
            v0_2.g("ZHManager 清醒-》${data.sleepDuration} $date")
            HealthDataStore.saveSubSleep(date, 0, data.sleepDuration)
        }

        2 -> {
            v0_2.g("ZHManager 深睡-》${data.sleepDuration} $date")
            HealthDataStore.saveSubSleep(date, 2, data.sleepDuration)
        }

        else -> {
            v0_2.g("ZHManager 浅睡-》${data.sleepDuration} $date")
            HealthDataStore.saveSubSleep(date, 1, data.sleepDuration)
        }
    }
}
