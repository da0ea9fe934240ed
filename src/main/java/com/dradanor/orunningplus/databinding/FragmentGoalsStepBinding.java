/*
 * Holds typed references to the step goal screen's views and one included progress binding;
 * welcomeProgress and tvTitle are second names for progress and titleText.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * The views of fragment_goals_step that its callers read.
 */
public abstract class FragmentGoalsStepBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final WelcomeProgressBinding progress;
    public final ThemeTextView titleText;
    /**
     * stepWheel is a MyWheelView, the same type the sleep screen uses for its hour and minute
     * wheels.
     */
    public final MyWheelView stepWheel;
    public final ImageView backButton;
    public final ImageView nextButton;
    // Other names that callers use for the same views.
    public final WelcomeProgressBinding welcomeProgress;
    public final ThemeTextView tvTitle;

    /**
     * The parameters follow the field order; backButton and nextButton are both ImageViews, so
     * swapping them still compiles.
     */
    public FragmentGoalsStepBinding(Object bindingComponent, View root, LinearLayout rootLayout, WelcomeProgressBinding progress, ThemeTextView titleText, MyWheelView stepWheel, ImageView backButton, ImageView nextButton) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.progress = progress;
        this.titleText = titleText;
        this.stepWheel = stepWheel;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.welcomeProgress = progress;
        this.tvTitle = titleText;
    }
}
