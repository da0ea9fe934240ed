package com.dradanor.orunningplus.function.diagnosticsSetting

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager
import com.dradanor.orunningplus.OSportApplication

/**
 * Each row of the diagnostics list asks for one permission: a granted one is only confirmed with a
 * toast, otherwise the system screen where the user can grant it opens (the app's permission page,
 * its notification page, or the location switch).
 */
object Instance {

    fun blePermission() = request(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Manifest.permission.BLUETOOTH_CONNECT
        else Manifest.permission.BLUETOOTH
    )

    fun readcontactPermission() = request(Manifest.permission.READ_CONTACTS)

    fun requestNetworkstatePermission() = request(Manifest.permission.ACCESS_NETWORK_STATE)

    fun readCallLogPermission() = request(Manifest.permission.READ_CALL_LOG)

    fun permissionCoarseLocation() = request(Manifest.permission.ACCESS_COARSE_LOCATION)

    fun permissionfinelocation() = request(Manifest.permission.ACCESS_FINE_LOCATION)

    fun readBookPermission() = request(Manifest.permission.READ_EXTERNAL_STORAGE)

    fun readPhotoPermission() = request(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
    )

    fun writeBookPermission() = request(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun readPhoneStatePermission() = request(Manifest.permission.READ_PHONE_STATE)

    fun notificationPermission() {
        val context = OSportApplication.getContext()
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        open(intent)
    }

    fun permissionRequestLocation() = open(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

    private fun request(permission: String) {
        val context = OSportApplication.getContext()
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            JkToast.show("Authorized permission")
            return
        }
        open(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", context.packageName, null))
        )
    }

    private fun open(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            OSportApplication.getContext().startActivity(intent)
        } catch (e: Exception) {
            JkToast.show(e.message)
        }
    }
}
