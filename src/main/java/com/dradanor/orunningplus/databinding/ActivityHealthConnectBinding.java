/*
 * Gives the activity_health_connect screen final, typed references to thirteen views, set once
 * from the slots that ActivityHealthConnectBindingImpl maps. The ToolbarCommonBinding parameter,
 * third in the list, is the only included-layout binding. The other twelve are three plain Views
 * and nine TextViews.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_health_connect that the screen's code reads.
 */
public abstract class ActivityHealthConnectBinding extends ViewDataBinding {
    public final View a;
    public final View b;
    public final ToolbarCommonBinding c;
    public final View d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;

    /**
     * Parameters follow field order, with c, the toolbar binding, third; the subclass's casts rely
     * on exactly this position and type for each argument.
     */
    public ActivityHealthConnectBinding(Object bindingComponent, View root, View a, View b, ToolbarCommonBinding c, View d, TextView e, TextView f, TextView g, TextView h, TextView i, TextView j, TextView k, TextView l, TextView m) {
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
    }
}
