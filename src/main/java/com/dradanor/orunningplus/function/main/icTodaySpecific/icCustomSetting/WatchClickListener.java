/*
 * Turns a tap on a row of WatchSettingsActivity into an action chosen by the position fixed at
 * construction. Every row first passes a connection check: unless b.j().isConnected() is true, the
 * tap only shows the not-connected toast. Most rows then start a screen through activity.startTo.
 * Two rows open ReminderSetActivity through startReminderSet with their own RemindType. The find
 * row posts an EventBus message instead of opening anything. The fallback picks its sport push
 * screen from the current device type.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.fitCloud.FitCloudHelper;
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity;
import com.dradanor.orunningplus.function.agps.AGPSActivity;
import com.dradanor.orunningplus.function.businessCard.BusinessCardActivity;
import com.dradanor.orunningplus.function.camera.CameraActivity;
import com.dradanor.orunningplus.function.contact.ContactActivity;
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity;
import com.dradanor.orunningplus.function.ice.IceActivity;
import com.dradanor.orunningplus.function.pointer.PointerActivity;
import com.dradanor.orunningplus.function.sportPush.SportPushActivity;
import com.dradanor.orunningplus.function.sportPush.SportPushSeatActivity;
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity;

import bluetooth.event.MessageEvent;
import broadcast.DeviceBroadcast;
import org.greenrobot.eventbus.EventBus;
import res.StringRes;

/**
 * Rows of the smartwatch screen: 0 ICE contacts, 1 AGPS, 2 contacts, 3 pointer, 4 business card,
 * 5 firmware, 6 remote camera, 7 wake-up reminder, 8 world clock, 9 do not disturb, 10 alarms (RemindSettingsActivity),
 * 11 find the watch, any other value sport push. Each needs a connected watch.
 */
public final class WatchClickListener implements View.OnClickListener {
    /**
     * Both fields are final, so a listener always acts for the same row.
     */
    public final WatchSettingsActivity activity;
    public final int position;

    public WatchClickListener(WatchSettingsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The check comes before the switch, so it also guards the find message and the sport push
        // fallback.
        if (!com.google.firebase.sessions.settings.b.j().isConnected()) {
            activity.showToast(StringRes.device_state_not_conn);
            return;
        }
        // Each case returns, so no later case runs after the chosen one.
        switch (position) {
            case 0:
                activity.startTo(IceActivity.class);
                return;
            case 1:
                activity.startTo(AGPSActivity.class);
                return;
            case 2:
                activity.startTo(ContactActivity.class);
                return;
            case 3:
                activity.startTo(PointerActivity.class);
                return;
            case 4:
                activity.startTo(BusinessCardActivity.class);
                return;
            case 5:
                activity.startTo(FirmwareUpdateActivity.class);
                return;
            case 6:
                activity.startTo(CameraActivity.class);
                return;
            case 7:
                // Wake-up reminder uses RemindType 16 on the shared reminder screen.
                startReminderSet(16);
                return;
            case 8:
                activity.startTo(WorldClockActivity.class);
                return;
            case 9:
                // Do not disturb uses RemindType 3 on the same reminder screen.
                startReminderSet(3);
                return;
            case 10:
                activity.startTo(RemindSettingsActivity.class);
                return;
            case 11:
                // BleService sends the find command when it sees this device message.
                EventBus.getDefault().post(new MessageEvent(DeviceBroadcast.DEVICE_MESSAGE, "FIND_DEVICE"));
                return;
            // Any position outside 0 to 11 lands here, for example 12 or -1. A null device type
            // fails the equals test and opens SportPushActivity.
            default:
                // An Oplayer watch first lists its sport slots; a slot then opens the push screen.
                activity.startTo("DEVICE_OPLAYER".equals(FitCloudHelper.currentDeviceType())
                        ? SportPushSeatActivity.class : SportPushActivity.class);
        }
    }

    /**
     * Uses the same RemindType extra key as SettingsClickListener, so one reminder screen serves
     * both lists.
     */
    private void startReminderSet(int remindType) {
        Intent intent = new Intent(activity, ReminderSetActivity.class);
        intent.putExtra("RemindType", remindType);
        activity.startActivity(intent);
    }
}
