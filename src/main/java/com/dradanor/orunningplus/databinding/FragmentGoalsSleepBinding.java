/*
 * Holds typed references to the sleep goal screen's views and to two included bindings, progress
 * and navButtons; three fields also have a second name for the same object.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * The views of fragment_goals_sleep that its callers read.
 */
public abstract class FragmentGoalsSleepBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final WelcomeProgressBinding progress;
    public final ThemeTextView titleText;
    public final MyWheelView hourWheel;
    public final MyWheelView minuteWheel;
    public final LayoutWelcomeNextBinding navButtons;
    // Other names that callers use for the same views.
    public final WelcomeProgressBinding welcomeProgress;
    public final ThemeTextView tvTitle;
    public final LayoutWelcomeNextBinding layoutWelcomeNext;

    /**
     * navButtons is the last argument, after the two wheels, though it sits in slot 2 of the
     * Impl's array; the aliases welcomeProgress, tvTitle and layoutWelcomeNext copy progress,
     * titleText and navButtons.
     */
    public FragmentGoalsSleepBinding(Object bindingComponent, View root, LinearLayout rootLayout, WelcomeProgressBinding progress, ThemeTextView titleText, MyWheelView hourWheel, MyWheelView minuteWheel, LayoutWelcomeNextBinding navButtons) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 2);
        this.rootLayout = rootLayout;
        this.progress = progress;
        this.titleText = titleText;
        this.hourWheel = hourWheel;
        this.minuteWheel = minuteWheel;
        this.navButtons = navButtons;
        this.welcomeProgress = progress;
        this.tvTitle = titleText;
        this.layoutWelcomeNext = navButtons;
    }
}
