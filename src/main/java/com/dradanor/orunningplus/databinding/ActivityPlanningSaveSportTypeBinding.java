/*
 * Keeps direct references to the views of one layout as public final fields, so screen code reads
 * views without lookups by id. A subclass that inflates the layout fills every field once, through
 * the constructor, in declaration order. After that the fields never change.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_planning_save_sport_type that the screen's code reads.
 */
public abstract class ActivityPlanningSaveSportTypeBinding extends ViewDataBinding {
    public final ImageView a;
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
    public final View n;
    public final View o;
    public final TextView p;
    public final View q;
    public final TextView r;
    public final TextView s;
    public final TextView t;
    public final TextView u;

    /**
     * Each argument is stored as given, and order alone decides which view lands in which field.
     * Most parameters share the type View, so two swapped arguments still compile but bind the
     * wrong view.
     */
    public ActivityPlanningSaveSportTypeBinding(Object bindingComponent, View root, ImageView a, View b, View c, View d, View e, View f, View g, View h, View i, View j, View k, View l, View m, View n, View o, TextView p, View q, TextView r, TextView s, TextView t, TextView u) {
        // Passes 0 as the count of observed local fields, so the base class has nothing here to
        // watch for changes.
        super(bindingComponent, root, 0);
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
    }
}
