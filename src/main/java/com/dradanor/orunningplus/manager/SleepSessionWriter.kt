/*
 * Writes a sleep session to Health Connect only when the app already holds write permission for
 * SleepSessionRecord. Without that permission it returns without writing and without asking for
 * access.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.SleepSessionRecord
import com.google.android.play.core.appupdate.c
import com.dradanor.orunningplus.function.googleFit.HealthConnectManager
import java.time.ZonedDateTime

suspend fun sleepSessionWriter(
	healthConnectManager: HealthConnectManager,
	startLocalTime: ZonedDateTime,
	endLocalTime: ZonedDateTime
) {
	val permissions =
		c.D(HealthPermission.Companion.getWritePermission(SleepSessionRecord::class))
	// The start and end times are passed to insertSleepSession unchanged; no zone conversion
	// happens here.
	val hasPermissions = healthConnectManager.hasPermissions(permissions)
	if (hasPermissions) healthConnectManager.insertSleepSession(startLocalTime, endLocalTime)
}
