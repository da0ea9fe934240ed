/*
 * Builds an intent for WebViewActivity that carries the privacy policy URL from SportUtils and a
 * localized page title. It then passes the intent to SettingsPresenter.startActivityIfConnected
 * instead of starting it directly.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.SportUtils
import app.config.AppConstants

/**
 * Privacy policy click action
 */
class PrivacyPolicyClickAction(
    private val activity: androidx.fragment.app.FragmentActivity,
    private val presenter: SettingsPresenter
) : () -> Unit {
    override fun invoke() {
        val intent = android.content.Intent(activity, WebViewActivity::class.java)
        // The URL is stored under the shared AppConstants.intentUriKey, while the title below uses
        // a literal key.
        intent.putExtra(AppConstants.intentUriKey, SportUtils.getPrivacyPolicyUrl())
        // The title is read from the application context's resources, not from the activity's
        // resources.
        intent.putExtra(
            "activity_action_title",
            OSportApplication.getContext().resources.getString(R.string.settings_privacy_policy)
        )
        // The false flag matches most sibling actions.
        SettingsPresenter.startActivityIfConnected(activity, intent, false)
    }
}
