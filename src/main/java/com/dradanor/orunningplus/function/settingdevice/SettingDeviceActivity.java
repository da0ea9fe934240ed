/*
 * Shows a device settings screen with a titled toolbar and one checkable view, b. Its starting
 * state comes from the stored "IS_12HOURFORMAT" flag, and its changes go to a t_2 listener built
 * with 15.
 */
package com.dradanor.orunningplus.function.settingdevice;

import android.view.View;

import androidx.camera.core.t_2;

import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivitySettingDeviceBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.utils.SpUtils;

import res.StringRes;

public final class SettingDeviceActivity extends BaseActivity<ActivitySettingDeviceBinding> {
    public static final int defaultValue = 0;

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_setting_device;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initInfo() {
    }

    @Override
    public final void initView() {
        // A flag that was never saved reads as false, so b starts unchecked.
        getMBind().b.setChecked(SpUtils.getBoolean("IS_12HOURFORMAT", false));
        // The listener is attached only after the initial setChecked, so restoring the stored
        // state does not reach it.
        getMBind().b.setOnCheckedChangeListener(new t_2(15));
        ToolbarCommonBinding toolbarCommonBinding = getMBind().a;
        String string = AppServices.getContext().getResources().getString(StringRes.settings_device_set);
        initToolbar(toolbarCommonBinding, string, true);
    }

    @Override
    public void onClick(View v) {
    }
}
