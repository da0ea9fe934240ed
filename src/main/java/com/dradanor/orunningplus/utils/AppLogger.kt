package com.dradanor.orunningplus.utils

/** Short logging calls: g and d debug lines, i info lines, h a message with its source, j an error. */
object AppLogger {
    @JvmStatic
    fun g(message: String?) = LogUtils.d(message)

    @JvmStatic
    fun d(message: String?) = LogUtils.d(message)

    @JvmStatic
    fun i(message: String?) = LogUtils.i(message)

    @JvmStatic
    fun h(message: String?, source: String?) = LogUtils.d("$source: $message")

    @JvmStatic
    fun j(throwable: Throwable?, message: String?) = LogUtils.e(message, throwable)
}
