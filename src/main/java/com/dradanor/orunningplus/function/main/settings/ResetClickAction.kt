/*
 * Builds a confirmation with the reminder title and the reset text and colours it like the
 * fragment's other dialogs. The dialog is handed to the confirm listener before it is shown.
 */
package com.dradanor.orunningplus.function.main.settings

import res.StringRes

/**
 * Asks before resetting the watch; SettingsResetConfirmListener sends the reset on OK.
 */
class ResetClickAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        val dialog = fragment.getDialog(
            fragment.mActivity,
            fragment.getString(StringRes.reminder),
            fragment.getString(StringRes.settings_reset)
        )
        fragment.setDiologColor(dialog)
        dialog.setOnClickBottomListener(SettingsResetConfirmListener(dialog))
        dialog.show()
    }
}
