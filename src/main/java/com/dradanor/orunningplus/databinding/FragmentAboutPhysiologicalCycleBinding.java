/*
 * Holds typed, final references to the about physiological cycle fragment's views: its background,
 * its navigation bar, the title and two text views, and the back and previous icons. The
 * constructor only stores what it is given and allocates no observable local fields, so nothing
 * here reacts to data changes.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_about_physiological_cycle that its callers read.
 */
public abstract class FragmentAboutPhysiologicalCycleBinding extends ViewDataBinding {
    public final LinearLayout backgroundView;
    public final RelativeLayout navBar;
    public final ImageView ivMenstrualCycleBack;
    public final TextView titleText;
    public final TextView textPrimary;
    public final TextView textSecondary;
    public final ImageView ivMenstrualCyclePrevious;

    /**
     * Parameters of the same type sit side by side, so swapping, say, textPrimary and
     * textSecondary would compile without complaint.
     */
    public FragmentAboutPhysiologicalCycleBinding(Object bindingComponent, View root, LinearLayout backgroundView, RelativeLayout navBar, ImageView ivMenstrualCycleBack, TextView titleText, TextView textPrimary, TextView textSecondary, ImageView ivMenstrualCyclePrevious) {
        super(bindingComponent, root, 0);
        this.backgroundView = backgroundView;
        this.navBar = navBar;
        this.ivMenstrualCycleBack = ivMenstrualCycleBack;
        this.titleText = titleText;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.ivMenstrualCyclePrevious = ivMenstrualCyclePrevious;
    }
}
