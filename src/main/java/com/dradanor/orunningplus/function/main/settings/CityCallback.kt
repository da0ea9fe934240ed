package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.connect.ConnectActivity

/**
 * The second connect row: opens the connect screen, like ConnectItemAction.
 */
class CityCallback(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.startTo(fragment.mActivity, ConnectActivity::class.java, false)
    }
}
