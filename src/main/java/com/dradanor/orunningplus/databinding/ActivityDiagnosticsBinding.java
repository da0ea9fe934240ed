/*
 * Holds ten parts of the diagnostics layout as final fields, filled by
 * ActivityDiagnosticsBindingImpl. These are one ToolbarCommonBinding, three plain Views, three
 * ImageViews and three TextViews.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_diagnostics that the screen's code reads.
 */
public abstract class ActivityDiagnosticsBinding extends ViewDataBinding {
    public final ToolbarCommonBinding a;
    public final View b;
    public final ImageView c;
    public final ImageView d;
    public final View e;
    public final View f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final ImageView ivApp;

    /**
     * Each argument is stored in the field of the same name, so the caller's argument order alone
     * decides which slot ends up in which field.
     */
    public ActivityDiagnosticsBinding(Object bindingComponent, View root, ToolbarCommonBinding a, View b, ImageView c, ImageView d, View e, View f, TextView g, TextView h, TextView i, ImageView ivApp) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.ivApp = ivApp;
    }
}
