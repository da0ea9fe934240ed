/*
 * Requests the CAMERA runtime permission through PermissionX and forwards the result to a
 * PhoneOpenPermissionListener built from this action's activity and presenter.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import android.Manifest
import com.permissionx.guolindev.PermissionX

/**
 * Camera permission request action
 */
class RequestCameraPermissionAction(
    private val activity: androidx.fragment.app.FragmentActivity,
    private val presenter: SettingsPresenter
) : () -> Unit {
    override fun invoke() {
        val listener = PhoneOpenPermissionListener(activity, presenter)
        // The granted and denied lists are copied into new ArrayLists and passed with allGranted
        // last.
        PermissionX.init(activity).permissions(listOf(Manifest.permission.CAMERA))
            .request { allGranted, grantedList, deniedList ->
                listener.onSyncResult(ArrayList(grantedList), ArrayList(deniedList), allGranted)
            }
    }
}
