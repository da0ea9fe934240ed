/*
 * Holds typed references to the parts of activity_new_custom_dial. These are the included toolbar
 * as a ToolbarCommonBinding, two CustomDialView2 views in customDialView and dialView, and the
 * remaining views. The constructor stores each argument in the field of the same name.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dradanor.orunningplus.function.dialNewDesign.CustomDialView2;

/**
 * The views of activity_new_custom_dial that the screen's code reads.
 */
public abstract class ActivityNewCustomDialBinding extends ViewDataBinding {
    public final View btnSave;
    public final CustomDialView2 customDialView;
    public final CustomDialView2 dialView;
    public final ToolbarCommonBinding includeToolbar;
    public final View viewBg;
    public final ViewPager viewPager;

    /**
     * The subclass passes mapped slots in this parameter order, so reordering parameters here
     * means reordering its casts.
     */
    public ActivityNewCustomDialBinding(Object bindingComponent, View root, View btnSave, CustomDialView2 customDialView, CustomDialView2 dialView, ToolbarCommonBinding includeToolbar, View viewBg, ViewPager viewPager) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.btnSave = btnSave;
        this.customDialView = customDialView;
        this.dialView = dialView;
        this.includeToolbar = includeToolbar;
        this.viewBg = viewBg;
        this.viewPager = viewPager;
    }
}
