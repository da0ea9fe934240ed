/*
 * Holds the views of fragment_distance that callers use: the root layout, the included
 * welcome_progress binding, a themed title, two MyWheelView pickers and two image views. Three
 * fields are second names for the same objects, so layoutRoot, welcomeProgress and tvTitle always
 * equal contentLayout, progress and goalText.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * The views of fragment_distance that its callers read.
 */
public abstract class FragmentDistanceBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    /**
     * A WelcomeProgressBinding from an include, with its own rebind state.
     */
    public final WelcomeProgressBinding progress;
    public final ThemeTextView goalText;
    public final MyWheelView distanceWheel;
    public final MyWheelView unitWheel;
    public final ImageView backButton;
    public final ImageView nextButton;
    // Other names that callers use for the same views.
    public final LinearLayout layoutRoot;
    public final WelcomeProgressBinding welcomeProgress;
    public final ThemeTextView tvTitle;

    public FragmentDistanceBinding(Object bindingComponent, View root, LinearLayout contentLayout, WelcomeProgressBinding progress, ThemeTextView goalText, MyWheelView distanceWheel, MyWheelView unitWheel, ImageView backButton, ImageView nextButton) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.contentLayout = contentLayout;
        this.progress = progress;
        this.goalText = goalText;
        this.distanceWheel = distanceWheel;
        this.unitWheel = unitWheel;
        this.backButton = backButton;
        this.nextButton = nextButton;
        // The aliases reuse the constructor's parameters, and all fields are final, so each pair
        // stays one object.
        this.layoutRoot = contentLayout;
        this.welcomeProgress = progress;
        this.tvTitle = goalText;
    }
}
