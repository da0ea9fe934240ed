package progress

import android.content.Context

/**
 * What a [ProgressDialog] is built from: style 0 shows only the text until the first progress
 * value makes the bar visible, style 1 shows the bar from the start; [color] tints the bar.
 */
class ProgressDialogBuilder(val context: Context, val style: Int) {
    var color: Int = 0
}
