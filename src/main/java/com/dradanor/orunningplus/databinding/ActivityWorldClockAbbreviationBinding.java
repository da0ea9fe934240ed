/*
 * Holds typed references to the world clock abbreviation screen's views, plus b, which holds a
 * ToolbarCommonBinding rather than a view. The constructor stores each reference once. The
 * subclass uses local field slot 0 to hear about changes in b.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_world_clock_abbreviation that the screen's code reads.
 */
public abstract class ActivityWorldClockAbbreviationBinding extends ViewDataBinding {
    public final TextView a;
    public final ToolbarCommonBinding b;
    public final View c;
    public final TextView d;
    public final TextView e;
    public final TextView etAbbreviation;
    public final TextView f;

    public ActivityWorldClockAbbreviationBinding(Object bindingComponent, View root, TextView a, ToolbarCommonBinding b, View c, TextView d, TextView e, TextView etAbbreviation, TextView f) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.etAbbreviation = etAbbreviation;
        this.f = f;
    }
}
