/*
 * Runs the user-data sync for InitUserInfoActivity as a suspending call, and wraps it in a
 * coroutine block that the activity can launch; any Exception from the sync is printed and logged
 * instead of being rethrown.
 */
package com.dradanor.orunningplus.function.welcome

import com.google.firebase.sessions.v0_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// 在协程中执行数据迁移
    suspend fun migrateData(activity: InitUserInfoActivity) {
        try {
            InitUserInfoActivity.syncAllData(activity)
        } catch (e: Exception) {
            e.printStackTrace()
            v0_2.j(e, "数据迁移失败 ")
        }
    }

// The block InitUserInfoActivity launches to run the migration off the main thread.
class DataMigrationCoroutine(
    private val activity: InitUserInfoActivity,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = migrateData(activity)
}
