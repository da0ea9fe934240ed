package com.dradanor.orunningplus.function.main.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.dradanor.orunningplus.view.CommonDialog

/**
 * The single button of the "Health Connect is not installed" hint: opens Health Connect's page in
 * the app store, then closes the hint.
 */
class HealthConnectInstallListener(
    private val fragment: SettingsFragment,
    private val dialog: CommonDialog
) : CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        val packageName = "com.google.android.apps.healthdata"
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            fragment.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
