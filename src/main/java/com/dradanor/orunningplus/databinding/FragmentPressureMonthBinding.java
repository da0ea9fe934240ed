/*
 * Hands thirty-one views of fragment_pressure_month to callers under single-letter fields. Among
 * them are a DateSelectView, a BarChart, a PieChart, four pressureLevelProgressBar views and four
 * ThemeTextView labels. The letters do not carry the same types as in the pressure-day binding: l
 * is a ThemeTextView here but a TextView there, and h is a TextView here but a ThemeTextView
 * there. Only d, c and b have longer aliases, and the root is kept by the subclass, not here.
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
 * The views of fragment_pressure_month that its callers read.
 */
public abstract class FragmentPressureMonthBinding extends ViewDataBinding {
    public final LinearLayout d;
    public final DateSelectView c;
    public final ImageView b;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final BarChart a;
    public final PieChart e;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView m;
    public final ThemeTextView l;
    /**
     * The progress bars are B, C, D and E, and each is preceded in the argument order by a
     * ThemeTextView: l, o, t and z.
     */
    public final pressureLevelProgressBar B;
    public final TextView n;
    public final TextView p;
    public final ThemeTextView o;
    public final pressureLevelProgressBar C;
    public final TextView q;
    public final TextView r;
    public final ThemeTextView t;
    public final pressureLevelProgressBar D;
    public final TextView s;
    public final TextView u;
    public final ThemeTextView z;
    public final pressureLevelProgressBar E;
    public final TextView v;
    public final TextView w;
    public final TextView x;
    public final TextView y;
    public final TextView A;
    // Other names that callers use for the same views.
    public final LinearLayout backgroundView;
    public final DateSelectView dateView;
    public final ImageView ivMeasure;

    /**
     * The subclass passes bindings[1] to bindings[31] in this order, so d is slot 1 and A, the
     * last argument, is slot 31, the tv_A view.
     */
    public FragmentPressureMonthBinding(Object bindingComponent, View root, LinearLayout d, DateSelectView c, ImageView b, TextView f, TextView g, TextView h, BarChart a, PieChart e, TextView i, TextView j, TextView k, TextView m, ThemeTextView l, pressureLevelProgressBar B, TextView n, TextView p, ThemeTextView o, pressureLevelProgressBar C, TextView q, TextView r, ThemeTextView t, pressureLevelProgressBar D, TextView s, TextView u, ThemeTextView z, pressureLevelProgressBar E, TextView v, TextView w, TextView x, TextView y, TextView A) {
        super(bindingComponent, root, 0);
        this.d = d;
        this.c = c;
        this.b = b;
        this.f = f;
        this.g = g;
        this.h = h;
        this.a = a;
        this.e = e;
        this.i = i;
        this.j = j;
        this.k = k;
        this.m = m;
        this.l = l;
        this.B = B;
        this.n = n;
        this.p = p;
        this.o = o;
        this.C = C;
        this.q = q;
        this.r = r;
        this.t = t;
        this.D = D;
        this.s = s;
        this.u = u;
        this.z = z;
        this.E = E;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.A = A;
        // The aliases share the arguments of d, c and b, so they are the views in slots 1, 2 and
        // 3.
        this.backgroundView = d;
        this.dateView = c;
        this.ivMeasure = b;
    }
}
