/*
 * Handles clicks on the GPS sport screen by an index fixed at construction: 0 hides the detail
 * panel, 1 shows it unless the selected device is DEVICE_YC, and any other value opens
 * MotionSettingsActivity with SETTINGS_TYPE set to 0.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class GpsSportClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 or 1, for example 2, falls to the default branch and opens the
     * settings screen.
     */
    public final int actionIndex;
    public final GpsSportActivity activity;

    public GpsSportClickListener(GpsSportActivity activity, int actionIndex) {
        super();
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0: {
                activity.getMBind().includeSportData.detailPanel.setVisibility(View.GONE);
                break;
            }
            case 1: {
                // 仅在所选设备不是 DEVICE_YC 时显示
                if (!Intrinsics.areEqual(activity.selectDevice, "DEVICE_YC")) {
                    activity.getMBind().includeSportData.detailPanel.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                // 跳转到对应的运动设置
                Intent intent = new Intent(activity, MotionSettingsActivity.class);
                intent.putExtra("SETTINGS_TYPE", 0);
                activity.startActivity(intent);
                break;
            }
        }
    }


}
