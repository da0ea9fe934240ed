/*
 * Reacts to the two buttons of a permission explanation dialog. OK builds a PermissionX request
 * for the stored permission names, sends the forward-to-settings step to SportSelectionHandler and
 * the result to a callback bound to the activity, then dismisses the dialog. Cancel only dismisses
 * it.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.view.CommonDialog;

import com.permissionx.guolindev.PermissionMediator;

public final class PermissionRequestListener implements CommonDialog.OnClickBottomListener {
    public final SportSelectModelActivity activity;
    public final String[] permissions;
    public final CommonDialog dialog;

    public PermissionRequestListener(SportSelectModelActivity activity, String[] permissions, CommonDialog dialog) {
        this.activity = activity;
        this.permissions = permissions;
        this.dialog = dialog;
    }

    @Override
    public final void onOkClick() {
        com.permissionx.guolindev.request.PermissionBuilder request = new PermissionMediator(activity).permissions(kotlin.collections.ArraysKt.toList(permissions));
        request.onForwardToSettings(new SportSelectionHandler(activity));
        request.request(new androidx.camera.core.impl.CallbackDispatcher(activity, 1));
        dialog.dismiss();
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }

}
