/*
 * Holds final references to the root container, a title text, a wheel picker and two nested
 * bindings for included layouts, each reachable under two names. The nested bindings carry their
 * own views, so those are reached through them rather than through this class.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * The views of fragment_calorices that its callers read.
 */
public abstract class FragmentCaloricesBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    /**
     * Nested binding of the included progress layout; its views are fields of that binding, not of
     * this one.
     */
    public final WelcomeProgressBinding progress;
    public final ThemeTextView goalText;
    public final MyWheelView caloriesWheel;
    /**
     * Nested binding of the included button-bar layout, used the same way as progress.
     */
    public final LayoutWelcomeNextBinding buttonBar;
    // Other names that callers use for the same views.
    public final LinearLayout layoutRoot;
    public final WelcomeProgressBinding welcomeProgress;
    public final ThemeTextView tvTitle;
    public final LayoutWelcomeNextBinding layoutWelcomeNext;

    public FragmentCaloricesBinding(Object bindingComponent, View root, LinearLayout contentLayout, WelcomeProgressBinding progress, ThemeTextView goalText, MyWheelView caloriesWheel, LayoutWelcomeNextBinding buttonBar) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 2);
        this.contentLayout = contentLayout;
        this.progress = progress;
        this.goalText = goalText;
        this.caloriesWheel = caloriesWheel;
        this.buttonBar = buttonBar;
        // Each alias is assigned the same object as its primary field, so both names always point
        // at one view or nested binding.
        this.layoutRoot = contentLayout;
        this.welcomeProgress = progress;
        this.tvTitle = goalText;
        this.layoutWelcomeNext = buttonBar;
    }
}
