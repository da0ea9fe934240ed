/*
 * Holds eight views of the first pointer screen as final fields set once in the constructor;
 * nothing is included, so zero local fields are observed.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_first_pointer that the screen's code reads.
 */
public abstract class ActivityFirstPointerBinding extends ViewDataBinding {
    public final TextView a;
    /**
     * This is the only ImageView, filled from slot 8 (iv_b); c and e are plain Views from slots 7
     * and 1.
     */
    public final ImageView b;
    public final View c;
    public final TextView d;
    public final View e;
    public final TextView f;
    public final TextView g;
    public final TextView h;

    public ActivityFirstPointerBinding(Object bindingComponent, View root, TextView a, ImageView b, View c, TextView d, View e, TextView f, TextView g, TextView h) {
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
