/*
 * Holds typed references to the goals screen's views and its included progress binding; four of
 * them also have a second field name that points at the same object.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * The views of fragment_goals that its callers read.
 */
public abstract class FragmentGoalsBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final WelcomeProgressBinding progress;
    public final ThemeTextView titleText;
    public final ThemeTextView descriptionText;
    public final ImageView backButton;
    public final ImageView nextButton;
    // Other names that callers use for the same views.
    public final LinearLayout layoutRoot;
    public final WelcomeProgressBinding welcomeProgress;
    public final ThemeTextView tvTitle;
    public final ThemeTextView tvDescription;

    /**
     * Each alias gets the same argument as its primary field: layoutRoot is contentLayout,
     * welcomeProgress is progress, tvTitle is titleText and tvDescription is descriptionText.
     * backButton and nextButton have no alias.
     */
    public FragmentGoalsBinding(Object bindingComponent, View root, LinearLayout contentLayout, WelcomeProgressBinding progress, ThemeTextView titleText, ThemeTextView descriptionText, ImageView backButton, ImageView nextButton) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.contentLayout = contentLayout;
        this.progress = progress;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.layoutRoot = contentLayout;
        this.welcomeProgress = progress;
        this.tvTitle = titleText;
        this.tvDescription = descriptionText;
    }
}
