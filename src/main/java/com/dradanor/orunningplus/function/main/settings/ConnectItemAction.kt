package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.connect.ConnectActivity

/**
 * Opens the connect screen from the connect row.
 */
class ConnectItemAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.startTo(fragment.mActivity, ConnectActivity::class.java, false)
    }
}
