package com.dradanor.orunningplus.utils

/** A logger instance for code that holds one; it writes through LogUtils. */
class LogUtil private constructor() {

    fun logd(message: String?) = LogUtils.d(message)

    companion object {
        private val instance = LogUtil()

        @JvmStatic
        fun getInstance(): LogUtil = instance
    }
}
