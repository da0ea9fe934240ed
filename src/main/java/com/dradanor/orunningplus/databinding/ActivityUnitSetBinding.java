/*
 * Declares final fields for the views of activity_unit_set and assigns each one once in the
 * constructor. The toolbar binding and the root LinearLayout are each stored under two names, and
 * one observed local field is reserved for the included toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * The views of activity_unit_set that the screen's code reads; the constructor takes them in the order
 * that ActivityUnitSetBindingImpl passes them.
 */
public abstract class ActivityUnitSetBinding extends ViewDataBinding {
    /**
     * Same ToolbarCommonBinding as toolbarCommon.
     */
    public final ToolbarCommonBinding a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final ImageView i;
    /**
     * Same LinearLayout as rootLayout.
     */
    public final LinearLayout j;
    public final RelativeLayout k;
    public final RelativeLayout l;
    public final RelativeLayout m;
    public final RelativeLayout n;
    public final ThemeTextView o;
    public final ThemeTextView p;
    public final ThemeTextView q;
    public final ThemeTextView r;
    public final LinearLayout rootLayout;
    public final ThemeTextView s;
    public final ThemeTextView t;
    public final ToolbarCommonBinding toolbarCommon;

    /**
     * The descriptive parameters toolbarCommon and rootLayout take the places of a and j; apart
     * from those two, the letters b to t match the parameter order.
     */
    public ActivityUnitSetBinding(Object bindingComponent, View root, ToolbarCommonBinding toolbarCommon, ImageView b, ImageView c, ImageView d, ImageView e, ImageView f, ImageView g, ImageView h, ImageView i, LinearLayout rootLayout, RelativeLayout k, RelativeLayout l, RelativeLayout m, RelativeLayout n, ThemeTextView o, ThemeTextView p, ThemeTextView q, ThemeTextView r, ThemeTextView s, ThemeTextView t) {
        // One observed local field for the included layout.
        super(bindingComponent, root, 1);
        this.toolbarCommon = toolbarCommon;
        this.a = toolbarCommon;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.rootLayout = rootLayout;
        this.j = rootLayout;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
    }
}
