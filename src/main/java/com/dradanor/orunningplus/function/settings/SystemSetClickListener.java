/*
 * Routes taps on the system settings screen. Each listener carries an integer action code set in
 * its constructor and the SystemSetActivity that owns the tapped view. onClick switches on the
 * code and either opens a screen through startTo, opens the reminder setup through openReminderSet
 * with a reminder type, or builds its own Intent for ReminderSetActivity. Actions 2, 3, 5 and 6
 * first test b.j().k(), and when it is false they show the device_state_not_conn toast instead of
 * navigating.
 */
package com.dradanor.orunningplus.function.settings;

import android.content.Intent;
import android.view.View;

import com.google.firebase.sessions.settings.b;
import com.dradanor.orunningplus.function.about.AboutActivity;
import com.dradanor.orunningplus.function.advanced.GestureActivity;
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity;
import com.dradanor.orunningplus.function.agps.AGPSActivity;
import com.dradanor.orunningplus.function.contact.ContactActivity;
import com.dradanor.orunningplus.function.display.DisplaySetActivity;
import com.dradanor.orunningplus.function.language.LanguageSetActivity;
import com.dradanor.orunningplus.function.unit.UnitSetActivity;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity;
import com.dradanor.orunningplus.function.womensHealth.firstEntry.InitUserWomensHealthActivity;
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity;
import com.dradanor.orunningplus.manager.BleConnectManager;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.SpUtils;

import kotlin.Lazy;
import app.sleep.Util;
import res.StringRes;

public final class SystemSetClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; it never changes after construction, so one instance
     * always leads to the same destination.
     */
    public final int action;
    /**
     * Used as the Context for the hand-built Intent and as the target of startTo, openReminderSet
     * and showToast.
     */
    public final SystemSetActivity activity;

    public SystemSetClickListener(SystemSetActivity systemSetActivity, int action) {
        this.action = action;
        this.activity = systemSetActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        SystemSetActivity systemSetActivity = this.activity;
        // Codes 0 to 13 each have a case, and any other value is handled by default. The reminder
        // types passed to openReminderSet are 6, 3 and 8, and 1 for default.
        switch (action) {
            // Codes 0, 7, 8, 9, 10 and 12 navigate without any check.
            case 0: {
                int defaultValue = SystemSetActivity.DEFAULT_VALUE;
                systemSetActivity.startTo(LanguageSetActivity.class);
                return;
            }
            case 1: {
                int defaultValue = SystemSetActivity.DEFAULT_VALUE;
                systemSetActivity.openReminderSet(6);
                return;
            }
            case 2: {
                int defaultValue = SystemSetActivity.DEFAULT_VALUE;
                BleConnectManager appLogger = BleConnectManager.lazyInstance;
                // Gate on b.j().k(): navigation happens only when it is true; otherwise control
                // falls through to the toast below.
                if (b.j().k()) {
                    Lazy appLogger2 = UserDataManager.lazyInstance;
                    // Inside the gate, a device matching DEVICE_CRP gets the reminder screen with
                    // RemindType 16 instead of GestureActivity.
                    if (Util.isDeviceType("DEVICE_CRP")) {
                        // This Intent is built directly rather than through openReminderSet, so
                        // the extra key RemindType and value 16 are set here and the settings
                        // screen starts the activity itself.
                        Intent intent = new Intent(systemSetActivity, (Class<?>) ReminderSetActivity.class);
                        intent.putExtra("RemindType", 16);
                        systemSetActivity.startActivity(intent);
                        return;
                    } else {
                        systemSetActivity.startTo(GestureActivity.class);
                        return;
                    }
                }
                // Reached only when b.j().k() was false; nothing is opened.
                systemSetActivity.showToast(StringRes.device_state_not_conn);
                return;
            }
            case 3: {
                int defaultValue = SystemSetActivity.DEFAULT_VALUE;
                BleConnectManager appLogger3 = BleConnectManager.lazyInstance;
                // Same gate as action 2: when true it opens TimeFormatActivity, and when false it
                // shows the not-connected toast.
                if (b.j().k()) {
                    systemSetActivity.startTo(TimeFormatActivity.class);
                    return;
                } else {
                    systemSetActivity.showToast(StringRes.device_state_not_conn);
                    return;
                }
            }
            case 4: {
                int defaultValue = SystemSetActivity.DEFAULT_VALUE;
                systemSetActivity.openReminderSet(3);
                return;
            }
            case 5: {
                int defaultValue = SystemSetActivity.DEFAULT_VALUE;
                BleConnectManager appLogger4 = BleConnectManager.lazyInstance;
                if (b.j().k()) {
                    systemSetActivity.startTo(ContactActivity.class);
                    return;
                } else {
                    systemSetActivity.showToast(StringRes.device_state_not_conn);
                    return;
                }
            }
            case 6: {
                int defaultValue = SystemSetActivity.DEFAULT_VALUE;
                BleConnectManager appLogger5 = BleConnectManager.lazyInstance;
                if (b.j().k()) {
                    systemSetActivity.startTo(HealthActivity.class);
                    return;
                } else {
                    systemSetActivity.showToast(StringRes.device_state_not_conn);
                    return;
                }
            }
            case 7: {
                int defaultValue = SystemSetActivity.DEFAULT_VALUE;
                systemSetActivity.startTo(AGPSActivity.class);
                return;
            }
            case 8: {
                int defaultValue = SystemSetActivity.DEFAULT_VALUE;
                systemSetActivity.startTo(AboutActivity.class);
                return;
            }
            case 9: {
                int defaultValue = SystemSetActivity.DEFAULT_VALUE;
                systemSetActivity.startTo(DisplaySetActivity.class);
                return;
            }
            case 10: {
                int defaultValue = SystemSetActivity.DEFAULT_VALUE;
                systemSetActivity.startTo(UnitSetActivity.class);
                return;
            }
            case 11: {
                int defaultValue = SystemSetActivity.DEFAULT_VALUE;
                // The first_womens_health flag, read with default false, opens the goals screen
                // once it is set. When it is unset or was never written, the first-entry setup
                // screen opens instead.
                if (SpUtils.getBoolean("first_womens_health", false)) {
                    systemSetActivity.startTo(PhysiologyGoalsSettingActivity.class);
                    return;
                } else {
                    systemSetActivity.startTo(InitUserWomensHealthActivity.class);
                    return;
                }
            }
            case 12: {
                int defaultValue = SystemSetActivity.DEFAULT_VALUE;
                systemSetActivity.startTo(WorldClockActivity.class);
                return;
            }
            case 13: {
                int defaultValue = SystemSetActivity.DEFAULT_VALUE;
                systemSetActivity.openReminderSet(8);
                return;
            }
            // Any code outside 0 to 13, for example 14 or -1, opens the reminder setup with type
            // 1.
            default: {
                int defaultValue = SystemSetActivity.DEFAULT_VALUE;
                systemSetActivity.openReminderSet(1);
                return;
            }
        }
    }
}
