package com.dradanor.orunningplus.function.firmware.fundo;

import android.app.Activity;

import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity;

import no.nordicsemi.android.dfu.DfuBaseService;

/**
 * Nordic DFU upload started by the connection managers. Its progress notification opens the
 * firmware update screen.
 */
public final class DfuService extends DfuBaseService {

    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        return FirmwareUpdateActivity.class;
    }
}
