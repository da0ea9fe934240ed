package com.dradanor.orunningplus.function.googleDrive

import android.os.Handler
import android.os.Looper
import android.os.Message
import res.StringRes

class DriveSyncHandler(val owner: GoogleDrivePresenterImpl, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            // Only what 0 is handled, and its obj must be the toast text as a String.
            0 -> {
                val strMsg = msg.obj as String
                val date = owner.dataSource.getSyncBean().date
                var syncText = ""
                // With no recorded sync date the last-synced label is cleared to an empty string.
                if (date != null) syncText = StringRes.last_synced.resID().string + " " + date.formatDate("MM/dd/yyyy 'at' HH:mm")
                (owner.view as GoogleDirveActivity).mBind.tvLastSynced.text = syncText
                owner.view.showToast(strMsg) }
            else -> {}
        }
        super.handleMessage(msg)
    }
}
