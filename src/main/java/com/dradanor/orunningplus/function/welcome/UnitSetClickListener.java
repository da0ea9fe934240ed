package com.dradanor.orunningplus.function.welcome;

import android.view.View;

import com.dradanor.orunningplus.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

import bluetooth.event.MessageEvent;

/**
 * Unit step buttons: 0 goes back, 1 applies the chosen unit system (CURR_UNIT, 0 metric and 1
 * imperial) to the height and weight units, tells the other steps and moves on.
 */
public final class UnitSetClickListener implements View.OnClickListener {
    public final UnitSetFragment fragment;
    public final int action;

    public UnitSetClickListener(UnitSetFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            fragment.showWelecomPrevious2();
            return;
        }
        int unit = SpUtils.getInt("CURR_UNIT", 0);
        SpUtils.put(unit, "CURR_UNIT_HEIGHT");
        SpUtils.put(unit, "CURR_UNIT_WEIGHT");
        EventBus.getDefault().post(new MessageEvent("UPDATE_UNIT_SET"));
        fragment.showWelecomNext();
    }
}
