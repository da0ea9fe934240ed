/*
 * Answers the disconnect confirmation dialog that SettingsItemClickListener opens for type 11.
 * Cancel only closes the dialog. OK calls b.j().disconnect(), refreshes the fragment's bind state
 * and battery display, and then closes the dialog, so the refresh runs only after disconnect() has
 * returned.
 */
package com.dradanor.orunningplus.function.main.settings;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.manager.BleConnectManager;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.Lazy;

public final class SettingsDisconnectConfirmListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final SettingsFragment fragment;

    public SettingsDisconnectConfirmListener(SettingsFragment settingsFragment, CommonDialog commonDialog) {
        this.dialog = commonDialog;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        String str = LogConfig.LINE_SEPARATOR;
        v0_2.g("手动 断开连接  ");
        BleConnectManager bleManager = BleConnectManager.instance;
        com.google.firebase.sessions.settings.b.j().disconnect();
        int defaultFlag = SettingsFragment.DEFAULT_FLAG;
        SettingsFragment settingsFragment = this.fragment;
        settingsFragment.updateBindState();
        settingsFragment.updateBattery();
        this.dialog.dismiss();
    }
}
