/*
 * Backs the cancel and OK buttons of the Drive sync reminder dialog. Both dismiss it. OK also
 * wraps the DriveDataSync from b.i() in a new SyncDriveDataJob and hands it to m0_2.n with
 * GlobalScope and the IO dispatcher, in the same way the delete listener does.
 */
package com.dradanor.orunningplus.function.googleDrive;

import com.dradanor.orunningplus.view.CommonDialog;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class DriveSyncListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    public DriveSyncListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        this.dialog.dismiss();
        DriveDataSync driveDataSync = com.google.firebase.sessions.settings.b.i();
        com.google.android.gms.internal.measurement.m0_2.n(GlobalScope.INSTANCE, Dispatchers.getIO(), new SyncDriveDataJob(driveDataSync, null), 2);
    }
}
