/*
 * Holds final references to the views of activity_settings_application that the screen's code
 * reads: an included toolbar binding, plain views, two SwitchButton toggles, a ThemeTextView and
 * text labels. A subclass casts each inflated view and passes it in, and the constructor stores
 * every argument unchanged.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * The views of activity_settings_application that the screen's code reads.
 */
public abstract class ActivitySettingsApplicationBinding extends ViewDataBinding {
    /**
     * Typed as ToolbarCommonBinding rather than as a View, so callers reach the toolbar's own
     * fields through it.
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
    public final View k;
    public final View l;
    public final View m;
    /**
     * The only SwitchButton fields are n and o, and ThemeTextView appears only in p.
     */
    public final SwitchButton n;
    public final SwitchButton o;
    public final ThemeTextView p;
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
     * Takes twenty-six view arguments after the binding component and root. Reordering arguments
     * of the same type still compiles and silently swaps which view each field gets.
     */
    public ActivitySettingsApplicationBinding(Object bindingComponent, View root, ToolbarCommonBinding a, View b, View c, View d, View e, View f, View g, View h, View i, View j, View k, View l, View m, SwitchButton n, SwitchButton o, ThemeTextView p, TextView q, TextView r, TextView s, TextView t, TextView u, TextView v, TextView w, TextView x, TextView y, TextView z) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        // No null check is made. A null include would surface later, when the subclass calls
        // methods on this field.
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
