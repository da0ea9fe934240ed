/*
 * Holds the typed references for activity_weight_add, which has no included layout: ImageView a,
 * plain Views b and c, TextViews d, f, g, h, j and k, ThemeTextViews e and i, and TextView
 * weightText, each set once from a slot of the subclass's mapped array.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * The views of activity_weight_add that the screen's code reads.
 */
public abstract class ActivityWeightAddBinding extends ViewDataBinding {
    public final ImageView a;
    public final View b;
    public final View c;
    public final TextView d;
    public final ThemeTextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final ThemeTextView i;
    public final TextView j;
    public final TextView k;
    public final TextView weightText;

    public ActivityWeightAddBinding(Object bindingComponent, View root, ImageView a, View b, View c, TextView d, ThemeTextView e, TextView f, TextView g, TextView h, ThemeTextView i, TextView j, TextView k, TextView weightText) {
        // There are zero observed local fields because nothing is included, which matches the
        // subclass's onFieldChange returning false for every call.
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
        this.j = j;
        this.k = k;
        this.weightText = weightText;
    }
}
