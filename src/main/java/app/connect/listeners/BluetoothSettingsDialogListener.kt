/*
 * Handles the two buttons of the warning dialog shown when a tapped device is already connected:
 * both dismiss it, and OK then also opens the system Bluetooth settings screen.
 */
package app.connect.listeners

import android.content.Intent

import com.dradanor.orunningplus.function.connect.ConnectActivity
import com.dradanor.orunningplus.view.CommonDialog

class BluetoothSettingsDialogListener(private val dialogHolder: CommonDialog,private val activity: ConnectActivity): CommonDialog.OnClickBottomListener {
    /**
     * 点击设置
     */
    override fun onOkClick() {
        dialogHolder.dismiss()
        val intent = Intent()
        intent.action = "android.settings.BLUETOOTH_SETTINGS"
        activity.startActivity(intent)
    }

    override fun onCancelClick() {
        dialogHolder.dismiss()
    }
}
