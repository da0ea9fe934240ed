/*
 * Handles the share dialog's two buttons, and both of them close it. OK renders the activity's
 * whole window into a bitmap over a white background and writes it as a PNG in the cache
 * directory. It then offers the file to other apps through a FileProvider content URI and a
 * chooser.
 */
package com.dradanor.orunningplus.function.ecg

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.core.content.FileProvider
import app.config.AppConstants
import com.dradanor.orunningplus.view.CommonDialog
import java.io.File
import java.io.FileOutputStream

/**
 * The "leave the app to share" dialog of the ECG report: OK shares a picture of the report screen,
 * cancel only closes.
 */
class ShareDialogListener(
    private val dialog: CommonDialog,
    private val activity: EcgReportActivity
) : CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        dialog.dismiss()
        val root = activity.window.decorView.rootView
        // A window that is not laid out yet has zero size, and createBitmap would throw, so
        // nothing is shared.
        if (root.width <= 0 || root.height <= 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        // The timestamp gives each share its own file name.
        val file = File(activity.cacheDir, "ecg_report_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        bitmap.recycle()
        val uri = FileProvider.getUriForFile(activity, AppConstants.fileProviderAuthority, file)
        // The read grant lets the receiving app open the content URI without file access of its
        // own.
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, null))
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
