/*
 * Serves every tappable row of the settings screen through one class: the type given at
 * construction picks, in onClick, one of 29 cases or the default. Most cases only start another
 * screen through one of the fragment's startTo overloads. The rest open a dialog whose buttons are
 * handled by a separate listener, show the fragment's withdraw dialog with a data-clearing action,
 * or open the user manual in a WebViewActivity. Many types share a destination, such as 3 and 18
 * for UserInfoActivity or 13 and 28 for HealthSettingsActivity, so changing a row's type means
 * checking which case it lands in.
 */
package com.dradanor.orunningplus.function.main.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.connect.ConnectActivity;
import com.dradanor.orunningplus.function.googleFit.GoogleFitActivity;
import com.dradanor.orunningplus.function.googleFit.HealthConnectSettingActivity;
import com.dradanor.orunningplus.function.help.HelpActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ApplicationSettingsActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.LawSettingsActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity;
import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity;
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity;
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import app.config.AppConstants;
import res.StringRes;

public final class SettingsItemClickListener implements View.OnClickListener {
    /**
     * Values 0 to 28 have their own cases; every other value, negative ones included, opens
     * ApplicationSettingsActivity, the same screen as type 14.
     */
    public final int type;
    /**
     * Fragment that supplies the context, strings, dialogs and navigation used by each case, and
     * whose userManualUrl case 21 may rewrite.
     */
    public final SettingsFragment fragment;

    public SettingsItemClickListener(SettingsFragment settingsFragment, int i) {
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
                // Types 9, 10 and 25 reach ConnectActivity through the three-argument startTo with
                // getMActivity() and false; this case instead builds the Intent itself from
                // getActivity().
                settingsFragment.startTo(new Intent(settingsFragment.getActivity(), ConnectActivity.class));
                return;
            }
            case 1: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                // Types 1 and 2 do the same thing.
                settingsFragment.todayPermissionDialog();
                return;
            }
            case 2: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                settingsFragment.todayPermissionDialog();
                return;
            }
            case 3: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                // The three-argument startTo receives the fragment's getMActivity() result; its
                // last argument is false here and for most screens, and true only for types 15 and
                // 16.
                settingsFragment.startTo(settingsFragment.getMActivity(), UserInfoActivity.class, false);
                return;
            }
            case 4: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                // Only an sdkStatus of exactly 1 opens the Health Connect settings; 0, 2 or any
                // other value takes the dialog branch.
                if (OSportApplication.Companion.getInstance().getHealthConnectManager().sdkStatus == 1) {
                    settingsFragment.startTo(settingsFragment.getMActivity(), HealthConnectSettingActivity.class, false);
                } else {
                    // Health Connect is missing: show a single-button hint dialog.
                    Context mActivity = settingsFragment.getMActivity();
                    String title = settingsFragment.getString(StringRes.reminder);
                    String message = settingsFragment.getString(StringRes.health_connect_install_tip);
                    // getDialog builds the dialog from a context, a title and a message; here the
                    // title is the reminder string and the message is the install tip.
                    CommonDialog dialog = settingsFragment.getDialog(mActivity, title, message);
                    // The OK label comes from the application context's resources rather than from
                    // the fragment's getString.
                    String positiveText = AppServices.getAppContext().getResources().getString(StringRes.ok);
                    CommonDialog singleDialog = dialog.setPositive(positiveText).setSingle(true);
                    settingsFragment.setDiologColor(singleDialog);
                    // The OK button is handled by HealthConnectInstallListener, which receives
                    // both the fragment and this dialog.
                    singleDialog.setOnClickBottomListener(new HealthConnectInstallListener(settingsFragment, singleDialog));
                    singleDialog.setSingle(true);
                    singleDialog.show();
                }
                return;
            }
            case 5: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                settingsFragment.startTo(settingsFragment.getMActivity(), GoogleFitActivity.class, false);
                return;
            }
            case 6: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                settingsFragment.startTo(settingsFragment.getMActivity(), HelpActivity.class, false);
                return;
            }
            case 7: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                settingsFragment.startTo(LawSettingsActivity.class);
                return;
            }
            case 8: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                // Types 8 and 23 show the same withdraw dialog with different actions:
                // ClearDataAction here, ClearAllDataAction for 23.
                settingsFragment.showWithdrawDialog(new ClearDataAction(settingsFragment));
                return;
            }
            case 9: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                // Types 9, 10 and 25 are identical.
                settingsFragment.startTo(settingsFragment.getMActivity(), ConnectActivity.class, false);
                return;
            }
            case 10: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                settingsFragment.startTo(settingsFragment.getMActivity(), ConnectActivity.class, false);
                return;
            }
            case 11: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                // Types 11 and 26 build the same disconnect dialog and differ only in the
                // listener. SettingsDisconnectConfirmListener, used here, disconnects and
                // refreshes. SettingsDisconnectRestartListener, used for 26, also calls
                // finishAll() and restarts MainActivity in a new task.
                Context mActivity = settingsFragment.getMActivity();
                String title = settingsFragment.getString(StringRes.setting_disconnected);
                String message = settingsFragment.getString(StringRes.disconnect_dialog_message);
                CommonDialog dialog = settingsFragment.getDialog(mActivity, title, message);
                settingsFragment.setDiologColor(dialog);
                dialog.setOnClickBottomListener(new SettingsDisconnectConfirmListener(settingsFragment, dialog));
                dialog.show();
                return;
            }
            case 12: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                // startTo with only a class: 12 and 27 open WatchSettingsActivity, 13 and 28 open
                // HealthSettingsActivity, and 14 and the default open ApplicationSettingsActivity;
                // 7 and 22 use the same form for LawSettingsActivity.
                settingsFragment.startTo(WatchSettingsActivity.class);
                return;
            }
            case 13: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                settingsFragment.startTo(HealthSettingsActivity.class);
                return;
            }
            case 14: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                settingsFragment.startTo(ApplicationSettingsActivity.class);
                return;
            }
            case 15: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                // Only types 15 and 16 pass true as the last startTo argument;
                // SettingsShortcutClickListener does the same for these two screens.
                settingsFragment.startTo(settingsFragment.getMActivity(), NotifiManagerActivity.class, true);
                return;
            }
            case 16: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                settingsFragment.startTo(settingsFragment.getMActivity(), WeatherSelectActivity.class, true);
                return;
            }
            case 17: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                // Opens the same activity as types 13 and 28, but through the three-argument
                // startTo with false.
                settingsFragment.startTo(settingsFragment.getMActivity(), HealthSettingsActivity.class, false);
                return;
            }
            case 18: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                // Same as type 3; likewise, 19 matches 5 and 20 matches 6.
                settingsFragment.startTo(settingsFragment.getMActivity(), UserInfoActivity.class, false);
                return;
            }
            case 19: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                settingsFragment.startTo(settingsFragment.getMActivity(), GoogleFitActivity.class, false);
                return;
            }
            case 20: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                settingsFragment.startTo(settingsFragment.getMActivity(), HelpActivity.class, false);
                return;
            }
            case 21: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                // Only a URL whose host is in the sync server list is rewritten, using
                // buildUrlWithParams with false; any other URL is passed on unchanged.
                if (SportUtils.isHostInSyncServers(settingsFragment.userManualUrl)) {
                    // The result is stored back in the fragment field, so the next click tests,
                    // and if it still matches rebuilds, the already rewritten value rather than
                    // the first one.
                    settingsFragment.userManualUrl = SportUtils.buildUrlWithParams(settingsFragment.userManualUrl, false);
                }
                Intent intent = new Intent(settingsFragment.getContext(), WebViewActivity.class);
                // The URL goes under AppConstants.intentUriKey and the localized settings_manual
                // text under "activity_action_title"; startActivity is called directly, not
                // through startTo.
                intent.putExtra(AppConstants.intentUriKey, settingsFragment.userManualUrl);
                OSportApplication.Companion.getClass();
                String string = AppServices.getAppContext().getResources().getString(StringRes.settings_manual);
                intent.putExtra("activity_action_title", string);
                settingsFragment.startActivity(intent);
                return;
            }
            case 22: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                settingsFragment.startTo(LawSettingsActivity.class);
                return;
            }
            case 23: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                settingsFragment.showWithdrawDialog(new ClearAllDataAction(settingsFragment));
                return;
            }
            case 24: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                // The only case that reaches PhysiologyGoalsSettingActivity.
                settingsFragment.startTo(settingsFragment.getMActivity(), PhysiologyGoalsSettingActivity.class, false);
                return;
            }
            case 25: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                settingsFragment.startTo(settingsFragment.getMActivity(), ConnectActivity.class, false);
                return;
            }
            case 26: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                Context mActivity = settingsFragment.getMActivity();
                String title = settingsFragment.getString(StringRes.setting_disconnected);
                String message = settingsFragment.getString(StringRes.disconnect_dialog_message);
                CommonDialog dialog = settingsFragment.getDialog(mActivity, title, message);
                settingsFragment.setDiologColor(dialog);
                dialog.setOnClickBottomListener(new SettingsDisconnectRestartListener(settingsFragment, dialog));
                dialog.show();
                return;
            }
            case 27: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                settingsFragment.startTo(WatchSettingsActivity.class);
                return;
            }
            case 28: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                settingsFragment.startTo(HealthSettingsActivity.class);
                return;
            }
            default: {
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                // Also the result for unknown types, so an out-of-range index opens application
                // settings instead of failing.
                settingsFragment.startTo(ApplicationSettingsActivity.class);
                return;
            }
        }
    }
}
