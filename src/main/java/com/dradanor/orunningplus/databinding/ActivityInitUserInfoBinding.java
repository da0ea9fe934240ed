/*
 * Holds the one ViewPager of activity_init_user_info, stored once by the constructor with zero
 * observed local fields; ActivityInitUserInfoBindingImpl supplies it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * The views of activity_init_user_info that the screen's code reads.
 */
public abstract class ActivityInitUserInfoBinding extends ViewDataBinding {
    public final ViewPager viewPager;

    public ActivityInitUserInfoBinding(Object bindingComponent, View root, ViewPager viewPager) {
        super(bindingComponent, root, 0);
        this.viewPager = viewPager;
    }
}
