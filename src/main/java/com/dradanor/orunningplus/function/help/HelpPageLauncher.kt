/*
 * Starts WebViewActivity with the page's address, adding the title extra only when the page
 * carries a title resource.
 */
package com.dradanor.orunningplus.function.help

import android.app.Activity
import android.content.Intent
import com.dradanor.orunningplus.function.web.WebViewActivity
import app.config.AppConstants

/**
 * Opens a help page in the in-app web view.
 */
object HelpPageLauncher {
    @JvmStatic
    fun open(activity: Activity, page: HelpPage) {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra(AppConstants.intentUriKey, page.url)
        if (page.titleRes != 0) {
            intent.putExtra("activity_action_title", activity.getString(page.titleRes))
        }
        activity.startActivity(intent)
    }
}
