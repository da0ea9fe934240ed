/*
 * Holds typed references to the fourteen named views of fragment_blood_glucose_deatail_day: a
 * LinearLayout, a date selector, an image, nine text views, a line chart and a RecyclerView. Three
 * of the views also get descriptive aliases. Every field is final and assigned once in the
 * constructor.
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
 * The views of fragment_blood_glucose_deatail_day that its callers read.
 */
public abstract class FragmentBloodGlucoseDeatailDayBinding extends ViewDataBinding {
    public final LinearLayout d;
    public final DateSelectView b;
    public final ImageView a;
    public final TextView g;
    public final TextView f;
    public final TextView i;
    public final TextView h;
    public final TextView j;
    public final TextView l;
    public final TextView k;
    public final TextView m;
    public final TextView n;
    public final LineChart c;
    public final RecyclerView e;
    // Other names that callers use for the same views.
    public final LinearLayout backgroundView;
    public final DateSelectView dateView;
    public final ImageView ivMeasure;

    public FragmentBloodGlucoseDeatailDayBinding(Object bindingComponent, View root, LinearLayout d, DateSelectView b, ImageView a, TextView g, TextView f, TextView i, TextView h, TextView j, TextView l, TextView k, TextView m, TextView n, LineChart c, RecyclerView e) {
        // Zero local fields: no observable is watched.
        super(bindingComponent, root, 0);
        this.d = d;
        this.b = b;
        this.a = a;
        this.g = g;
        this.f = f;
        this.i = i;
        this.h = h;
        this.j = j;
        this.l = l;
        this.k = k;
        this.m = m;
        this.n = n;
        this.c = c;
        this.e = e;
        // backgroundView, dateView and ivMeasure are the objects held in d, b and a; the other
        // one-letter fields have no alias.
        this.backgroundView = d;
        this.dateView = b;
        this.ivMeasure = a;
    }
}
