/*
 * Turns a sync status code into a message string and posts it to the presenter's handler as what
 * 0, where DriveSyncHandler shows it.
 */
package com.dradanor.orunningplus.function.googleDrive

import android.os.Message
import com.google.firebase.sessions.AppLogger
import res.StringRes

class SyncStateListener(private val presenter: GoogleDrivePresenterImpl) : (Int) -> Unit {
    override fun invoke(it: Int) {
        var str = ""
            when (it) {
                1 -> {
                    AppLogger.logDebug("setSyncStateListener: 数据同步完成")
                    str = StringRes.drive_syning_success.resID().string
                }
                // Codes 2 and 3 share the failure text.
                2, 3 -> {
                    AppLogger.logDebug("setSyncStateListener: 数据同步失败")
                    str = StringRes.drive_syning_error.resID().string
                }
                4 -> {
                    AppLogger.logDebug("setSyncStateListener: 删除完成")
                    str = StringRes.drive_delete_success.resID().string
                } else -> {}
            }
            // Any other code still posts a message, with an empty string.
            val message = Message()
            message.what = 0
            message.obj = str
            presenter.handler.sendMessage(message)
    }
}
