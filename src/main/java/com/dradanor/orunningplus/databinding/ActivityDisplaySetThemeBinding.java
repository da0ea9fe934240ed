/*
 * Holds four public final references, each set once by the constructor: a nested
 * ToolbarCommonBinding, a LinearLayout, a RecyclerView and a TextView, in that parameter order.
 * The base class is given zero observed local fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_display_set_theme that the screen's code reads.
 */
public abstract class ActivityDisplaySetThemeBinding extends ViewDataBinding {
    public final com.dradanor.orunningplus.databinding.ToolbarCommonBinding a;
    public final android.widget.LinearLayout b;
    public final androidx.recyclerview.widget.RecyclerView c;
    public final android.widget.TextView d;

    public ActivityDisplaySetThemeBinding(Object bindingComponent, View root, com.dradanor.orunningplus.databinding.ToolbarCommonBinding a, android.widget.LinearLayout b, androidx.recyclerview.widget.RecyclerView c, android.widget.TextView d) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
