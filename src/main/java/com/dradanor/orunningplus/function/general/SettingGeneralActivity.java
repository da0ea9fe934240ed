/*
 * General settings screen. initView titles the toolbar from a string resource and hides the system
 * and vacation rows for one device type. It then gives the calorie, system and vacation rows one
 * shared click listener class, told apart by index. initData, initInfo and onClick do nothing.
 */
package com.dradanor.orunningplus.function.general;

import android.view.View;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivitySettingGeneralBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.manager.UserDataManager;

import kotlin.Lazy;

import listeners.SettingGeneralClickListener;

import resources.StringRes;

import app.sleep.Util;

public final class SettingGeneralActivity extends BaseActivity<ActivitySettingGeneralBinding> {
    public static final int DEFAULT_POSITION;

    @Override
    public final void initData() {

    }

    static {
        DEFAULT_POSITION = 0;
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_setting_general;
    }

    @Override
    public final void initInfo() {

    }
    @Override
    public final void initView() {
        Lazy userDataManager = UserDataManager.instanceDelegate;
        // The device type string is passed as it stands. On a match the system and vacation rows
        // become GONE, so they take no space and cannot be tapped, though their listeners are
        // still set below.
        boolean isMM126 = Util.isDeviceType("DEVICE_2503");
        if (isMM126) {
            getMBind().tvSystem.setVisibility(View.GONE);
            getMBind().tvVacation.setVisibility(View.GONE);
        }
        ToolbarCommonBinding mToolbarBinding = getMBind().includeToolbar;
        int settings_general = StringRes.settings_general;
        OSportApplication.Companion.getClass();
        // The title is read through the application context's resources rather than this
        // activity's own.
        String string = OSportApplication.Companion.getContext().getResources().getString(settings_general);
        initToolbar(mToolbarBinding, string, true);

        // One listener class serves all three rows, and its second argument, 0, 1 or 2, is the
        // only thing that separates them.
        getMBind().tvCalorie.setOnClickListener(new SettingGeneralClickListener(this, 0));
        getMBind().tvSystem.setOnClickListener(new SettingGeneralClickListener(this, 1));
        getMBind().tvVacation.setOnClickListener(new SettingGeneralClickListener(this, 2));
    }

    @Override
    public void onClick(View v) {
    }
}
