/*
 * Starts the women's health goals screen from the fragment's activity; passing false leaves the
 * settings screen open underneath, as the other settings entries do.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity

/**
 * Opens the women's health goals screen.
 */
class WomensHealthClickAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.startTo(fragment.mActivity, PhysiologyGoalsSettingActivity::class.java, false)
    }
}
