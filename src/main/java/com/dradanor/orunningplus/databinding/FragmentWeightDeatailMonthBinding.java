/*
 * Holds final references to the views of fragment_weight_deatail_month, under one-letter names
 * plus alias fields. Each alias is assigned from a one-letter argument: backgroundView is c,
 * dateView is a, navBackground is d, navFirst is e, navSecond is g, navThird is f and
 * lcWeightMonth is b. The five TextViews have no alias. The base class gets zero local fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * The views of fragment_weight_deatail_month that its callers read.
 */
public abstract class FragmentWeightDeatailMonthBinding extends ViewDataBinding {
    public final LinearLayout c;
    public final DateSelectView a;
    public final TextView h;
    public final TextView l;
    public final TextView i;
    public final TextView k;
    public final TextView j;
    public final LinearLayout d;
    public final LinearLayout e;
    public final LinearLayout g;
    public final LinearLayout f;
    public final LineChart b;
    // Other names that callers use for the same views.
    public final LinearLayout backgroundView;
    public final DateSelectView dateView;
    public final LinearLayout navBackground;
    public final LinearLayout navFirst;
    public final LinearLayout navSecond;
    public final LinearLayout navThird;
    public final LineChart lcWeightMonth;

    /**
     * The parameter order does not follow the alphabet, so the subclass must pass views in the
     * order of the parameter list, not by letter.
     */
    public FragmentWeightDeatailMonthBinding(Object bindingComponent, View root, LinearLayout c, DateSelectView a, TextView h, TextView l, TextView i, TextView k, TextView j, LinearLayout d, LinearLayout e, LinearLayout g, LinearLayout f, LineChart b) {
        super(bindingComponent, root, 0);
        this.c = c;
        this.a = a;
        this.h = h;
        this.l = l;
        this.i = i;
        this.k = k;
        this.j = j;
        this.d = d;
        this.e = e;
        this.g = g;
        this.f = f;
        this.b = b;
        this.backgroundView = c;
        this.dateView = a;
        this.navBackground = d;
        this.navFirst = e;
        this.navSecond = g;
        this.navThird = f;
        this.lcWeightMonth = b;
    }
}
