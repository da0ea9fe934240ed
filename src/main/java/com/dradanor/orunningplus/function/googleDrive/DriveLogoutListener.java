/*
 * Handles the buttons of the Drive logout reminder dialog. OK dismisses the dialog and signs out
 * through the activity's Google sign-in client. If the activity has a presenter, it also passes
 * the sync bean to RealmExtensionsKt.c and swaps the visibility of the binding views h and a.
 */
package com.dradanor.orunningplus.function.googleDrive;

import com.dradanor.orunningplus.databinding.ActivityGoogleDirveBinding;
import com.dradanor.orunningplus.view.CommonDialog;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import app.events.DeviceEventHandler;

public final class DriveLogoutListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final GoogleDirveActivity activity;

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        this.dialog.dismiss();
        GoogleDirveActivity activity = this.activity;
        activity.buildSignInClient().signOut();
        DriveSyncPresenter presenter = activity.presenter;
        if (presenter != null) {
            GoogleDrivePresenterImpl googleDrivePresenterImpl = (GoogleDrivePresenterImpl) presenter;
            RealmExtensionsKt.c(DeviceEventHandler.getSyncBean());
            ActivityGoogleDirveBinding binding = ((GoogleDirveActivity) googleDrivePresenterImpl.view).getMBind();
            // 8 is View.GONE and 0 below is View.VISIBLE, the reverse of what
            // GoogleDrivePresenterImpl.showSyncState sets on the same two views.
            binding.h.setVisibility(8);
            binding.a.setVisibility(0);
        }
    }

    public DriveLogoutListener(CommonDialog dialog, GoogleDirveActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }
}
