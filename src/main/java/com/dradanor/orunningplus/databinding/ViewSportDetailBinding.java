/*
 * Holds twenty-four views of a sport detail layout: the LinearLayouts detailPanel and l, plus
 * ImageViews and TextViews under one-letter names. Some of them get extra final names that point
 * to the same object. The constructor takes the views by position and copies each reference into
 * its aliases, so a value set through tvDistance, for example, also appears through q.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of view_sport_detail that its callers read.
 */
public abstract class ViewSportDetailBinding extends ViewDataBinding {
    public final LinearLayout detailPanel;
    public final ImageView b;
    public final TextView n;
    public final TextView m;
    public final ImageView d;
    public final TextView q;
    public final TextView k;
    public final ImageView j;
    public final TextView w;
    public final ImageView e;
    public final TextView r;
    public final ImageView g;
    public final TextView t;
    public final ImageView h;
    public final TextView u;
    public final ImageView a;
    public final TextView o;
    public final ImageView f;
    public final TextView s;
    public final ImageView c;
    public final TextView p;
    public final LinearLayout l;
    public final ImageView i;
    public final TextView v;
    // Other names that callers use for the same views.
    public final ImageView ivBack;
    /**
     * Text aliases map by letter: n is tvValue, m tvUnit, q tvDistance, k tvDistanceUnit, r
     * tvHeartRate, t tvPace, u tvSpeed, o tvAvgSpeed, s tvMaxSpeed, p tvCalories and v tvSteps.
     */
    public final TextView tvValue;
    public final TextView tvUnit;
    public final TextView tvDistance;
    public final TextView tvDistanceUnit;
    /**
     * w has two aliases, tvTime here and tvSportTime below.
     */
    public final TextView tvTime;
    public final TextView tvHeartRate;
    public final TextView tvPace;
    public final TextView tvSpeed;
    public final TextView tvAvgSpeed;
    public final TextView tvMaxSpeed;
    public final TextView tvCalories;
    /**
     * stepLayout is l, the only LinearLayout alias; ivBack is b.
     */
    public final LinearLayout stepLayout;
    public final TextView tvSteps;

    public final TextView tvSportTime;
    /**
     * The letters in the parameter list are not in alphabetical order, so callers must pass the
     * views in exactly this order; the ImageViews d, j, e, g, h, a, f, c and i get no alias.
     */
    public ViewSportDetailBinding(Object bindingComponent, View root, LinearLayout detailPanel, ImageView b, TextView n, TextView m, ImageView d, TextView q, TextView k, ImageView j, TextView w, ImageView e, TextView r, ImageView g, TextView t, ImageView h, TextView u, ImageView a, TextView o, ImageView f, TextView s, ImageView c, TextView p, LinearLayout l, ImageView i, TextView v) {
        super(bindingComponent, root, 0);
        this.detailPanel = detailPanel;
        this.b = b;
        this.n = n;
        this.m = m;
        this.d = d;
        this.q = q;
        this.k = k;
        this.j = j;
        this.w = w;
        this.e = e;
        this.r = r;
        this.g = g;
        this.t = t;
        this.h = h;
        this.u = u;
        this.a = a;
        this.o = o;
        this.f = f;
        this.s = s;
        this.c = c;
        this.p = p;
        this.l = l;
        this.i = i;
        this.v = v;
        this.ivBack = b;
        this.tvValue = n;
        this.tvUnit = m;
        this.tvDistance = q;
        this.tvDistanceUnit = k;
        this.tvTime = w;
        this.tvSportTime = w;
        this.tvHeartRate = r;
        this.tvPace = t;
        this.tvSpeed = u;
        this.tvAvgSpeed = o;
        this.tvMaxSpeed = s;
        this.tvCalories = p;
        this.stepLayout = l;
        this.tvSteps = v;
    }
}
