/*
 * Backs the cancel and OK buttons of the CommonDialog that asks about deleting Drive data. Both
 * buttons dismiss the dialog. OK then also builds a DeleteDriveDataJob around the DriveDataSync
 * from b.i() and hands it to m0_2.n along with GlobalScope and the IO dispatcher.
 */
package com.dradanor.orunningplus.function.googleDrive;

import com.dradanor.orunningplus.view.CommonDialog;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class DeleteDriveDataListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    public DeleteDriveDataListener(CommonDialog dialog) {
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
        com.google.android.gms.internal.measurement.m0_2.n(GlobalScope.INSTANCE, Dispatchers.getIO(), new DeleteDriveDataJob(driveDataSync, null), 2);
    }
}
