/*
 * Abstract holder for the two activity_main views, a BottomNavigationView and a ViewPager, which
 * the constructor sets once.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The views of activity_main that the screen's code reads.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final BottomNavigationView bnvMain;
    public final ViewPager viewPager;

    public ActivityMainBinding(Object bindingComponent, View root, BottomNavigationView bnvMain, ViewPager viewPager) {
        // Zero observed local fields, as no included binding is passed in.
        super(bindingComponent, root, 0);
        this.bnvMain = bnvMain;
        this.viewPager = viewPager;
    }
}
