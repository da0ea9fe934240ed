/*
 * Button handler for the confirmation dialog in HealthConnectActivity. Cancel only closes the
 * dialog. OK hands the activity and a new PermissionCheckCoroutine to m0_2.n and then closes the
 * dialog.
 */
package com.dradanor.orunningplus.function.googleFit;

import com.google.android.gms.internal.measurement.m0_2;
import com.dradanor.orunningplus.view.CommonDialog;

public final class HealthConnectAuthDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final HealthConnectActivity activity;

    public HealthConnectAuthDialogListener(CommonDialog commonDialog, HealthConnectActivity healthConnectActivity) {
        this.dialog = commonDialog;
        this.activity = healthConnectActivity;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        HealthConnectActivity healthConnectActivity = this.activity;
        // The coroutine is created with a null continuation and passed with the value 3. The
        // dialog closes only after this call returns.
        m0_2.n(healthConnectActivity, null, new PermissionCheckCoroutine(healthConnectActivity, null), 3);

        this.dialog.dismiss();
    }
}
