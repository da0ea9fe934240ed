/*
 * Writes heart-rate samples to Health Connect only when the HeartRateRecord write permission is
 * granted, and otherwise returns without writing or reporting anything.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.HeartRateRecord
import com.dradanor.orunningplus.function.googleFit.HealthConnectManager
import java.time.ZonedDateTime

/**
 * 保存心率到Health Connect
 */
private suspend fun heartRateSaveCoroutine(manager: HealthConnectManager, startDate: ZonedDateTime, endDate: ZonedDateTime, breathSamplesList: List<HeartRateRecord.Sample>) {
    // Only the write permission is checked, since the function only inserts.
    val readPermissions = setOf(HealthPermission.getWritePermission(HeartRateRecord::class))
    if (manager.hasPermissions(readPermissions)){
        manager.insertHeartRates(startDate, endDate, breathSamplesList)
    }
}
