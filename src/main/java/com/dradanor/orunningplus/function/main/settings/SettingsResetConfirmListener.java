package com.dradanor.orunningplus.function.main.settings;

import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import bus.EventDispatcher;
import app.config.SettingsHolder;
import bluetooth.event.MessageEvent;

/**
 * Cancel only dismisses. OK marks a reset and broadcasts DEVICE_RESET.
 */
public final class SettingsResetConfirmListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    public SettingsResetConfirmListener(CommonDialog commonDialog) {
        this.dialog = commonDialog;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        // is_reset is stored before the DEVICE_RESET event is posted, so it is already set when
        // the event goes out.
        SpUtils.put(Boolean.TRUE, "is_reset");
        EventDispatcher.getDefault().post(new MessageEvent(SettingsHolder.settings, "DEVICE_RESET"));
        this.dialog.dismiss();
    }
}
