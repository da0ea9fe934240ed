/*
 * Answers a confirmation dialog whose OK path depends on whether b.j().isConnected() is true. When
 * connected, it disconnects, refreshes the fragment's bind state and battery, and schedules an
 * IndexedRunnable with 29, the callback and the fragment on the main looper after 1200 ms. When
 * not connected, it invokes the callback at once and then calls goToWelcome. The dialog is closed
 * in both branches, before any delayed work runs.
 */
package com.dradanor.orunningplus.function.main.settings;

import android.os.Handler;
import android.os.Looper;

import com.dradanor.orunningplus.manager.BleConnectManager;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import tasks.IndexedRunnable;

public final class SettingsSyncConfirmListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final SettingsFragment fragment;
    public final Function0 function;

    public SettingsSyncConfirmListener(CommonDialog commonDialog, SettingsFragment settingsFragment, Function0 errorCallback) {
        this.dialog = commonDialog;
        this.fragment = settingsFragment;
        this.function = errorCallback;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        BleConnectManager bleManager = BleConnectManager.instance;
        if (com.google.firebase.sessions.settings.b.j().isConnected()) {
            com.google.firebase.sessions.settings.b.j().disconnect();
            int defaultFlag = SettingsFragment.DEFAULT_FLAG;
            SettingsFragment settingsFragment = this.fragment;
            settingsFragment.updateBindState();
            settingsFragment.updateBattery();
            // Give the disconnect time to finish before running the callback.
            new Handler(Looper.getMainLooper()).postDelayed(new IndexedRunnable(29, this.function, settingsFragment), 1200L);
        } else {
            this.function.invoke();
            this.fragment.goToWelcome();
        }
        this.dialog.dismiss();
    }
}
