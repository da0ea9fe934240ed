/*
 * Handles the buttons of the permission reminder dialog: OK opens this app's system details page,
 * where denied permissions can be granted, and Cancel dismisses the dialog and finishes the
 * connect activity.
 */
package app.connect.listeners

import android.content.Intent
import android.net.Uri

import com.google.android.gms.internal.measurement.m0_2
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.function.connect.ConnectActivity
import com.dradanor.orunningplus.view.CommonDialog

class PermissionDialogListener(private val dialogHolder: CommonDialog,private val activity: ConnectActivity): CommonDialog.OnClickBottomListener {
    /**
     * 点击设置
     */
    override fun onOkClick() {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        // The package: URI picks which app's details page the settings screen opens.
        intent.data = Uri.parse("package:" + m0_2.b.getAppPackageName(AppServices.getAppContext()))
        activity.startActivity(intent)
        dialogHolder.dismiss()
    }

    override fun onCancelClick() {
        dialogHolder.dismiss()
        activity.finish()
    }
}
