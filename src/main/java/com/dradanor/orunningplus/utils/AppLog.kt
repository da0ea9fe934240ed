package com.dradanor.orunningplus.utils

/** Logs a label followed by a value. */
object AppLog {
    @JvmStatic
    fun logValue(label: String?, value: Any?) = LogUtils.d("$label$value")
}
