/*
 * Holds the views of activity_plan_share as public final fields, mostly under one-letter names,
 * set once through the constructor. Field e holds a ToolbarCommonBinding, not a view, and that is
 * why this binding keeps one observed local field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_plan_share that the screen's code reads.
 */
public abstract class ActivityPlanShareBinding extends ViewDataBinding {
    public final TextView a;
    public final TextView b;
    public final TextView c;
    public final TextView d;
    /**
     * Typed as a ToolbarCommonBinding, a child binding, not a view.
     */
    public final ToolbarCommonBinding e;
    public final View f;
    public final RecyclerView g;
    public final RecyclerView h;
    public final ImageView i;
    public final ImageView ivBackground;
    public final ImageView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public final TextView q;
    public final TextView r;
    public final TextView s;
    public final LinearLayout shareContent;

    /**
     * Views arrive in the field order above. Most neighbours share the TextView type, so a
     * positional swap still compiles.
     */
    public ActivityPlanShareBinding(Object bindingComponent, View root, TextView a, TextView b, TextView c, TextView d, ToolbarCommonBinding e, View f, RecyclerView g, RecyclerView h, ImageView i, ImageView ivBackground, ImageView k, TextView l, TextView m, TextView n, TextView o, TextView p, TextView q, TextView r, TextView s, LinearLayout shareContent) {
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
        this.ivBackground = ivBackground;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.shareContent = shareContent;
    }
}
