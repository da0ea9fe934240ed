/*
 * Reacts to toggles on the system settings screen. Action 0 stores the unit choice, updates the
 * unit label and passes the new state to the controller from b.j().getDeviceManager(). Any other
 * action stores the 12-hour flag and posts a SWITCH_HOUR_TYPE event on the default EventBus, but
 * only while b.j().k() is true.
 */
package com.dradanor.orunningplus.function.settings;

import com.google.firebase.sessions.settings.b;
import com.dradanor.orunningplus.base.AgpsSyncController;
import com.dradanor.orunningplus.databinding.ActivitySystemSetBinding;
import com.dradanor.orunningplus.manager.BleConnectManager;
import com.dradanor.orunningplus.utils.SpUtils;
import com.suke.widget.SwitchButton;

import kotlin.Lazy;
import app.config.SettingsHolder;
import bluetooth.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import res.StringRes;

public final class SystemSetSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final int action;
    public final SystemSetActivity activity;

    public SystemSetSwitchListener(SystemSetActivity systemSetActivity, int action) {
        this.action = action;
        this.activity = systemSetActivity;
    }

    @Override // com.suke.widget.SwitchButton.OnCheckedChangeListener
    public final void onCheckedChanged(SwitchButton sb, boolean isChecked) {
        int action = this.action;
        SystemSetActivity systemSetActivity = this.activity;
        switch (action) {
            case 0: {
                int defaultValue = SystemSetActivity.DEFAULT_VALUE;
                // Checked means metric: CURR_UNIT becomes 0 with the display_metr label, and
                // unchecked stores 1 with display_imperial.
                if (isChecked) {
                    SpUtils.put(0, "CURR_UNIT");
                    ((ActivitySystemSetBinding) systemSetActivity.getMBind()).tvUnit.setText(StringRes.display_metr);
                } else {
                    SpUtils.put(1, "CURR_UNIT");
                    ((ActivitySystemSetBinding) systemSetActivity.getMBind()).tvUnit.setText(StringRes.display_imperial);
                }
                BleConnectManager appLogger = BleConnectManager.lazyInstance;
                AgpsSyncController agpsSyncController = b.j().getDeviceManager();
                // The preference and label are already updated at this point, so a null controller
                // still leaves the local unit changed; only the forwarding is skipped.
                if (agpsSyncController != null) {
                    agpsSyncController.onMetricUnitChange(isChecked);
                    return;
                }
                return;
            }
            default: {
                int defaultValue = SystemSetActivity.DEFAULT_VALUE;
                BleConnectManager appLogger2 = BleConnectManager.lazyInstance;
                if (b.j().k()) {
                    // The flag is written before posting, so a subscriber that reads
                    // IS_12HOURFORMAT while handling the event sees the new value.
                    SpUtils.put(isChecked, "IS_12HOURFORMAT");
                    EventBus.getDefault().post(new MessageEvent(SettingsHolder.settings, "SWITCH_HOUR_TYPE"));
                    return;
                }
                // When the gate is false, nothing is stored or posted.
                systemSetActivity.showToast(StringRes.device_state_not_conn);
                return;
            }
        }
    }
}
