/*
 * Maps an index fixed at construction to one of eleven static click handlers, so a single listener
 * class can serve buttons on several screens. KeyCheckActivity builds one with index 0 for its
 * clear button.
 */
package com.dradanor.orunningplus.function.key;

import android.view.View;

import com.dradanor.orunningplus.function.main.clockface.ClockFaceFragment;
import com.dradanor.orunningplus.function.main.clockface.MassiveDialFragment;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity;
import com.dradanor.orunningplus.function.main.settings.SettingsFragment;
import com.dradanor.orunningplus.function.main.startSport.StartSportFragment;
import com.dradanor.orunningplus.function.shield.ShieldActivity;
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningActivity;
import com.dradanor.orunningplus.function.weather.NewWeatherAdapter;
import com.dradanor.orunningplus.function.welcome.PrivacyPolicyActivity;

// Routes a click to one of several static handlers chosen by index
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Set once in the constructor and final, so an instance always calls the same handler.
     */
    public final int index;

    public ClickDispatcher(int index) {
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case passes the clicked view straight through and returns at once; no handler's
        // result is used here.
        switch (this.index) {
            case 0:
                // Index 0 reaches the test-key clearing entry point on the key-check screen.
                KeyCheckActivity.clearTestKey(view);
                return;
            case 1:
                ClockFaceFragment.ignoreClick(view);
                return;
            case 2:
                MassiveDialFragment.ignoreClick(view);
                return;
            case 3:
                WatchSettingsActivity.onFindDeviceClick(view);
                return;
            case 4:
                SettingsFragment.onActivityCreatedClick(view);
                return;
            case 5:
                SettingsFragment.onNextTipClick(view);
                return;
            case 6:
                StartSportFragment.logSportDateNull(view);
                return;
            case 7:
                ShieldActivity.killApp(view);
                return;
            case 8:
                TrajectoryPlanningActivity.onTipClick(view);
                return;
            case 9:
                NewWeatherAdapter.onViewClick(view);
                return;
            // Any index outside 0 to 9, negative ones included, lands here instead of being
            // rejected.
            default:
                PrivacyPolicyActivity.onPrivacyClick(view);
                return;
        }
    }
}
