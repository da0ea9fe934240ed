package picture

import android.content.DialogInterface
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.audioDialog
import com.luck.picture.lib.mHandler

/**
 * Closing the picker's audio dialog (app.click.GridItemClickListener): the progress updates stop,
 * the player is stopped 30 ms later and the dialog is dismissed if it still shows.
 */
class HistoryClickListener(val activity: PictureSelectorActivity, val path: String?) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        val handler = activity.mHandler
        handler?.removeCallbacks(activity.mRunnable)
        handler?.postDelayed({ activity.stop(path) }, 30)
        try {
            val audioDialog = activity.audioDialog
            if (audioDialog != null && audioDialog.isShowing) {
                audioDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
