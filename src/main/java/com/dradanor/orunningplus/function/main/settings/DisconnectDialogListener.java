/*
 * Handles the two buttons of a CommonDialog shown from SettingsFragment: cancel only dismisses it,
 * while OK logs, calls f() on the b.j() instance, refreshes the fragment's bind-state and battery
 * rows and then dismisses.
 */
package com.dradanor.orunningplus.function.main.settings;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.view.CommonDialog;

public final class DisconnectDialogListener implements CommonDialog.OnClickBottomListener {
    public final SettingsFragment fragment;
    public final CommonDialog dialog;

    public DisconnectDialogListener(SettingsFragment fragment, CommonDialog dialog) {
        this.dialog = (dialog);
        this.fragment = (fragment);
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        v0_2.g("手动 断开连接  ");

        com.google.firebase.sessions.settings.b.j().f();

        fragment.updateBindState();
        fragment.updateBattery();

        dialog.dismiss();

    }
}
