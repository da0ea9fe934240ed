/*
 * Builds its dialog in code: a vertical layout with the horizontal bar above a centred text, which
 * setProgress updates in place.
 */
package ui

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A dialog with a progress bar and a line of text under it. */
class ProgressDialog(context: Context) {
    /**
     * With max at 100 a progress value reads as a percent; ProgressBar clamps values outside 0 to
     * 100.
     */
    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
    private val messageView = TextView(context).apply { gravity = Gravity.CENTER }

    var dialog: Dialog? = Dialog(context).apply {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // 24 dp turned into pixels: at a density of 3 the padding is 72 pixels.
            val padding = (24 * context.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(progressBar)
            addView(messageView)
        })
        // The back key does not close it.
        setCancelable(false)
    }

    /** Shows progress (0 to 100) and the message. */
    fun setProgress(progress: Int, message: String) {
        progressBar.progress = progress
        messageView.text = message
    }
}
