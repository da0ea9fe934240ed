/*
 * Handles the two buttons of HealthConnectActivity by action code. Action 0 reads sdkStatus from
 * the app-wide HealthConnectManager and shows one of two CommonDialogs. The first is a two-button
 * confirmation whose OK goes to HealthConnectAuthDialogListener. The second is a single-button
 * install tip that only closes. Any other action finishes the activity.
 */
package com.dradanor.orunningplus.function.googleFit;

import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.CommonDialog;

import res.StringRes;

public final class HealthConnectClickListener implements View.OnClickListener {
    public final int action;
    public final HealthConnectActivity activity;

    public HealthConnectClickListener(HealthConnectActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                HealthConnectActivity this$0 = this.activity;
                // Both names refer to the same activity, one used to build the dialog and one as
                // its context.
                HealthConnectActivity this$02 = this$0;

                // Only sdkStatus == 1 leads to the authorization prompt. Every other value
                // shows the install tip.
                if (OSportApplication.companion.getInstance().getHealthConnectManager().sdkStatus == 1) {

                    // The dialog offers cancel and OK and is themed by setDiologColor before it is
                    // shown.
                    CommonDialog commonDialog = this$0.getDialog(this$02, DisplayUtils.getString2(StringRes.reminder), DisplayUtils.getString2(StringRes.leave_app_general_tip));

                    commonDialog.setNegtive(DisplayUtils.getString2(StringRes.picture_cancel));
                    commonDialog.setPositive(DisplayUtils.getString2(StringRes.ok));

                    this$0.setDiologColor(commonDialog);

                    // The permission flow starts only from this listener's OK, not from this
                    // click.
                    commonDialog.setOnClickBottomListener(new HealthConnectAuthDialogListener(commonDialog, this$0));

                    commonDialog.show();
                } else {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    v0_2.i("未安装Health Connect Apk!!!!");

                    // With setSingle(true) only the OK button is used, and DismissDialogListener
                    // just closes the dialog.
                    CommonDialog commonDialog2 = this$0.getDialog(this$02, DisplayUtils.getString2(StringRes.reminder), DisplayUtils.getString2(StringRes.health_connect_install_tip));

                    commonDialog2.setPositive(DisplayUtils.getString2(StringRes.ok));
                    commonDialog2.setSingle(true);

                    this$0.setDiologColor(commonDialog2);

                    commonDialog2.setOnClickBottomListener(new DismissDialogListener(commonDialog2));

                    commonDialog2.show();
                }

                return;
            // Every action other than 0 closes the screen.
            default:
                HealthConnectActivity this$03 = this.activity;

                this$03.finish();
        }
    }
}
