/*
 * Holds final references to the connect-device page: a root LinearLayout, the binding of an
 * included layout, two ThemeTextViews and two ImageViews. Each has a single-letter field and a
 * named alias set from the same argument, so both refer to one object. The superclass is told of
 * one observed local field, which the subclass uses for the included binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * The views of fragment_connect_device that its callers read.
 */
public abstract class FragmentConnectDeviceBinding extends ViewDataBinding {
    public final LinearLayout b;
    public final WelcomeProgressBinding f;
    public final ThemeTextView e;
    public final ThemeTextView d;
    public final ImageView c;
    public final ImageView a;
    // Other names that callers use for the same views.
    public final LinearLayout layoutRoot;
    public final WelcomeProgressBinding welcomeProgress;
    public final ThemeTextView tvTitle;
    public final ThemeTextView tvContent;
    public final ImageView ivPrevious;
    public final ImageView ivNext;

    /**
     * Both ThemeTextViews and both ImageViews share types, so argument order alone decides the
     * fields: e before d, c before a.
     */
    public FragmentConnectDeviceBinding(Object bindingComponent, View root, LinearLayout b, WelcomeProgressBinding f, ThemeTextView e, ThemeTextView d, ImageView c, ImageView a) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.b = b;
        this.f = f;
        this.e = e;
        this.d = d;
        this.c = c;
        this.a = a;
        this.layoutRoot = b;
        this.welcomeProgress = f;
        this.tvTitle = e;
        this.tvContent = d;
        this.ivPrevious = c;
        this.ivNext = a;
    }
}
