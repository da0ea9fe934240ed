package com.dradanor.orunningplus.function.details.boDeatails.week

import android.widget.Toast
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.AppConfig

/** The app-wide toast: its message is set first, then [show] puts it on screen. */
class ToolUtils {
    private val globalToast = GlobalToast()

    fun getglobalToast(): GlobalToast? = globalToast

    fun show() {
        Toast.makeText(OSportApplication.getContext(), globalToast.getMessage(), Toast.LENGTH_SHORT).show()
    }

    /** The text of the next toast. */
    class GlobalToast {
        private var message: String = ""

        fun getMessage(): String = message

        fun setMessage(message: String) {
            this.message = message
        }
    }

    companion object {
        val instance: ToolUtils by lazy { ToolUtils() }
    }
}

/** The shared [ToolUtils] of the app configuration. */
fun AppConfig.getToolUtils(): ToolUtils = ToolUtils.instance
