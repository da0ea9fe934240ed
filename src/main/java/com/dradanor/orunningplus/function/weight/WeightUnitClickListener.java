/*
 * Handles the weight unit screen. Actions 0 to 2 only record a pending unit in the activity and
 * refresh its views. Action 3 writes the pending unit to preferences, posts update events, tells
 * the connected device's manager whether the unit is metric, and closes. Any other action closes
 * without saving, so a choice takes effect only through action 3.
 */
package com.dradanor.orunningplus.function.weight;

import android.view.View;

import com.google.firebase.sessions.settings.ManagerLocator;
import com.dradanor.orunningplus.base.AgpsSyncController;
import com.dradanor.orunningplus.manager.BleConnectManager;
import com.dradanor.orunningplus.utils.SpUtils;
import kotlin.Lazy;

import org.greenrobot.eventbus.EventBus;
import bluetooth.event.MessageEvent;
import a6.EventPoster;

public final class WeightUnitClickListener implements View.OnClickListener {
    public final int action;
    public final WeightUnitActivity activity;

    public WeightUnitClickListener(WeightUnitActivity weightUnitActivity, int action) {
        this.action = action;
        this.activity = weightUnitActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        boolean isMetric = true;
        WeightUnitActivity weightUnitActivity = this.activity;
        switch (action) {
            case 0: {
                int initialUnit = WeightUnitActivity.INITIAL_UNIT;
                // No preference is written here; recordUnitChange runs before currentUnit is
                // overwritten, and updateUnitViews runs after it.
                weightUnitActivity.recordUnitChange(0);
                weightUnitActivity.currentUnit = 0;
                weightUnitActivity.updateUnitViews();
                return;
            }
            case 1: {
                int initialUnit = WeightUnitActivity.INITIAL_UNIT;
                weightUnitActivity.recordUnitChange(1);
                weightUnitActivity.currentUnit = 1;
                weightUnitActivity.updateUnitViews();
                return;
            }
            case 2: {
                int initialUnit = WeightUnitActivity.INITIAL_UNIT;
                weightUnitActivity.recordUnitChange(2);
                weightUnitActivity.currentUnit = 2;
                weightUnitActivity.updateUnitViews();
                return;
            }
            case 3: {
                int initialUnit = WeightUnitActivity.INITIAL_UNIT;
                int unit = weightUnitActivity.currentUnit;
                // Only 0 and 1 are stored as themselves; every other currentUnit value falls into
                // the stone branch.
                if (unit == 0) {
                    SpUtils.put(0, "CURR_UNIT_WEIGHT");
                    SpUtils.put(0, "CURR_UNIT");
                } else if (unit == 1) {
                    SpUtils.put(1, "CURR_UNIT_WEIGHT");
                    SpUtils.put(1, "CURR_UNIT");
                } else {
                    // stone keeps the imperial general unit
                    Lazy preferenceKeys = SpUtils.preferenceKeys;
                    SpUtils.put(2, "CURR_UNIT_WEIGHT");
                    SpUtils.put(1, "CURR_UNIT");
                }
                // The three updates are posted after both preferences are written, so a subscriber
                // reading them sees the new unit.
                EventBus.getDefault().post(new MessageEvent("event_change_unit"));
                EventBus.getDefault().post(new MessageEvent("update_type_weight"));
                EventPoster.post("update_type_body_composition", EventBus.getDefault());
                BleConnectManager managerHolder = BleConnectManager.instanceDelegate;
                BleConnectManager bleConnectManager = ManagerLocator.getBleConnectManager();
                // isMetric is read back from the general unit just stored, so kg gives true while
                // both lb and stone give false.
                if (SpUtils.getInt("CURR_UNIT", 0) != 0) {
                    isMetric = false;
                }
                // The device is told only when a current manager exists; otherwise only the
                // preferences change.
                AgpsSyncController controller = bleConnectManager.currentManager;
                if (controller != null) {
                    controller.onMetricUnitChange(isMetric);
                }
                weightUnitActivity.finish();
                return;
            }
            default: {
                int initialUnit = WeightUnitActivity.INITIAL_UNIT;
                weightUnitActivity.finish();
                return;
            }
        }
    }
}
