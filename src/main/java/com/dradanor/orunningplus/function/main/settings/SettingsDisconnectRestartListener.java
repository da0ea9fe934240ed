package com.dradanor.orunningplus.function.main.settings;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.manager.BleConnectManager;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import app.config.ActivityStack;
import core.AppLogger;
import core.PreferenceKeys;

/**
 * OK handler for the disconnect dialog of settings type 26. It disconnects, refreshes, then
 * reopens MainActivity in a new task.
 */
public final class SettingsDisconnectRestartListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final SettingsFragment fragment;

    public SettingsDisconnectRestartListener(SettingsFragment settingsFragment, CommonDialog commonDialog) {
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
        AppLogger bleManager = BleConnectManager.instance;
        com.google.firebase.sessions.settings.b.j().disconnect();
        int defaultFlag = SettingsFragment.DEFAULT_FLAG;
        SettingsFragment settingsFragment = this.fragment;
        // Same disconnect-and-refresh sequence as SettingsDisconnectConfirmListener. The steps
        // after it are what set this listener apart.
        settingsFragment.updateBindState();
        settingsFragment.updateBattery();
        PreferenceKeys activityStack = ActivityStack.instance;
        com.google.firebase.sessions.settings.b.o().finishAll();
        settingsFragment.startToNewTask(MainActivity.class);
        // The stored dial version is reset to 0 within the same click, after the restart call and
        // before the dialog is dismissed.
        SpUtils.put(0, "oplayer_device_dial_version");
        this.dialog.dismiss();
    }
}
