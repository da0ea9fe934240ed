/*
 * Handles the two buttons of a CommonDialog held in a Ref.ObjectRef: cancel only dismisses it,
 * while OK opens the system settings screen for this app's package, then dismisses.
 */
package app.settings

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.google.android.gms.internal.measurement.m0_2
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.function.diagnosticsSetting.DiagnosticsSettingActivity
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class DiagnosticsPermissionListener(
    @JvmField val dialog: Ref.ObjectRef<*>,
    @JvmField val activity: DiagnosticsSettingActivity
) : CommonDialog.OnClickBottomListener {

    /**
     * The dialog is read from dialog.element at click time, so it must be set before any button is
     * pressed.
     */
    override fun onCancelClick() = (dialog.element as CommonDialog).dismiss()

    // Opens the system app details screen of this package
    override fun onOkClick() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.parse("package:${m0_2.b.getAppPackageName(AppServices.getContext())}")
        }
        activity.startActivity(intent)
        (dialog.element as CommonDialog).dismiss()
    }
}
