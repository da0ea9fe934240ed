/*
 * Builds the disconnect confirmation with the fragment's dialog factory and gives it the
 * fragment's dialog colours. The listener gets the dialog itself, so it can close it, before the
 * dialog is shown.
 */
package com.dradanor.orunningplus.function.main.settings

import res.StringRes

/**
 * Asks before disconnecting the watch; DisconnectDialogListener disconnects on OK.
 */
class DisconnectClickAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        val dialog = fragment.getDialog(
            fragment.mActivity,
            fragment.getString(StringRes.setting_disconnected),
            fragment.getString(StringRes.disconnect_dialog_message)
        )
        fragment.setDiologColor(dialog)
        dialog.setOnClickBottomListener(DisconnectDialogListener(fragment, dialog))
        dialog.show()
    }
}
