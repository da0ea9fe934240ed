/*
 * Saves heart-rate samples to Health Connect and logs the save, but only when the HeartRateRecord
 * write permission is granted; without it nothing is logged or written.
 * HeartRateSaveLoggedCoroutine captures the arguments and starts this save as a coroutine on the
 * continuation given to invoke.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.HeartRateRecord
import com.google.firebase.sessions.AppLogger
import com.dradanor.orunningplus.function.googleFit.HealthConnectManager
import java.time.ZonedDateTime
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun heartRateSaveLoggedCoroutine(healthConnectManager: HealthConnectManager, now: ZonedDateTime, now1: ZonedDateTime, heartRateSamplesList: List<HeartRateRecord.Sample>) {
    val readPermissions = setOf(HealthPermission.getWritePermission(HeartRateRecord::class))
    if (healthConnectManager.hasPermissions(readPermissions)){
        AppLogger.log("保存心率到Health Connect")
        // now and now1 go to insertHeartRates as the start and end times, in that order.
        healthConnectManager.insertHeartRates(now, now1, heartRateSamplesList)
    }
}

/**
 * The save above as a coroutine body for callers that start it with createCoroutine; the last
 * constructor argument is not used.
 */
class HeartRateSaveLoggedCoroutine(
    private val healthConnectManager: HealthConnectManager,
    private val start: ZonedDateTime,
    private val end: ZonedDateTime,
    private val heartRateSamplesList: List<HeartRateRecord.Sample>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (Continuation<*>) -> Any? {
    /**
     * The cast is unchecked: the caller's continuation must expect Unit, and the result is
     * COROUTINE_SUSPENDED or Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Continuation<*>): Any? =
        suspend { heartRateSaveLoggedCoroutine(healthConnectManager, start, end, heartRateSamplesList) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
