/*
 * Handles two kinds of taps on the clock-face screen, chosen by the int passed at construction.
 * Type 0 is a back action: it finishes the host activity unless a dial is being sent, in which
 * case it only shows a toast. Any other type opens the custom clock-face editor, but only after
 * three checks pass in order: the watch must be connected, its battery must not be below 30, and
 * no dial may be in transit. Each failed check shows its own toast or alert and stops there.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.app.Activity;
import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.manager.BleConnectManager;
import com.dradanor.orunningplus.manager.UserDataManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import res.StringRes;

public final class ClockFaceClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 means back, and every other value means open the custom
     * dial editor.
     */
    public final int type;
    /**
     * Supplies isSendingDial, the string lookups, toast and alert display, activity finishing and
     * navigation.
     */
    public final ClockFaceFragment fragment;

    public ClockFaceClickListener(ClockFaceFragment clockFaceFragment, int type) {
        this.type = type;
        this.fragment = clockFaceFragment;
    }

    @Override
    public void onClick(View view) {
        int clickType = this.type;
        ClockFaceFragment clockFaceFragment = this.fragment;
        switch (clickType) {
            case 0: {
                int unsetValue = ClockFaceFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(clockFaceFragment, "this$0");
                // Leaving while a dial transfer is in progress is refused, so the page and its
                // state stay alive until the transfer ends.
                if (clockFaceFragment.isSendingDial) {
                    String message = clockFaceFragment.getString(StringRes.dial_send_tip);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(RU.string.dial_send_tip)");
                    clockFaceFragment.showToast(message);
                } else {
                    Activity activity = clockFaceFragment.getActivity();
                    // getActivity() is null when the fragment is detached, and in that case the
                    // tap does nothing.
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return;
            }
            default: {
                int unsetValue = ClockFaceFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(clockFaceFragment, "this$0");
                BleConnectManager appLogger = BleConnectManager.lazyInstance;
                // The first connection check returns early, so no device info is read while the
                // watch is disconnected.
                if (!com.google.firebase.sessions.settings.b.j().isConnected()) {
                    int messageId = StringRes.device_state_not_conn;
                    OSportApplication.companion.getClass();
                    // The message is read through the application context rather than the
                    // fragment's own getString.
                    String message = AppServices.getAppContext().getResources().getString(messageId);
                    Intrinsics.checkNotNullExpressionValue(message, "getContext().resources.getString(id)");
                    clockFaceFragment.showToast(message);
                    return;
                }
                Lazy userDataLazy = UserDataManager.lazyInstance;
                // A null battery reading skips the low-power branch below, so an unknown level
                // does not block the editor.
                Integer battery = v0_2.p().getDeviceInfo().getBattery();
                // Connection is checked again after the battery read, and a link lost in between
                // produces the same not-connected toast.
                if (!com.google.firebase.sessions.settings.b.j().isConnected()) {
                    int messageId = StringRes.device_state_not_conn;
                    OSportApplication.companion.getClass();
                    String message = AppServices.getAppContext().getResources().getString(messageId);
                    Intrinsics.checkNotNullExpressionValue(message, "getContext().resources.getString(id)");
                    clockFaceFragment.showToast(message);
                } else if (battery != null && battery.intValue() < 30) {
                    // The threshold is strict: a reading of 29 shows the low-power alert, while 30
                    // moves on to the sending check.
                    String message = clockFaceFragment.getString(StringRes.watchface_low_power);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(RU.string.watchface_low_power)");
                    clockFaceFragment.showAlert(message, false, DrawableIds2.settings_firmware, true);
                } else if (clockFaceFragment.isSendingDial) {
                    // A dial already being pushed blocks opening the editor, just as it blocks
                    // leaving in case 0.
                    String message = clockFaceFragment.getString(StringRes.dial_send_tip);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(RU.string.dial_send_tip)");
                    clockFaceFragment.showToast(message);
                } else {
                    // This is reached only when connected, the battery is null or at least 30, and
                    // no dial is being sent.
                    clockFaceFragment.startTo(CustomClockFaceActivity.class);
                }
                return;
            }
        }
    }
}
