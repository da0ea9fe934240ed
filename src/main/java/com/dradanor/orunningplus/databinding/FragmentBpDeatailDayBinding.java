/*
 * Holds twelve views of one inflated layout in final fields set once by the implementing subclass.
 * These include a date selector, seven TextViews, an AccumulationView and a RecyclerView. Four of
 * the fields are also exposed under longer names, and each pair always points to the same object.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.AccumulationView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

/**
 * The views of fragment_bp_deatail_day that its callers read.
 */
public abstract class FragmentBpDeatailDayBinding extends ViewDataBinding {
    public final LinearLayout d;
    public final DateSelectView c;
    public final ImageView b;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final AccumulationView a;
    /**
     * A RecyclerView whose adapter and layout manager are set by the code that reads this field.
     */
    public final RecyclerView e;
    // Other names that callers use for the same views.
    public final LinearLayout backgroundView;
    public final DateSelectView dateView;
    public final ImageView ivMeasure;
    public final AccumulationView bpView;

    /**
     * Arguments come in slot order 1 to 12. The seven TextViews f through l can only be told apart
     * by position, so a reordered call would fill the wrong fields with no error. The 0 tells the
     * base class that no observable fields are tracked.
     */
    public FragmentBpDeatailDayBinding(Object bindingComponent, View root, LinearLayout d, DateSelectView c, ImageView b, TextView f, TextView g, TextView h, TextView i, TextView j, TextView k, TextView l, AccumulationView a, RecyclerView e) {
        super(bindingComponent, root, 0);
        this.d = d;
        this.c = c;
        this.b = b;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.a = a;
        this.e = e;
        // These aliases copy references, so backgroundView == d, dateView == c, ivMeasure == b and
        // bpView == a. A view changed through either name shows the change under the other.
        this.backgroundView = d;
        this.dateView = c;
        this.ivMeasure = b;
        this.bpView = a;
    }
}
