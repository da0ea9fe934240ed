/*
 * Opens the user manual in WebViewActivity. The URL comes from y0_2.k0 under the key
 * usermanual_url, and the title is the localized manual label.
 */
package com.dradanor.orunningplus.function.main.settings

import android.content.Intent
import com.google.firebase.sessions.y0_2
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.SportUtils
import app.config.AppConstants
import res.StringIds

class OpenUserManualAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
        startActivity(Intent(fragment.context, WebViewActivity::class.java).apply {
            var url = y0_2.k0("usermanual_url")
          if (url.isEmpty()) {
            url = ""
        }
        // Only URLs whose host is in the sync server set are rebuilt through buildUrlWithParams
        // with false; all others pass through unchanged.
        if (SportUtils.isHostInSyncServers(url)) {
            url = SportUtils.buildUrlWithParams(url, false)
        }
            putExtra(AppConstants.intentUriKey, url)
            putExtra(
                "activity_action_title",
                AppServices.getContext().resources.getString(StringIds.settings_manual)
            )
        })
    }
    }
}
