/*
 * Holds typed references to the fragment_heart_details views, assigned once by the constructor
 * from the values its subclass passes in. Three of them are also reachable under a second field
 * name that points at the same object. No included layout is tracked, so the base class is given
 * zero observed fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * The views of fragment_heart_details that its callers read.
 */
public abstract class FragmentHeartDetailsBinding extends ViewDataBinding {
    /**
     * Each single-letter field is set from the constructor argument of the same name.
     */
    public final LinearLayout d;
    public final DateSelectView c;
    public final ImageView a;
    public final TextView j;
    public final TextView l;
    public final TextView k;
    public final TextView m;
    public final TextView e;
    public final LineChart b;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    // Other names that callers use for the same views.
    public final LinearLayout backgroundView;
    public final DateSelectView dateView;
    public final ImageView ivMeasure;

    /**
     * Arguments are positional and must match the slot casts in FragmentHeartDetailsBindingImpl,
     * slots 1-13 in this order.
     */
    public FragmentHeartDetailsBinding(Object bindingComponent, View root, LinearLayout d, DateSelectView c, ImageView a, TextView j, TextView l, TextView k, TextView m, TextView e, LineChart b, TextView f, TextView g, TextView h, TextView i) {
        // Zero observed local fields, since this layout has no included binding to watch.
        super(bindingComponent, root, 0);
        this.d = d;
        this.c = c;
        this.a = a;
        this.j = j;
        this.l = l;
        this.k = k;
        this.m = m;
        this.e = e;
        this.b = b;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        // These three aliases hold the same references as d, c and a, so a caller may use either
        // name.
        this.backgroundView = d;
        this.dateView = c;
        this.ivMeasure = a;
    }
}
