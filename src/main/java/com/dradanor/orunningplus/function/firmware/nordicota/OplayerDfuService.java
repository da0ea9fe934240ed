package com.dradanor.orunningplus.function.firmware.nordicota;

import android.app.Activity;

import no.nordicsemi.android.dfu.DfuBaseService;

/**
 * Nordic DFU upload for the watches updated through ChannelSyncManager and WatchController. Its
 * progress notification opens OplayerDfuNotifiActivity.
 */
public final class OplayerDfuService extends DfuBaseService {

    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        return OplayerDfuNotifiActivity.class;
    }
}
