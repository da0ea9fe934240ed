/*
 * Hands thirty-one views of fragment_pressure_day to callers under single-letter fields. Among
 * them are a DateSelectView, a BarChart, a PieChart, four pressureLevelProgressBar views and five
 * ThemeTextView labels. Only d, c and b also get longer aliases, backgroundView, dateView and
 * ivMeasure, which hold the same objects. The root is not among these fields; the subclass keeps
 * it on its own.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.pressureProgress.pressureLevelProgressBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * The views of fragment_pressure_day that its callers read.
 */
public abstract class FragmentPressureDayBinding extends ViewDataBinding {
    public final LinearLayout d;
    public final DateSelectView c;
    public final ImageView b;
    public final TextView g;
    public final TextView f;
    public final ThemeTextView h;
    public final BarChart a;
    /**
     * a is the BarChart from slot 7, and e is the PieChart from slot 8.
     */
    public final PieChart e;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final TextView n;
    public final ThemeTextView m;
    /**
     * The progress bars are B, C, D and E, and each is directly preceded in the argument order by
     * a ThemeTextView: m, p, u and A.
     */
    public final pressureLevelProgressBar B;
    public final TextView o;
    public final TextView q;
    public final ThemeTextView p;
    public final pressureLevelProgressBar C;
    public final TextView r;
    public final TextView s;
    public final ThemeTextView u;
    public final pressureLevelProgressBar D;
    public final TextView t;
    public final TextView v;
    public final ThemeTextView A;
    public final pressureLevelProgressBar E;
    public final TextView w;
    public final TextView x;
    public final TextView y;
    public final TextView z;
    // Other names that callers use for the same views.
    public final LinearLayout backgroundView;
    public final DateSelectView dateView;
    public final ImageView ivMeasure;

    /**
     * The subclass passes bindings[1] to bindings[31] in this parameter order, so d comes from
     * slot 1, not slot 0, and z, the last, comes from slot 31.
     */
    public FragmentPressureDayBinding(Object bindingComponent, View root, LinearLayout d, DateSelectView c, ImageView b, TextView g, TextView f, ThemeTextView h, BarChart a, PieChart e, TextView i, TextView j, TextView k, TextView l, TextView n, ThemeTextView m, pressureLevelProgressBar B, TextView o, TextView q, ThemeTextView p, pressureLevelProgressBar C, TextView r, TextView s, ThemeTextView u, pressureLevelProgressBar D, TextView t, TextView v, ThemeTextView A, pressureLevelProgressBar E, TextView w, TextView x, TextView y, TextView z) {
        super(bindingComponent, root, 0);
        this.d = d;
        this.c = c;
        this.b = b;
        this.g = g;
        this.f = f;
        this.h = h;
        this.a = a;
        this.e = e;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.n = n;
        this.m = m;
        this.B = B;
        this.o = o;
        this.q = q;
        this.p = p;
        this.C = C;
        this.r = r;
        this.s = s;
        this.u = u;
        this.D = D;
        this.t = t;
        this.v = v;
        this.A = A;
        this.E = E;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        // Taken from the same arguments, so the three aliases are the views in slots 1, 2 and 3.
        this.backgroundView = d;
        this.dateView = c;
        this.ivMeasure = b;
    }
}
