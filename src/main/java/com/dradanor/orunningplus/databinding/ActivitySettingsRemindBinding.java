package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.NoScrollViewPager;

/**
 * The views of activity_settings_remind that the screen's code reads; the constructor takes them in the order
 * that ActivitySettingsRemindBindingImpl passes them.
 */
public abstract class ActivitySettingsRemindBinding extends ViewDataBinding {
    public final NoScrollViewPager viewPager;

    public ActivitySettingsRemindBinding(Object bindingComponent, View root, NoScrollViewPager viewPager) {
        super(bindingComponent, root, 0);
        this.viewPager = viewPager;
    }
}
