/*
 * Bottom-button listener for a permission dialog: cancel only dismisses it, while OK opens the
 * system app-details settings screen for this app and then dismisses the dialog.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.content.Intent
import android.net.Uri
import com.google.android.gms.internal.measurement.m0_2
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.view.CommonDialog

class PermissionSettingsListener(
    val dialogHolder: CommonDialog,
    val activity: SportSelectModelActivity
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        dialogHolder.dismiss()
    }

    override fun onOkClick() {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        val packageHelper = m0_2.b
        // The settings action reads the app to show from this package: URI.
        intent.data = Uri.parse("package:${packageHelper.getAppPackageName(AppServices.getAppContext())}")
        activity.startActivity(intent)
        dialogHolder.dismiss()
    }
}
