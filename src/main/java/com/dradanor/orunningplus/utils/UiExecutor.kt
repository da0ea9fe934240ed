package com.dradanor.orunningplus.utils

import android.os.Handler
import android.os.Looper

/** Runs work on the main thread; a failing task is logged under its name instead of crashing. */
object UiExecutor {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun uiSafe(task: Runnable, name: String) {
        handler.post {
            try {
                task.run()
            } catch (e: Exception) {
                LogUtils.e("ui task $name failed", e)
            }
        }
    }
}
