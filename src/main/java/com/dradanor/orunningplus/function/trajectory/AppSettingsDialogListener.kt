/*
 * Opens this app's system details settings page when the dialog's confirm button is pressed, and
 * dismisses the dialog on either button. The dialog is held in a Ref.ObjectRef and read only at
 * click time, so the holder must be filled before a button is pressed.
 */
package com.dradanor.orunningplus.function.trajectory

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.utils.SportUtils
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

/*** @Description 弹窗确认后跳转到应用详情设置页
 */
class AppSettingsDialogListener(
    private val dialog: Ref.ObjectRef<CommonDialog>,
    private val activity: TrajectoryPlanningActivity
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialog.element.dismiss()
    }

    override fun onOkClick() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.parse("package:${SportUtils.getAppPackageName(AppServices.getAppContext())}")
        }
        activity.startActivity(intent)
        dialog.element.dismiss()
    }

}
