/*
 * Starts UserInfoActivity from the fragment's activity; passing false keeps the settings screen
 * open behind it, unlike the notification entry.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity

/**
 * Opens the user's profile.
 */
class ProfileClickAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.startTo(fragment.mActivity, UserInfoActivity::class.java, false)
    }
}
