/*
 * Holds eighteen public final view references for activity_ecg_measur, each set once by the
 * constructor: twelve TextViews, four plain Views, one EcgShowView and one ImageView. The base
 * class is given zero observed local fields, so this binding watches nothing.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.ecg.EcgShowView;

/**
 * The views of activity_ecg_measur that the screen's code reads.
 */
public abstract class ActivityEcgMeasurBinding extends ViewDataBinding {
    public final TextView a;
    public final EcgShowView b;
    public final ImageView c;
    public final View d;
    public final View e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final View i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public final View q;
    public final TextView r;

    /**
     * A subclass must pass the views in this exact positional order; twelve parameters share the
     * TextView type, so swapping two compiles but binds the wrong views.
     */
    public ActivityEcgMeasurBinding(Object bindingComponent, View root, TextView a, EcgShowView b, ImageView c, View d, View e, TextView f, TextView g, TextView h, View i, TextView j, TextView k, TextView l, TextView m, TextView n, TextView o, TextView p, View q, TextView r) {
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
    }
}
