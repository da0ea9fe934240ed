/*
 * Writes heart rate samples between start and end to Health Connect, but only after the write
 * permission for HeartRateRecord is confirmed; a null manager or a missing permission writes
 * nothing and reports nothing.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.HeartRateRecord
import com.dradanor.orunningplus.function.googleFit.HealthConnectManager
import java.time.ZonedDateTime

suspend fun writeHeartRateSamplesCoroutine(
    healthConnectManager: HealthConnectManager?,
    start:ZonedDateTime,
    end:ZonedDateTime,
    samples:List<HeartRateRecord.Sample>,
) {
    healthConnectManager?.apply {
        val granted =
            hasPermissions(setOf(HealthPermission.getWritePermission(HeartRateRecord::class)))
        if (granted) {

            insertHeartRates(start, end, samples)


        }
    }

}
