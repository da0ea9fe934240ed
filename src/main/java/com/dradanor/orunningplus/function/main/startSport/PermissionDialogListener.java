/*
 * Binds the buttons of a permission prompt: cancel only closes the dialog, while OK asks the
 * fragment to request the stored permissions and then closes it.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.view.CommonDialog;

/**
 * 权限申请对话框监听器，处理用户权限授权选择
 */
public final class PermissionDialogListener implements CommonDialog.OnClickBottomListener {
    public final StartSportFragment fragment;
    public final String[] permissions;
    public final CommonDialog dialog;

    public PermissionDialogListener(StartSportFragment fragment, String[] permissions, CommonDialog dialog) {
        this.fragment = fragment;
        this.permissions = permissions;
        this.dialog = dialog;
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        // The permission array is passed on unchanged, so its contents decide what the fragment
        // requests.
        fragment.requestPermissions(permissions);
        dialog.dismiss();
    }

}
