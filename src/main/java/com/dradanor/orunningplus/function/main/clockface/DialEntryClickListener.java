/*
 * Click handlers for the dial fragment, chosen by the kind field. Kind 0 leaves the page but
 * refuses with a toast while the fragment's isSending flag is set. Any other kind opens
 * CustomClockFaceActivity only when three gates pass in order: the device is connected, the
 * battery is unknown or at least 30, and no send is running. Each failed gate shows its own toast,
 * or an alert for low battery.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.app.Activity;
import android.view.View;

import com.google.firebase.sessions.settings.b;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.AppStrings;
import com.dradanor.orunningplus.manager.BleConnectManager;
import com.dradanor.orunningplus.manager.UserDataManager;

import res.StringRes;

public final class DialEntryClickListener implements View.OnClickListener {
    // 0: leave the page, otherwise: open the custom clock face page
    public final int kind;
    public final MassiveDialFragment fragment;

    public DialEntryClickListener(MassiveDialFragment massiveDialFragment, int i) {
        this.kind = i;
        this.fragment = massiveDialFragment;
    }

    @Override
    public final void onClick(View view) {
        Activity activity;
        MassiveDialFragment massiveDialFragment = this.fragment;
        switch (this.kind) {
            case 0:
                int defaultIndex = MassiveDialFragment.DEFAULT_INDEX;
                // Leaving during a send is refused with the dial_send_tip toast.
                if (massiveDialFragment.isSending) {
                    String string = massiveDialFragment.getString(StringRes.dial_send_tip);
                    massiveDialFragment.showToast(string);
                    return;
                } else {
                    activity = massiveDialFragment.getActivity();
                    // getActivity can be null once the fragment is detached, and then there is
                    // nothing to finish.
                    if (activity != null) {
                        activity.finish();
                    }
                    return;
                }
            default:
                int defaultIndex2 = MassiveDialFragment.DEFAULT_INDEX;
                BleConnectManager connectLazyInstance = BleConnectManager.lazyInstance;
                // When not connected, the outer else shows the device_state_not_conn toast.
                if (b.j().isConnected()) {
                    Object userLazyInstance = UserDataManager.lazyInstance;
                    // A null battery reading is let through; only a known value below 30 blocks.
                    // For example, 29 shows the low-power alert, while 30 or null continue to the
                    // sending check.
                    Integer battery = v0_2.p().a().getBattery();
                    if (!b.j().isConnected()) {
                        String string2 = AppServices.getAppContext().getResources().getString(StringRes.device_state_not_conn);
                        massiveDialFragment.showToast(string2);
                        return;
                    } else if (battery == null || battery.intValue() >= 30) {
                        if (massiveDialFragment.isSending) {
                            String string3 = massiveDialFragment.getString(StringRes.dial_send_tip);
                            massiveDialFragment.showToast(string3);
                            return;
                        }
                        // Opening the custom dial page is allowed only after the connection,
                        // battery and sending checks have all passed.
                        massiveDialFragment.startTo(CustomClockFaceActivity.class);
                        return;
                    } else {
                        String string4 = massiveDialFragment.getString(StringRes.watchface_low_power);
                        // The low-power alert carries the watchface_low_power text and the
                        // settings_firmware string.
                        massiveDialFragment.showAlert(string4, false, AppStrings.settings_firmware, true);
                        return;
                    }
                } else {
                    String string5 = AppServices.getAppContext().getResources().getString(StringRes.device_state_not_conn);
                    massiveDialFragment.showToast(string5);
                    return;
                }
        }
    }
}
