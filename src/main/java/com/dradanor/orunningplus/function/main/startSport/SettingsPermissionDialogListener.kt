/*
 * Answers the dialog offering to open settings for a permission. OK opens the system app-details
 * settings page for the package name from getAppPackageName and then dismisses the dialog, and
 * Cancel only dismisses it. The dialog is read from the Ref.ObjectRef at click time.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.google.android.gms.internal.measurement.m0_2
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class SettingsPermissionDialogListener(
    private val dialogRef: Ref.ObjectRef<CommonDialog>,
    private val fragment: StartSportFragment
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.parse("package:" + m0_2.b.getAppPackageName(AppServices.getAppContext()))
        fragment.startActivity(
            intent
        )
        dialogRef.element.dismiss()
    }

    override fun onCancelClick() {
        dialogRef.element.dismiss()
    }
}
