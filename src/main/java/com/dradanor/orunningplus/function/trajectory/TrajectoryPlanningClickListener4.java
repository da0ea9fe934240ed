/*
 * Routes taps on the trajectory planning screen, with one listener instance per control chosen by
 * the index passed in. Index 0 closes the screen and index 1 opens WebViewActivity with a help
 * page address. The other indices open a planning screen only after checking the fine location
 * permission, and indices 2 and 3 also require the object from settings.b.j() to report
 * isDeviceConnected. A missing permission is handed to the activity's requestLocationPermission
 * together with the screen to open, instead of starting that screen directly.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.SportUtils;

import app.config.AppConstants;

import res.StringRes;

public final class TrajectoryPlanningClickListener4 implements View.OnClickListener {
    /**
     * 0 and 1 are fixed actions, and 2 and 3 pick the manual and the automatic-search planning
     * screens. Every other value opens TrajectoryPlanningDetailsActivity.
     */
    public final int actionIndex;
    public final TrajectoryPlanningActivity activity;

    public TrajectoryPlanningClickListener4(TrajectoryPlanningActivity trajectoryPlanningActivity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = trajectoryPlanningActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.actionIndex;
        TrajectoryPlanningActivity trajectoryPlanningActivity = this.activity;
        switch (action) {
            case 0: {
                int mode = TrajectoryPlanningActivity.DEFAULT_MODE;
                trajectoryPlanningActivity.finish();
                return;
            }
            case 1: {
                int mode = TrajectoryPlanningActivity.DEFAULT_MODE;
                Intent intent = new Intent(trajectoryPlanningActivity, WebViewActivity.class);
                String extraKey = AppConstants.intentUriKey;
                // The address is the string y0_2.k0 returns for the key rp_map_faq_url. A
                // non-empty value is rewritten by SportUtils.buildUrlWithParams only when
                // SportUtils.isHostInSyncServers accepts it; otherwise it is passed through
                // unchanged.
                String configValue = com.google.firebase.sessions.y0_2.k0("rp_map_faq_url");
                if (configValue.length() > 0) {
                    if (SportUtils.isHostInSyncServers(configValue)) {
                        configValue = SportUtils.buildUrlWithParams(configValue, false);
                    }
                } else {
                    // An empty value stays empty, so WebViewActivity still starts and receives an
                    // empty string under AppConstants.intentUriKey.
                    configValue = "";
                }
                intent.putExtra(extraKey, configValue);
                trajectoryPlanningActivity.startActivity(intent);
                return;
            }
            case 2: {
                int mode = TrajectoryPlanningActivity.DEFAULT_MODE;
                // -1 is PackageManager.PERMISSION_DENIED, so this branch is taken when the
                // permission is granted.
                if (ContextCompat.checkSelfPermission(trajectoryPlanningActivity, "android.permission.ACCESS_FINE_LOCATION") != -1) {
                    if (com.google.firebase.sessions.settings.b.j().isDeviceConnected()) {
                        trajectoryPlanningActivity.startTo(TrajectoryManualPlanningActivity.class);
                        return;
                    } else {
                        // Without a connected device the toast is shown whether or not the
                        // permission is granted, and no permission request is made.
                        trajectoryPlanningActivity.showToast(StringRes.device_state_not_conn);
                        return;
                    }
                } else {
                    if (com.google.firebase.sessions.settings.b.j().isDeviceConnected()) {
                        trajectoryPlanningActivity.requestLocationPermission(TrajectoryManualPlanningActivity.class);
                        return;
                    } else {
                        trajectoryPlanningActivity.showToast(StringRes.device_state_not_conn);
                        return;
                    }
                }
            }
            case 3: {
                int mode = TrajectoryPlanningActivity.DEFAULT_MODE;
                if (ContextCompat.checkSelfPermission(trajectoryPlanningActivity, "android.permission.ACCESS_FINE_LOCATION") != -1) {
                    if (com.google.firebase.sessions.settings.b.j().isDeviceConnected()) {
                        trajectoryPlanningActivity.startTo(AutomaticPlanningSearchFirstActivity.class);
                        return;
                    } else {
                        trajectoryPlanningActivity.showToast(StringRes.device_state_not_conn);
                        return;
                    }
                } else {
                    if (com.google.firebase.sessions.settings.b.j().isDeviceConnected()) {
                        trajectoryPlanningActivity.requestLocationPermission(AutomaticPlanningSearchFirstActivity.class);
                        return;
                    } else {
                        trajectoryPlanningActivity.showToast(StringRes.device_state_not_conn);
                        return;
                    }
                }
            }
            // Unlike indices 2 and 3, this branch does not check the device connection before
            // opening or requesting permission.
            default: {
                int mode = TrajectoryPlanningActivity.DEFAULT_MODE;
                if (ContextCompat.checkSelfPermission(trajectoryPlanningActivity, "android.permission.ACCESS_FINE_LOCATION") != -1) {
                    trajectoryPlanningActivity.startTo(TrajectoryPlanningDetailsActivity.class);
                    return;
                } else {
                    trajectoryPlanningActivity.requestLocationPermission(TrajectoryPlanningDetailsActivity.class);
                    return;
                }
            }
        }
    }
}
