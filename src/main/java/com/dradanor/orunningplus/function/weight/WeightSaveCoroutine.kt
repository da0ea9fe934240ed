/*
 * Writes the current weight to Health Connect when the WeightRecord write permission is held. It
 * also wraps that suspend call as a scope-and-continuation block so it can serve as a coroutine
 * body. Without the permission nothing is inserted and only a message goes to v0_2.i.
 */
package com.dradanor.orunningplus.function.weight

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.WeightRecord

import com.google.android.play.core.appupdate.c
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.function.googleFit.HealthConnectManager

import java.time.ZonedDateTime
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun saveWeightToHealthConnect(healthConnectManager: HealthConnectManager,activity: WeightAddActivity) {
        val permissions =
            c.D(
                HealthPermission.getWritePermission(
                    WeightRecord::class
                )
            )
        if (healthConnectManager.hasPermissions(permissions)) {
            // The record is stamped with the moment of saving, not any time chosen in the
            // activity, and carries activity.weight converted to Double.
            val time = ZonedDateTime.now()
            healthConnectManager.insertWeight(time, activity.weight.toDouble())
        } else {
            v0_2.i("Health Connect 缺少写入体重权限")
        }

}

/**
 * The launch block that WeightAddClickListener starts: it runs saveWeightToHealthConnect; the
 * continuation argument is unused.
 */
class WeightSaveCoroutine(
    private val healthConnectManager: HealthConnectManager,
    private val activity: WeightAddActivity,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * startCoroutineUninterceptedOrReturn runs the save on the caller's thread until it first
     * suspends. It then returns COROUTINE_SUSPENDED, or the result if it finishes at once. The
     * scope argument is not used.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { saveWeightToHealthConnect(healthConnectManager, activity) })
            .startCoroutineUninterceptedOrReturn(completion)
}
