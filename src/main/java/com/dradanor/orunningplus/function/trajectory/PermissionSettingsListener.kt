package com.dradanor.orunningplus.function.trajectory

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

/**
 * The dialog shown when a permission was refused for good: "go to settings" opens the app's page
 * of the system settings, cancel only closes.
 */
class PermissionSettingsListener(
    private val dialogRef: Ref.ObjectRef<CommonDialog>,
    private val activity: TrajectoryPlanningActivity
) : CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        dialogRef.element?.dismiss()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
    }

    override fun onCancelClick() {
        dialogRef.element?.dismiss()
    }
}
