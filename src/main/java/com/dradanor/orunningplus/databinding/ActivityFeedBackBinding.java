/*
 * Holds the views of the feedback screen as final fields that are set once in the constructor;
 * among them are a text input, a list and the included toolbar's binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_feed_back that the screen's code reads.
 */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
    public final View a;
    public final TextView b;
    public final TextView c;
    /**
     * This is the only EditText, and the subclass fills it from slot 3 (et_d).
     */
    public final EditText d;
    /**
     * Binding of the included toolbar layout from slot 1; it is also the one observed local field.
     */
    public final ToolbarCommonBinding e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;
    /**
     * The RecyclerView comes from slot 17 (rv_k), the last slot.
     */
    public final RecyclerView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    /**
     * The six TextViews l to q come, in field order, from slots 5, 8, 10, 12, 11 and 9.
     */
    public final TextView q;

    public ActivityFeedBackBinding(Object bindingComponent, View root, View a, TextView b, TextView c, EditText d, ToolbarCommonBinding e, View f, View g, View h, View i, View j, RecyclerView k, TextView l, TextView m, TextView n, TextView o, TextView p, TextView q) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }
}
