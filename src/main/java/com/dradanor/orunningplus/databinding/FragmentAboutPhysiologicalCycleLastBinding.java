/*
 * Holds typed references to the views of fragment_about_physiological_cycle_last, set once by the
 * constructor from whatever the concrete binding passes in. The fields are final, so callers read
 * the views directly without looking them up. The year, month and day wheels are MyWheelView
 * instances.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * The views of fragment_about_physiological_cycle_last that its callers read.
 */
public abstract class FragmentAboutPhysiologicalCycleLastBinding extends ViewDataBinding {
    public final LinearLayout backgroundView;
    public final RelativeLayout navBar;
    public final ImageView ivMenstrualCycleLastBack;
    public final TextView titleText;
    public final ScrollView scrollView;
    public final TextView textPrimary;
    public final TextView textSecondary;
    public final MyWheelView yearWheel;
    public final MyWheelView monthWheel;
    public final MyWheelView dayWheel;
    public final ImageView ivMenstrualCyclePreviousLast;
    // Other names that callers use for the same views.
    public final MyWheelView wheelDay;

    public FragmentAboutPhysiologicalCycleLastBinding(Object bindingComponent, View root, LinearLayout backgroundView, RelativeLayout navBar, ImageView ivMenstrualCycleLastBack, TextView titleText, ScrollView scrollView, TextView textPrimary, TextView textSecondary, MyWheelView yearWheel, MyWheelView monthWheel, MyWheelView dayWheel, ImageView ivMenstrualCyclePreviousLast) {
        // Zero local fields: this layout observes nothing, so no change callbacks are registered.
        super(bindingComponent, root, 0);
        this.backgroundView = backgroundView;
        this.navBar = navBar;
        this.ivMenstrualCycleLastBack = ivMenstrualCycleLastBack;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.yearWheel = yearWheel;
        this.monthWheel = monthWheel;
        this.dayWheel = dayWheel;
        this.ivMenstrualCyclePreviousLast = ivMenstrualCyclePreviousLast;
        // wheelDay is the same object as dayWheel, not a second view, so a change made through
        // either name affects the one wheel.
        this.wheelDay = dayWheel;
    }
}
