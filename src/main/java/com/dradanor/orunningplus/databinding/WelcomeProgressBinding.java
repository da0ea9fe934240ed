/*
 * Holds the four views of the welcome progress layout, each copied into several fields so callers
 * can read it under whichever name they use. The image has three names and each of the three text
 * views has five. All names for one view hold the same reference, so setting text or an image
 * through any of them changes that one view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * The views of welcome_progress that its callers read.
 */
public abstract class WelcomeProgressBinding extends ViewDataBinding {
    public final ImageView ivProgress;
    public final ThemeTextView tvWelcomeDevice;
    public final ThemeTextView tvWelcomeGoals;
    public final ThemeTextView tvWelcomePersonal;
    // Other names that callers use for the same views.
    public final ImageView a;
    public final ImageView progressImage;
    public final ThemeTextView b;
    public final ThemeTextView stepThreeText;
    public final ThemeTextView pendingStepText;
    public final ThemeTextView tvStepEnd;
    public final ThemeTextView tvLastStep;
    public final ThemeTextView c;
    public final ThemeTextView stepTwoText;
    public final ThemeTextView inactiveStepText;
    public final ThemeTextView tvStepStart;
    public final ThemeTextView tvNextStep;
    public final ThemeTextView d;
    public final ThemeTextView stepOneText;
    public final ThemeTextView activeStepText;
    public final ThemeTextView tvStepCurrent;
    public final ThemeTextView tvCurrentStep;

    /**
     * The views arrive in this order from the subclass; the 0 passed to the superclass means no
     * fields are observed.
     */
    public WelcomeProgressBinding(Object bindingComponent, View root, ImageView ivProgress, ThemeTextView tvWelcomeDevice, ThemeTextView tvWelcomeGoals, ThemeTextView tvWelcomePersonal) {
        super(bindingComponent, root, 0);
        this.ivProgress = ivProgress;
        this.tvWelcomeDevice = tvWelcomeDevice;
        this.tvWelcomeGoals = tvWelcomeGoals;
        this.tvWelcomePersonal = tvWelcomePersonal;
        // Each alias is taken from a parameter, not from another field, so adding a name means
        // adding one more assignment from the matching parameter.
        this.a = ivProgress;
        this.progressImage = ivProgress;
        this.b = tvWelcomeDevice;
        this.stepThreeText = tvWelcomeDevice;
        this.pendingStepText = tvWelcomeDevice;
        this.tvStepEnd = tvWelcomeDevice;
        this.tvLastStep = tvWelcomeDevice;
        this.c = tvWelcomeGoals;
        this.stepTwoText = tvWelcomeGoals;
        this.inactiveStepText = tvWelcomeGoals;
        this.tvStepStart = tvWelcomeGoals;
        this.tvNextStep = tvWelcomeGoals;
        this.d = tvWelcomePersonal;
        this.stepOneText = tvWelcomePersonal;
        this.activeStepText = tvWelcomePersonal;
        this.tvStepCurrent = tvWelcomePersonal;
        this.tvCurrentStep = tvWelcomePersonal;
    }
}
