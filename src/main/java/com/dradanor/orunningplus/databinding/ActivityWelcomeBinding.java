/*
 * Typed references to the welcome screen's two views, both held as plain View and stored once by a
 * constructor that allocates no observable local fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_welcome that the screen's code reads.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
    public final View imgSplash;
    public final View ivLogo;

    public ActivityWelcomeBinding(Object bindingComponent, View root, View imgSplash, View ivLogo) {
        super(bindingComponent, root, 0);
        this.imgSplash = imgSplash;
        this.ivLogo = ivLogo;
    }
}
