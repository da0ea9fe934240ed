package com.dradanor.orunningplus.utils

import android.util.Log

/**
 * The app's log lines, under LogConfig.TAG; debug lines only while LogConfig.enabled is set.
 */
object LogUtils {
    @JvmStatic
    fun log(message: String?) = d(message)

    @JvmStatic
    fun d(message: String?) {
        if (LogConfig.enabled) {
            Log.d(LogConfig.TAG, message ?: LogConfig.NULL_LOG_MESSAGE)
        }
    }

    @JvmStatic
    fun i(message: String?) {
        if (LogConfig.enabled) {
            Log.i(LogConfig.TAG, message ?: LogConfig.NULL_LOG_MESSAGE)
        }
    }

    @JvmStatic
    fun e(message: String?, throwable: Throwable?) {
        Log.e(LogConfig.TAG, message ?: LogConfig.NULL_LOG_MESSAGE, throwable)
    }

    @JvmStatic
    fun e(throwable: Throwable?, message: String?) = e(message, throwable)
}
