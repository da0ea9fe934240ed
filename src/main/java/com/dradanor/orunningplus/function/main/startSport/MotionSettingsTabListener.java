/*
 * Refills the goal picker and its current-value text when a tab is selected on the motion settings
 * screen: index 0 shows distance, 1 time and 2 calories. Each reads the same preference keys and
 * defaults that MotionSettingsListener writes, and selecting a tab only changes the display,
 * storing nothing.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.databinding.ActivityMotionSettingsBinding;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;

public final class MotionSettingsTabListener implements NavigationTabStrip.OnTabStripSelectedIndexListener {
    public final MotionSettingsActivity activity;

    public MotionSettingsTabListener(MotionSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTabSelected(String title, int index) {
    }

    @Override
    public void onEndTabSelected(String title, int index) {
        // Any index other than 0, 1 or 2 leaves both the text and the picker as they were.
        switch (index) {
            case 0:
                ((ActivityMotionSettingsBinding) this.activity.getMBind()).layoutVoiceGoal.tvGoalValue.setText((CharSequence) String.valueOf(SpUtils.getFloat("VOICE_DISTANCE", 6.0F)));
                ((ActivityMotionSettingsBinding) this.activity.getMBind()).layoutVoiceGoal.pickerGoal.setData(this.activity.distanceData);
                break;
            case 1:
                // VOICE_TIME holds seconds, default 2400; 2400 / 60 gives 40 and the text
                // "00:40:00", the shape MotionSettingsListener parses back.
                index = SpUtils.getInt("VOICE_TIME", 40 * 60);
                ((ActivityMotionSettingsBinding) this.activity.getMBind()).layoutVoiceGoal.tvGoalValue.setText((CharSequence) ("00:" + index / 60 + ":00"));
                ((ActivityMotionSettingsBinding) this.activity.getMBind()).layoutVoiceGoal.pickerGoal.setData(this.activity.timeData);
                break;
            case 2:
                ((ActivityMotionSettingsBinding) this.activity.getMBind()).layoutVoiceGoal.tvGoalValue.setText((CharSequence) String.valueOf(SpUtils.getInt("VOICE_CALORIES", 600)));
                ((ActivityMotionSettingsBinding) this.activity.getMBind()).layoutVoiceGoal.pickerGoal.setData(this.activity.caloriesData);
        }

    }
}
