/*
 * Holds ten views of one inflated layout in final fields that the implementing subclass sets once.
 * Three of them are also exposed under longer names, and each pair of names always refers to the
 * same view object.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * The views of fragment_bo_deatail_week that its callers read.
 */
public abstract class FragmentBoDeatailWeekBinding extends ViewDataBinding {
    public final LinearLayout d;
    public final DateSelectView c;
    public final ImageView a;
    public final TextView e;
    public final TextView g;
    public final TextView f;
    public final TextView h;
    public final TextView j;
    public final BarChart b;
    public final TextView i;
    // Other names that callers use for the same views.
    public final LinearLayout backgroundView;
    public final DateSelectView dateView;
    public final ImageView ivMeasure;

    /**
     * Parameters come from the subclass in slot order 1 to 10. Six of them are TextViews, so a
     * reordered call would put them in the wrong fields without any error. The 0 tells the base
     * class that no observable fields are tracked.
     */
    public FragmentBoDeatailWeekBinding(Object bindingComponent, View root, LinearLayout d, DateSelectView c, ImageView a, TextView e, TextView g, TextView f, TextView h, TextView j, BarChart b, TextView i) {
        super(bindingComponent, root, 0);
        this.d = d;
        this.c = c;
        this.a = a;
        this.e = e;
        this.g = g;
        this.f = f;
        this.h = h;
        this.j = j;
        this.b = b;
        this.i = i;
        // These are copies of the references, not new views, so backgroundView == d, dateView == c
        // and ivMeasure == a for the life of the binding.
        this.backgroundView = d;
        this.dateView = c;
        this.ivMeasure = a;
    }
}
