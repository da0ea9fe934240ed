/*
 * Holds the typed references for activity_weekly_newspaper, each set once from a slot of the
 * subclass's mapped array and read by screen code. A through G and l through z are TextViews, a is
 * the toolbar binding, b is an ImageView, c through j are plain Views and k is a LinearLayout.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_weekly_newspaper that the screen's code reads.
 */
public abstract class ActivityWeeklyNewspaperBinding extends ViewDataBinding {
    public final TextView A;
    public final TextView B;
    public final TextView C;
    public final TextView D;
    public final TextView E;
    public final TextView F;
    public final TextView G;
    /**
     * a is the include's binding, not a view; the toolbar's views are reached through it.
     */
    public final ToolbarCommonBinding a;
    public final ImageView b;
    /**
     * c through j are typed as plain View, so only View methods are available on them.
     */
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;
    public final LinearLayout k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public final TextView q;
    public final TextView r;
    public final TextView s;
    public final TextView t;
    public final TextView u;
    public final TextView v;
    public final TextView w;
    public final TextView x;
    public final TextView y;
    public final TextView z;

    /**
     * Parameters follow declaration order, uppercase before lowercase, while their slots in the
     * subclass are scattered; for example, A comes from slot 4 and B from slot 23.
     */
    public ActivityWeeklyNewspaperBinding(Object bindingComponent, View root, TextView A, TextView B, TextView C, TextView D, TextView E, TextView F, TextView G, ToolbarCommonBinding a, ImageView b, View c, View d, View e, View f, View g, View h, View i, View j, LinearLayout k, TextView l, TextView m, TextView n, TextView o, TextView p, TextView q, TextView r, TextView s, TextView t, TextView u, TextView v, TextView w, TextView x, TextView y, TextView z) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        // Each argument goes to the field of the same name; a mix-up among same-typed parameters
        // would compile but swap the views.
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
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
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
