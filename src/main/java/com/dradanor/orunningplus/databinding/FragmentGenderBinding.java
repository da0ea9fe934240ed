/*
 * Holds typed references to the gender screen's views and its included progress binding, each
 * under two names: a one-letter field and a longer alias for the same object.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * The views of fragment_gender that its callers read.
 */
public abstract class FragmentGenderBinding extends ViewDataBinding {
    /**
     * Each one-letter field and its alias get the same constructor argument, so a and layoutRoot,
     * g and welcomeProgress, f and tvTitle, and so on always hold the same object; either name may
     * be used.
     */
    public final LinearLayout a;
    public final WelcomeProgressBinding g;
    public final ThemeTextView f;
    public final ImageView d;
    public final ImageView e;
    public final ImageView c;
    public final ImageView b;
    // Other names that callers use for the same views.
    public final LinearLayout layoutRoot;
    public final WelcomeProgressBinding welcomeProgress;
    public final ThemeTextView tvTitle;
    public final ImageView ivFemale;
    public final ImageView ivMale;
    public final ImageView ivPrevious;
    public final ImageView ivNext;

    public FragmentGenderBinding(Object bindingComponent, View root, LinearLayout a, WelcomeProgressBinding g, ThemeTextView f, ImageView d, ImageView e, ImageView c, ImageView b) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.a = a;
        this.g = g;
        this.f = f;
        this.d = d;
        this.e = e;
        this.c = c;
        this.b = b;
        this.layoutRoot = a;
        this.welcomeProgress = g;
        this.tvTitle = f;
        this.ivFemale = d;
        this.ivMale = e;
        this.ivPrevious = c;
        this.ivNext = b;
    }
}
