package com.dradanor.orunningplus.function.welcome

import com.google.firebase.sessions.v0_2

// 在协程中执行数据迁移
    suspend fun migrateData(activity: InitUserInfoActivity) {
        try {
            // Failures are logged and swallowed, so the calling coroutine continues.
            activity.syncAllData()
        } catch (e: Exception) {
            e.printStackTrace()
            v0_2.j(e, "数据迁移失败 ")
        }
    }
