/*
 * Holds typed references to the views of one inflated layout, so callers reach them as fields
 * instead of by lookup. A subclass finds the views and passes them to the constructor, which
 * stores each one once and copies three of them into second fields under other names. The binding
 * observes no fields, so nothing here starts a rebind.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * The views of fragment_temp_deatail_day that its callers read.
 */
public abstract class FragmentTempDeatailDayBinding extends ViewDataBinding {
    public final LinearLayout d;
    public final DateSelectView b;
    public final ImageView a;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView k;
    public final TextView j;
    public final TextView l;
    public final TextView n;
    public final TextView m;
    public final LineChart c;
    public final RecyclerView e;
    // Other names that callers use for the same views.
    public final LinearLayout backgroundView;
    /**
     * Set from the same argument as b in the constructor, so both names always refer to one
     * object.
     */
    public final DateSelectView dateView;
    public final ImageView ivMeasure;

    public FragmentTempDeatailDayBinding(Object bindingComponent, View root, LinearLayout d, DateSelectView b, ImageView a, TextView f, TextView g, TextView h, TextView i, TextView k, TextView j, TextView l, TextView n, TextView m, LineChart c, RecyclerView e) {
        // The 0 is the number of observed local fields; the base class keeps no field observers
        // for this binding.
        super(bindingComponent, root, 0);
        this.d = d;
        this.b = b;
        this.a = a;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.k = k;
        this.j = j;
        this.l = l;
        this.n = n;
        this.m = m;
        this.c = c;
        this.e = e;
        // backgroundView, dateView and ivMeasure are the same objects as d, b and a, so a change
        // made through one name shows through the other.
        this.backgroundView = d;
        this.dateView = b;
        this.ivMeasure = a;
    }
}
