package progress

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A small dialog with a horizontal progress bar (0-100) and a line of text under it. */
class ProgressDialog(context: Context, builder: ProgressDialogBuilder) {
    val dialog: Dialog? = Dialog(context)
    val progressBar: ProgressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    val progressText: TextView = TextView(context)

    init {
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(padding, padding, padding, padding)
        progressBar.max = 100
        if (builder.color != 0) {
            progressBar.progressTintList = ColorStateList.valueOf(builder.color)
        }
        progressBar.visibility = if (builder.style == 0) View.GONE else View.VISIBLE
        progressText.gravity = Gravity.CENTER
        layout.addView(progressBar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        layout.addView(progressText, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layout)
        // Only the code that started the work closes it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun dismiss() {
        dialog?.dismiss()
    }

    /** Shows [progress] on the bar and [text] under it, and brings the dialog up if it is not showing. */
    fun setProgress(progress: Int, text: String) {
        progressBar.visibility = View.VISIBLE
        progressBar.progress = progress
        progressText.text = text
        if (!isShowing()) {
            dialog?.show()
        }
    }
}
