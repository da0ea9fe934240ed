/*
 * Holds fourteen parts of the dial custom layout as final fields, filled by
 * ActivityDialCustomBindingImpl. These are one ToolbarCommonBinding (d), one RecyclerView (m),
 * four plain Views and eight TextViews.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_dial_custom that the screen's code reads.
 */
public abstract class ActivityDialCustomBinding extends ViewDataBinding {
    public final View a;
    public final TextView b;
    public final TextView c;
    public final ToolbarCommonBinding d;
    public final View e;
    public final View f;
    public final View g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final RecyclerView m;
    public final TextView n;

    /**
     * Each argument goes into the field of the same name, in declaration order. The caller's casts
     * therefore decide which slot each field receives.
     */
    public ActivityDialCustomBinding(Object bindingComponent, View root, View a, TextView b, TextView c, ToolbarCommonBinding d, View e, View f, View g, TextView h, TextView i, TextView j, TextView k, TextView l, RecyclerView m, TextView n) {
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
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }
}
