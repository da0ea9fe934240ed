/*
 * Starts the feedback screen from the fragment's activity; passing false leaves the settings
 * screen open behind it for the user's return.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity

/**
 * Opens the problem report (feedback) screen.
 */
class ReportProblemClickAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.startTo(fragment.mActivity, FeedBackActivity::class.java, false)
    }
}
