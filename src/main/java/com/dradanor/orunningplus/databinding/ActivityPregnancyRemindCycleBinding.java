/*
 * Holds the activity_pregnancy_remind_cycle views as public final fields. Field a is typed as the
 * binding of the included toolbar layout rather than as a view. The inflating subclass supplies
 * every field through the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_pregnancy_remind_cycle that the screen's code reads.
 */
public abstract class ActivityPregnancyRemindCycleBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a view, so its invalidation, rebinds and lifecycle owner must
     * be driven through this outer binding.
     */
    public final ToolbarCommonBinding a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;

    /**
     * Argument order fixes which view lands in which field. The nine View parameters b to j share
     * one type, so a swap still compiles.
     */
    public ActivityPregnancyRemindCycleBinding(Object bindingComponent, View root, ToolbarCommonBinding a, View b, View c, View d, View e, View f, View g, View h, View i, View j, TextView k, TextView l, TextView m, TextView n) {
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
