/*
 * Handles three shortcut buttons on the settings screen by type. Type 0 opens
 * NotifiManagerActivity and type 1 opens WeatherSelectActivity, both through the three-argument
 * startTo with true; any other value checks Health Connect. These are the same actions as
 * SettingsItemClickListener types 15, 16 and 4, built the same way, so changing one class without
 * the other makes the two entry points behave differently.
 */
package com.dradanor.orunningplus.function.main.settings;

import android.content.Context;
import android.view.View;

import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.googleFit.HealthConnectSettingActivity;
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity;
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity;
import com.dradanor.orunningplus.view.CommonDialog;

import res.StringRes;

public final class SettingsShortcutClickListener implements View.OnClickListener {
    /**
     * 0 and 1 pick their screens; any other value, negative included, runs the Health Connect
     * branch.
     */
    public final int type;
    public final SettingsFragment fragment;

    public SettingsShortcutClickListener(SettingsFragment settingsFragment, int i) {
        this.type = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        SettingsFragment settingsFragment = this.fragment;
        switch (i) {
            case 0: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                settingsFragment.startTo(settingsFragment.getMActivity(), NotifiManagerActivity.class, true);
                return;
            }
            case 1: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                settingsFragment.startTo(settingsFragment.getMActivity(), WeatherSelectActivity.class, true);
                return;
            }
            default: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                // Same Health Connect check as SettingsItemClickListener type 4.
                if (OSportApplication.Companion.getInstance().getHealthConnectManager().sdkStatus == 1) {
                    settingsFragment.startTo(settingsFragment.getMActivity(), HealthConnectSettingActivity.class, false);
                } else {
                    // Health Connect is missing: show a single-button hint dialog.
                    Context mActivity = settingsFragment.getMActivity();
                    String title = settingsFragment.getString(StringRes.reminder);
                    String message = settingsFragment.getString(StringRes.health_connect_install_tip);
                    CommonDialog dialog = settingsFragment.getDialog(mActivity, title, message);
                    String positiveText = AppServices.getAppContext().getResources().getString(StringRes.ok);
                    CommonDialog singleDialog = dialog.setPositive(positiveText).setSingle(true);
                    settingsFragment.setDiologColor(singleDialog);
                    // OK in the hint is handled by HealthConnectInstallListener, which receives
                    // this fragment and this dialog.
                    singleDialog.setOnClickBottomListener(new HealthConnectInstallListener(settingsFragment, singleDialog));
                    singleDialog.setSingle(true);
                    singleDialog.show();
                }
                return;
            }
        }
    }
}
