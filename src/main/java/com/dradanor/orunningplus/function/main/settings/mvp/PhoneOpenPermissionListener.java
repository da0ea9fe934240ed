/*
 * Receives the outcome of a permission request and opens CameraActivity with the isPhoneOPen extra
 * set to true. It does so only when every requested permission was granted, and it routes the
 * launch through SettingsPresenter's connection check.
 */
package com.dradanor.orunningplus.function.main.settings.mvp;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dradanor.orunningplus.function.camera.CameraActivity;

import java.util.ArrayList;

import util.callback.SyncCallback;

public final class PhoneOpenPermissionListener implements SyncCallback {
    public final FragmentActivity activity;
    public final SettingsPresenter presenter;

    public PhoneOpenPermissionListener(FragmentActivity activity, SettingsPresenter presenter) {
        this.activity = (activity);
        this.presenter = (presenter);
    }

    @Override
    public final void onSyncResult(ArrayList successfulPermissions, ArrayList failedPermissions, boolean allGranted) {
        // Partial grants do nothing, and the two permission lists are never read.
        if (allGranted){
            Intent intent = new Intent(activity, CameraActivity.class);
            intent.putExtra("isPhoneOPen",true);
            SettingsPresenter.startActivityIfConnected(activity, intent, true);
        }
    }
}
