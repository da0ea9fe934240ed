/*
 * Keeps final references to eight views of the week layout, passed in once by a subclass
 * constructor, and exposes four of them under a second name too. Nothing in it is observed or
 * bound.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.AccumulationView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

/**
 * The views of fragment_bp_deatail_week that its callers read.
 */
public abstract class FragmentBpDeatailWeekBinding extends ViewDataBinding {
    public final LinearLayout d;
    public final DateSelectView c;
    public final ImageView b;
    public final TextView f;
    public final TextView e;
    public final TextView h;
    public final TextView g;
    public final AccumulationView a;
    // Other names that callers use for the same views.
    public final LinearLayout backgroundView;
    public final DateSelectView dateView;
    public final ImageView ivMeasure;
    public final AccumulationView bpView;

    public FragmentBpDeatailWeekBinding(Object bindingComponent, View root, LinearLayout d, DateSelectView c, ImageView b, TextView f, TextView e, TextView h, TextView g, AccumulationView a) {
        // Zero observed local fields: this binding watches no data, so callers fill the views
        // directly.
        super(bindingComponent, root, 0);
        this.d = d;
        this.c = c;
        this.b = b;
        this.f = f;
        this.e = e;
        this.h = h;
        this.g = g;
        this.a = a;
        // The alias and the short name hold the same final object, so either name reaches the same
        // view and a change through one shows through the other.
        this.backgroundView = d;
        this.dateView = c;
        this.ivMeasure = b;
        this.bpView = a;
    }
}
