/*
 * Handles the two buttons of a CommonDialog held in a Ref.ObjectRef. Cancel only dismisses the
 * dialog, while OK opens the system app-details settings screen for a package and then dismisses.
 * The dialog is read from the ref at click time, so the ref must be filled before either button
 * fires.
 */
package com.dradanor.orunningplus.base

import android.content.Intent
import android.net.Uri
import com.google.android.gms.internal.measurement.m0_2
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class AppSettingsDialogListener(
    val dialogRef: Ref.ObjectRef<*>,
    val activity: BaseActivity<*>
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        (dialogRef.element as CommonDialog).dismiss()
    }

    override fun onOkClick() {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        val appPackageName = m0_2.b.getAppPackageName(AppServices.appContext)
        // Builds the package: URI that the application details settings action expects.
        intent.data = Uri.parse("package:$appPackageName")
        this.activity.startActivity(intent)
        (dialogRef.element as CommonDialog).dismiss()
    }
}
