/*
 * Stores eleven views of one layout, including a ToolbarCommonBinding, in public final fields set
 * once by the constructor. barChart is a second name for the chart stored in a.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * The views of activity_blood_oxygen that the screen's code reads.
 */
public abstract class ActivityBloodOxygenBinding extends ViewDataBinding {
    public final BarChart a;
    public final DateSelectView b;
    public final BarChart barChart;
    public final ToolbarCommonBinding c;
    public final View d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final ThemeTextView h;
    public final TextView i;
    public final TextView j;

    /**
     * The five plain TextView arguments e, f, g, i and j share one type, so their order can only
     * be checked against the binding that calls this constructor.
     */
    public ActivityBloodOxygenBinding(Object bindingComponent, View root, BarChart a, DateSelectView b, ToolbarCommonBinding c, View d, TextView e, TextView f, TextView g, ThemeTextView h, TextView i, TextView j) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.a = a;
        this.b = b;
        // Same BarChart object as a.
        this.barChart = a;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
