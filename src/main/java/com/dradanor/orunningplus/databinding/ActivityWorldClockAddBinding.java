/*
 * Holds typed, final references to the world clock add screen's views under single-letter names.
 * The constructor stores each one as given, and passing 0 up means no observable local fields. The
 * field types are the only check on what a subclass passes in, and b and e, being plain View,
 * accept any view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_world_clock_add that the screen's code reads.
 */
public abstract class ActivityWorldClockAddBinding extends ViewDataBinding {
    public final ImageView a;
    public final View b;
    public final RecyclerView c;
    public final SearchView d;
    public final View e;
    public final TextView f;
    public final TextView g;
    public final TextView h;

    public ActivityWorldClockAddBinding(Object bindingComponent, View root, ImageView a, View b, RecyclerView c, SearchView d, View e, TextView f, TextView g, TextView h) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
