/*
 * Sends locally stored step counts to Health Connect when both step read and write permissions are
 * held and the b.j().k() check passes. Steps are queried by "date" with a DateHistoryQuery built
 * from a_2.f() and the current date. For DEVICE_OPLAYER and DEVICE_FUNDO the query flag is true
 * and every row is sent as (date, step) pairs. Other device types use false and send only the
 * first row's count. The class below runs this as a coroutine body.
 */
package com.dradanor.orunningplus.function.main

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.StepsRecord
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.manager.DateHistoryQuery
import com.dradanor.orunningplus.utils.LogConfig
import com.vicpin.krealmextensions.p
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * 同步步数到 Health Connect
 * 根据 Health Connect 权限状态，将步数数据同步到 Health Connect
 */
suspend fun syncStepsToHealthConnect() {
    val healthConnectManager = OSportApplication.getInstance().getGoogleFit()

    // The set asks for both read and write on StepsRecord, so one alone is not enough.
    val permissions = setOf(
        HealthPermission.getReadPermission(StepsRecord::class),
        HealthPermission.getWritePermission(StepsRecord::class)
    )
    val hasPermission = healthConnectManager.hasPermissions(permissions)

    LogConfig.LINE_SEPARATOR.apply {
        androidx.recyclerview.widget.a_2.t("hasPermission -> ", hasPermission)
    }
    if (com.google.firebase.sessions.settings.b.j().k() && hasPermission) {
        val nowDate = Date()

        // 根据设备类型决定查询策略
        when (FitCloudHelper.currentDeviceType()) {
            "DEVICE_OPLAYER", "DEVICE_FUNDO" -> {
                val userId = androidx.recyclerview.widget.a_2.f()
                val stepList = StepBean().p("date", 2, DateHistoryQuery(userId, true, nowDate))
                // An empty result skips both the sync and the log, so Health Connect is not
                // called.
                if (stepList.isNotEmpty()) {
                    val list = stepList
                        .mapTo(ArrayList()) { it ->
                            Pair(
                                it.date!!,
                                it.step,
                            )
                        }
                    healthConnectManager.syncStepData(list)
                    LogConfig.LINE_SEPARATOR.apply {
                        // Only the first row's count is logged, even though the whole list was
                        // sent.
                        androidx.recyclerview.widget.a_2.p(
                            "MainActivity 同步步数到Health Connect -> ",
                            stepList.first().step
                        )
                    }
                }
            }
            else -> {
                val userId = androidx.recyclerview.widget.a_2.f()
                // Same query as the branch above except the second argument is false.
                val stepList = StepBean().p("date", 2, DateHistoryQuery(userId, false, nowDate))
                if (stepList.isNotEmpty()) {
                    // 只同步第一条记录的步数
                    healthConnectManager.syncSteps(stepList.first().step)
                }
            }
        }
    }
}

/**
 * Runs syncStepsToHealthConnect as a launched coroutine body.
 */
class StepSyncCoroutine(completion: Continuation<*>?) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { syncStepsToHealthConnect() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
