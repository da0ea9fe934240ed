/*
 * Holds typed references to the views of activity_menstruation_int_pregnancy. The constructor only
 * stores each argument in the field of the same name, so the subclass's argument order decides
 * which view each field holds.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_menstruation_int_pregnancy that the screen's code reads.
 */
public abstract class ActivityMenstruationIntPregnancyBinding extends ViewDataBinding {
    public final ImageView a;
    public final View b;
    public final View c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;

    public ActivityMenstruationIntPregnancyBinding(Object bindingComponent, View root, ImageView a, View b, View c, TextView d, TextView e, TextView f, TextView g, TextView h, TextView i) {
        // The 0 means there are no local fields to observe, since this layout has no includes or
        // observable variables.
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
