package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_setting_general that the screen's code reads.
 */
public abstract class ActivitySettingGeneralBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final View tvCalorie;
    public final View tvSystem;
    public final View tvVacation;

    public ActivitySettingGeneralBinding(Object bindingComponent, View root, ToolbarCommonBinding includeToolbar, View tvCalorie, View tvSystem, View tvVacation) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.includeToolbar = includeToolbar;
        this.tvCalorie = tvCalorie;
        this.tvSystem = tvSystem;
        this.tvVacation = tvVacation;
    }
}
