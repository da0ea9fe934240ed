/*
 * Handles the taps on the save-sport-type screen, with one listener instance per control, told
 * apart by the index given at construction. Index 0 closes the screen, and index 1 posts the
 * current planningType on the default EventBus as a MessageEvent and then closes. The remaining
 * indices pick one of four types: each pick writes 0 to 3 into the activity's planningType and
 * flips eight bound views so that only the chosen option looks selected. The value posted by index
 * 1 is therefore whatever the last pick left there.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.view.View;

import com.dradanor.orunningplus.databinding.ActivityPlanningSaveSportTypeBinding;
import com.dradanor.orunningplus.utils.LogConfig;

import bluetooth.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public final class SaveSportTypeClickListener implements View.OnClickListener {
    /**
     * Fixed per instance and selects the switch branch in onClick. 0 and 1 are actions and 2 to 4
     * map to types 0 to 2. Any other value, such as 5 or a negative number, falls to the default
     * branch and type 3.
     */
    public final int actionIndex;
    public final AutomaticPlanningSaveSportTypeActivity activity;

    public SaveSportTypeClickListener(AutomaticPlanningSaveSportTypeActivity automaticPlanningSaveSportTypeActivity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = automaticPlanningSaveSportTypeActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.actionIndex;
        AutomaticPlanningSaveSportTypeActivity automaticPlanningSaveSportTypeActivity = this.activity;
        switch (action) {
            case 0: {
                int type = AutomaticPlanningSaveSportTypeActivity.DEFAULT_TYPE;
                automaticPlanningSaveSportTypeActivity.finish();
                return;
            }
            case 1: {
                int type = AutomaticPlanningSaveSportTypeActivity.DEFAULT_TYPE;
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("输出type==" + automaticPlanningSaveSportTypeActivity.planningType);
                // The type is boxed into the event payload with the tag
                // end_type_gps_saved_sport_type, and the post happens before finish is called.
                EventBus.getDefault().post(new MessageEvent("end_type_gps_saved_sport_type", Integer.valueOf(automaticPlanningSaveSportTypeActivity.planningType)));
                automaticPlanningSaveSportTypeActivity.finish();
                return;
            }
            // The views form four pairs: (b,c), (d,e), (f,g) and (h,i). The chosen pair shows its
            // first view (0, VISIBLE) and hides its second (8, GONE), and every other pair does
            // the reverse, so exactly one of b, d, f and h is visible after any pick.
            case 2: {
                int type = AutomaticPlanningSaveSportTypeActivity.DEFAULT_TYPE;
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).b.setVisibility(0);
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).d.setVisibility(8);
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).f.setVisibility(8);
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).h.setVisibility(8);
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).c.setVisibility(8);
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).e.setVisibility(0);
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).g.setVisibility(0);
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).i.setVisibility(0);
                // Set after the views so that planningType matches the visible selection; index 1
                // later posts this value.
                automaticPlanningSaveSportTypeActivity.planningType = 0;
                return;
            }
            // Worked example: index 3 shows d, hides e, hides b, f and h, shows c, g and i, and
            // stores type 1.
            case 3: {
                int type = AutomaticPlanningSaveSportTypeActivity.DEFAULT_TYPE;
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).b.setVisibility(8);
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).d.setVisibility(0);
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).f.setVisibility(8);
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).h.setVisibility(8);
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).c.setVisibility(0);
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).e.setVisibility(8);
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).g.setVisibility(0);
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).i.setVisibility(0);
                automaticPlanningSaveSportTypeActivity.planningType = 1;
                return;
            }
            // Index 4 selects the (f,g) pair and type 2.
            case 4: {
                int type = AutomaticPlanningSaveSportTypeActivity.DEFAULT_TYPE;
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).b.setVisibility(8);
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).d.setVisibility(8);
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).f.setVisibility(0);
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).h.setVisibility(8);
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).c.setVisibility(0);
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).e.setVisibility(0);
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).g.setVisibility(8);
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).i.setVisibility(0);
                automaticPlanningSaveSportTypeActivity.planningType = 2;
                return;
            }
            // Selects the (h,i) pair and type 3 for every index not matched above.
            default: {
                int type = AutomaticPlanningSaveSportTypeActivity.DEFAULT_TYPE;
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).b.setVisibility(8);
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).d.setVisibility(8);
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).f.setVisibility(8);
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).h.setVisibility(0);
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).c.setVisibility(0);
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).e.setVisibility(0);
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).g.setVisibility(0);
                ((ActivityPlanningSaveSportTypeBinding) automaticPlanningSaveSportTypeActivity.getMBind()).i.setVisibility(8);
                automaticPlanningSaveSportTypeActivity.planningType = 3;
                return;
            }
        }
    }
}
