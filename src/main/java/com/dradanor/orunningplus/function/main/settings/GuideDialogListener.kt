package com.dradanor.orunningplus.function.main.settings

import android.content.DialogInterface
import com.google.firebase.sessions.v0_2

/**
 * Dismiss of the sport push guide; the guide needs nothing more when it closes, so it is only
 * logged.
 */
class GuideDialogListener(private val kind: Int) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        v0_2.g("sport push guide dismissed")
    }
}
