/*
 * Counts the granted Health Connect permissions and stores a status code under the
 * "health_connect" key. The "health_connect_next" flag tells a first shortfall apart from later
 * ones. The class below runs this as a coroutine body for the given manager.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.orunningplus.function.googleFit.HealthConnectManager
import com.dradanor.orunningplus.utils.SpUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * 检查 Health Connect 权限状态
 * 根据已授予的权限数量保存 Health Connect 状态
 * 
 * 状态说明：
 * - 状态1：权限不足，首次检查
 * - 状态3：权限不足，非首次检查
 * - 状态4：权限已授予
 */
suspend fun checkHealthConnectStatus(healthConnectManager: HealthConnectManager) {
    val healthConnectClient = healthConnectManager.countGrantedPermissions()

    // Five or more granted counts as fully granted. For example, 4 granted on a first check stores
    // 1 and clears the flag, while 4 granted afterwards stores 3.
    if (healthConnectClient < 5) {
        // The flag defaults to true when absent, so only the first short check sees it. It is not
        // set back when the count later reaches 5.
        val healthConnectNext = SpUtils.getBoolean("health_connect_next", true)
        val status = if (healthConnectNext) {
            // 首次检查，状态为：权限不足
            SpUtils.put(false, "health_connect_next")
            1
        } else {
            // 非首次检查
            3
        }
        SpUtils.put(status, "health_connect")
    } else {
        // 状态改为：已授予权限
        SpUtils.put(4, "health_connect")
    }
}

/**
 * Runs checkHealthConnectStatus for the given manager as a launched coroutine body.
 */
class HealthConnectStatusCoroutine(
    private val healthConnectManager: HealthConnectManager,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { checkHealthConnectStatus(healthConnectManager) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
