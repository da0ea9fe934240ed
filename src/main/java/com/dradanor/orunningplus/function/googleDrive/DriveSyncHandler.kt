/*
 * Handles messages on the given looper. For what 0 it shows the last sync date from
 * DeviceEventHandler's sync bean and a toast of the string in obj.
 */
package com.dradanor.orunningplus.function.googleDrive

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.events.DeviceEventHandler
import com.google.firebase.sessions.settings.d
import res.StringRes

class DriveSyncHandler(val owner: GoogleDrivePresenterImpl, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            0 -> {
                // obj must be a String, as SyncStateListener sends it, or the cast throws
                // ClassCastException.
                val strMsg = msg.obj as String
                val date = DeviceEventHandler.getSyncBean().date
                var syncText = ""
                // With no recorded date, the label is set to an empty string.
                if (date != null) syncText = StringRes.last_synced.resID().string + " " + d.f("MM/dd/yyyy 'at' HH:mm", date)
                (owner.view as GoogleDirveActivity).mBind.l.text = syncText
                owner.view.showToast(strMsg) }
            else -> {}
        }
        super.handleMessage(msg)
    }
}
