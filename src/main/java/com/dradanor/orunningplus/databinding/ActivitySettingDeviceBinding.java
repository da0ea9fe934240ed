package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

/**
 * The views of activity_setting_device that the screen's code reads.
 */
public abstract class ActivitySettingDeviceBinding extends ViewDataBinding {
    public final ToolbarCommonBinding a;
    public final SwitchButton b;

    public ActivitySettingDeviceBinding(Object bindingComponent, View root, ToolbarCommonBinding a, SwitchButton b) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.a = a;
        this.b = b;
    }
}
