/*
 * Links the permission prompt dialog of the trajectory planning screen to a PermissionX request.
 * Cancel just closes the dialog. OK asks for the given permissions, routes the forward-to-settings
 * step to a CallbackDispatcher and the result to a handler built with the activity and the target
 * class, then closes the dialog.
 */
package com.dradanor.orunningplus.function.trajectory;

import com.dradanor.orunningplus.view.CommonDialog;

public final class TrajectoryPlanningDialogListener implements CommonDialog.OnClickBottomListener {
    public final TrajectoryPlanningActivity activity;
    public final CommonDialog dialog;
    public final String[] permissions;
    public final Class targetClass;

    public TrajectoryPlanningDialogListener(TrajectoryPlanningActivity trajectoryPlanningActivity, String[] strArr, Class cls, CommonDialog commonDialog) {
        this.activity = trajectoryPlanningActivity;
        this.permissions = strArr;
        this.targetClass = cls;
        this.dialog = commonDialog;
    }

    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    public final void onOkClick() {
        int defaultMode = TrajectoryPlanningActivity.DEFAULT_MODE;
        TrajectoryPlanningActivity trajectoryPlanningActivity = this.activity;
        trajectoryPlanningActivity.getClass();
        com.permissionx.guolindev.request.PermissionBuilder request = com.permissionx.guolindev.PermissionX.init(trajectoryPlanningActivity).permissions(kotlin.collections.ArraysKt.toList(this.permissions));
        request.onForwardToSettings(new androidx.camera.core.impl.CallbackDispatcher(trajectoryPlanningActivity, 18));
        request.request(new androidx.health.platform.client.impl.a_2(2, trajectoryPlanningActivity, this.targetClass));
        // The dialog closes right after the request starts, without waiting for the user's answer.
        this.dialog.dismiss();
    }
}
