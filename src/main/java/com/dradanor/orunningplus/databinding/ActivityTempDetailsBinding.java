/*
 * Declares final fields for the views of activity_temp_details, typed as the Impl casts them, and
 * assigns each one once in the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * The views of activity_temp_details that the screen's code reads.
 */
public abstract class ActivityTempDetailsBinding extends ViewDataBinding {
    public final DateSelectView a;
    /**
     * Binding of the included toolbar, passed from slot 1 and observed as local field 0.
     */
    public final ToolbarCommonBinding b;
    public final View d;
    public final RecyclerView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final LineChart lcTemp;
    public final TextView m;
    public final TextView n;

    /**
     * Parameters come in field order, while the Impl supplies them out of slot order: a comes from
     * slot 3, lcTemp from slot 2 and n from slot 7.
     */
    public ActivityTempDetailsBinding(Object bindingComponent, View root, DateSelectView a, ToolbarCommonBinding b, View d, RecyclerView e, TextView f, TextView g, TextView h, TextView i, TextView j, TextView k, TextView l, LineChart lcTemp, TextView m, TextView n) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.a = a;
        this.b = b;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.lcTemp = lcTemp;
        this.m = m;
        this.n = n;
    }
}
