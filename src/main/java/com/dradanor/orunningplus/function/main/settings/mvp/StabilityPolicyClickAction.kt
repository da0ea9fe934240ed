/*
 * Builds a WebViewActivity intent whose URI extra is whatever y0_2.k() returns and whose title is
 * the settings_stability string. It then routes the intent through startActivityIfConnected.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import com.google.firebase.sessions.y0_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.web.WebViewActivity
import app.config.AppConstants

/**
 * Stability policy click action
 */
class StabilityPolicyClickAction(
    private val activity: androidx.fragment.app.FragmentActivity,
    private val presenter: SettingsPresenter
) : () -> Unit {
    override fun invoke() {
        val intent = android.content.Intent(activity, WebViewActivity::class.java)
        // The URI goes under AppConstants.intentUriKey, the same key the privacy policy action
        // uses.
        intent.putExtra(AppConstants.intentUriKey, y0_2.k())
        // The title is read from application-context resources under the literal key
        // activity_action_title.
        intent.putExtra(
            "activity_action_title",
            OSportApplication.getContext().resources.getString(R.string.settings_stability)
        )
        // The intent goes through the presenter with false as the flag, as in the privacy policy
        // action.
        SettingsPresenter.startActivityIfConnected(activity, intent, false)
    }
}
