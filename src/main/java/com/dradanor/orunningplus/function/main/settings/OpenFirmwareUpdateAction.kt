/*
 * Opens the firmware update screen from settings, but only while Bluetooth is switched on;
 * otherwise it shows the Bluetooth tip as a toast. A stored install flag decides which path is
 * taken.
 */
package com.dradanor.orunningplus.function.main.settings

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.utils.SpUtils
import res.StringIds

class OpenFirmwareUpdateAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            // A device with no Bluetooth adapter yields null here, which is not true, so it gets
            // the toast.
            if (BluetoothAdapter.getDefaultAdapter()?.isEnabled == true) {
                val isInstalling = SpUtils.getBoolean("kct_device_dfu_state", false)
                // When the stored DFU flag is set, the screen starts directly with IsUnfinished
                // set to true, without going through startToNeedConnection.
                if (isInstalling) {
                    val intent = Intent(fragment.activity, FirmwareUpdateActivity::class.java)
                    intent.putExtra("IsUnfinished", true)
                    fragment.startActivity(intent)
                } else {
                    // Otherwise the fragment's own connection-gated launcher starts the screen.
                    fragment.startToNeedConnection(FirmwareUpdateActivity::class.java)
                }
            } else {
                fragment.showToast(AppServices.getContext().resources.getString(StringIds.bluetooth_tip))
            }
        }

    }
}
