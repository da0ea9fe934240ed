package com.dradanor.orunningplus.function.main.settings.mvp

import android.Manifest

/**
 * Camera permission request action
 */
class RequestCameraPermissionAction(
    private val activity: androidx.fragment.app.FragmentActivity,
    private val presenter: SettingsPresenter
) : () -> Unit {
    override fun invoke() {
        val registry = permissions.ActivityCallbackRegistry(activity)
        // Only the camera permission is requested, and PhoneOpenPermissionListener handles the
        // result with this presenter.
        registry.request(listOf(Manifest.permission.CAMERA))
            .callback(PhoneOpenPermissionListener(activity, presenter))
    }
}
