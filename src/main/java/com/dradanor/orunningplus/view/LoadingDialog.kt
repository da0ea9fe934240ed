package com.dradanor.orunningplus.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A small modal "please wait" dialog with a spinner and an optional message. style only tells
 * instances apart; getInstance keeps one shared dialog for code that has no instance of its own.
 */
class LoadingDialog(val style: Int) {
    private var dialog: Dialog? = null
    private var context: Context? = null

    fun show(context: Context, message: String?) {
        dismiss()
        this.context = context
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            val pad = (16 * context.resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            addView(ProgressBar(context))
            if (!message.isNullOrEmpty()) {
                addView(TextView(context).apply { text = message; setPadding(pad, 0, 0, 0) })
            }
        }
        dialog = Dialog(context).apply {
            setCancelable(false)
            setContentView(layout)
            show()
        }
    }

    /** Shows with no message, on the context getInstance was given. */
    fun show() {
        context?.let { show(it, null) }
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun hide() {
        dialog?.hide()
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    companion object {
        private var shared: LoadingDialog? = null

        @JvmStatic
        fun getInstance(context: Context): LoadingDialog {
            val dialog = shared ?: LoadingDialog(0).also { shared = it }
            dialog.context = context
            return dialog
        }

        /** Replaces the shared dialog; null makes the next getInstance build a new one. */
        @JvmStatic
        fun setInstance(dialog: LoadingDialog?) {
            shared = dialog
        }
    }
}
