package com.dradanor.orunningplus.manager

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.HeartRateRecord
import com.google.firebase.sessions.AppLogger
import com.dradanor.orunningplus.function.googleFit.HealthConnectManager
import java.time.ZonedDateTime

internal suspend fun heartRateSaveLoggedCoroutine(healthConnectManager: HealthConnectManager, now: ZonedDateTime, now1: ZonedDateTime, heartRateSamplesList: List<HeartRateRecord.Sample>) {
    val readPermissions = setOf(HealthPermission.getWritePermission(HeartRateRecord::class))
    // The log line appears only when the write permission is granted, so its absence means the
    // insert was skipped.
    if (healthConnectManager.hasPermissions(readPermissions)){
        AppLogger.log("保存心率到Health Connect")
        // now and now1 are passed as the start and end, in that order.
        healthConnectManager.insertHeartRates(now, now1, heartRateSamplesList)
    }
}
