/*
 * Handles the two buttons of a CommonDialog shown over the planning history-point screen. Cancel
 * only cancels the dialog. OK dismisses it, shows the activity's loading dialog with the
 * settings_agps_tip text, and then passes GlobalScope, the default dispatcher and a new
 * AutomaticPlanningSaveCoroutine for the activity to m0_2.n.
 */
package com.dradanor.orunningplus.function.trajectory;

import com.dradanor.orunningplus.AppServices;

import dialog.LoadingDialog2;
import res.StringRes;

public final class AgpsTipDialogListener implements com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener {
    public final AutomaticPlanningDetailedHistoryPointActivity activity;
    public final com.dradanor.orunningplus.view.CommonDialog dialog;

    public AgpsTipDialogListener(com.dradanor.orunningplus.view.CommonDialog commonDialog, AutomaticPlanningDetailedHistoryPointActivity automaticPlanningDetailedHistoryPointActivity) {
        this.dialog = commonDialog;
        this.activity = automaticPlanningDetailedHistoryPointActivity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.cancel();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        this.dialog.dismiss();
        LoadingDialog2 loadingDialog2 = this.activity.loadingDialog;
        // The loading dialog is shown on the activity's own field of the same type, not on this
        // listener's activity reference.
        AutomaticPlanningDetailedHistoryPointActivity automaticPlanningDetailedHistoryPointActivity = this.activity.activity;
        int textId = StringRes.settings_agps_tip;
        // The text is read from the application context supplied by AppServices, not from the
        // activity's resources.
        String string = AppServices.getAppContext().getResources().getString(textId);
        loadingDialog2.show(automaticPlanningDetailedHistoryPointActivity, string);
        com.google.android.gms.internal.measurement.m0_2.n(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(),
                new AutomaticPlanningSaveCoroutine(this.activity, null), 2);
    }
}
