/*
 * A callback that shows the fragment's withdraw dialog and hands it a WithdrawClearAction.
 */
package com.dradanor.orunningplus.function.main.settings

class SettingsCallbackAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.showWithdrawDialog(WithdrawClearAction(fragment))
    }
}
