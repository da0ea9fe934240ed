package errorlog

import android.util.Log

/**
 * Writes a caught error to the log under one tag, with its stack trace.
 */
object ErrorLogger {
    private const val TAG = "ErrorLogger"

    @JvmStatic
    fun logError(message: String, e: Throwable?) {
        Log.e(TAG, message + (e?.message ?: ""), e)
    }
}
