/*
 * Handles the buttons of the Drive login reminder dialog. On OK it checks whether the last
 * signed-in Google account already holds the drive.file scope. If there is no such account or the
 * scope is missing, it starts the sign-in intent from the activity's sign-in client. Otherwise it
 * asks the activity's presenter to show the sync state for that account.
 */
package com.dradanor.orunningplus.function.googleDrive;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.dradanor.orunningplus.view.CommonDialog;

import java.util.HashSet;
import java.util.Set;

public final class DriveLoginListener implements CommonDialog.OnClickBottomListener {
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
        // The set of scopes the account must already have been granted; it holds only drive.file.
        Set hashSet = new HashSet(1);
        hashSet.add(new Scope("https://www.googleapis.com/auth/drive.file"));
        GoogleSignInAccount account = com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(activity);
        // Without a signed-in account holding the Drive scope, start the sign-in flow.
        if (account == null || !new HashSet(account.getGrantedScopes()).containsAll(hashSet)) {
            activity.startActivityForResult(activity.buildSignInClient().getSignInIntent(), 0);
            return;
        }
        // The presenter may be null, and then an already authorised account causes no visible
        // change.
        DriveSyncPresenter presenter = activity.presenter;
        if (presenter != null) {
            ((GoogleDrivePresenterImpl) presenter).showSyncState(account);
        }
    }

    public DriveLoginListener(CommonDialog dialog, GoogleDirveActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }
}
