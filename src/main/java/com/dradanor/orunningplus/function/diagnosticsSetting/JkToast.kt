package com.dradanor.orunningplus.function.diagnosticsSetting

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.dradanor.orunningplus.OSportApplication

/**
 * Short toasts from any thread, shown through the application context on the main thread.
 */
object JkToast {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun show(message: String?) {
        if (message.isNullOrEmpty()) return
        mainHandler.post {
            Toast.makeText(OSportApplication.getContext(), message, Toast.LENGTH_SHORT).show()
        }
    }
}
