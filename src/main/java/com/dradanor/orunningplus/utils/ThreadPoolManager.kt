package com.dradanor.orunningplus.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs background work on a shared pool; a failing task is logged under its name. */
object ThreadPoolManager {
    private val pool: ExecutorService = Executors.newCachedThreadPool()

    fun execute(task: Runnable, name: String) {
        pool.execute {
            try {
                task.run()
            } catch (e: Exception) {
                LogUtils.e("task $name failed", e)
            }
        }
    }
}
