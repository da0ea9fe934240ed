/*
 * Holds typed references to the parts of activity_message_remind_cycle. The first constructor
 * argument is a ToolbarCommonBinding for the included toolbar, and the rest are views. The
 * constructor stores each argument in the field of the same name, so the subclass's cast order
 * decides which view lands where.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_message_remind_cycle that the screen's code reads.
 */
public abstract class ActivityMessageRemindCycleBinding extends ViewDataBinding {
    public final ToolbarCommonBinding a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;

    public ActivityMessageRemindCycleBinding(Object bindingComponent, View root, ToolbarCommonBinding a, View b, View c, View d, View e, View f, TextView g, TextView h, TextView i, TextView j) {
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
    }
}
