/*
 * Holds ten views of activity_plan_reminders as public final fields under one-letter names, set
 * once by the constructor. No fields are observed.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

/**
 * The views of activity_plan_reminders that the screen's code reads.
 */
public abstract class ActivityPlanRemindersBinding extends ViewDataBinding {
    public final ImageView a;
    public final View b;
    public final View d;
    public final SwitchButton e;
    public final View f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;

    /**
     * Views must be passed in the order a, b, d, e, f, g, h, i, j, k. Several neighbours share a
     * type, so a swap still compiles.
     */
    public ActivityPlanRemindersBinding(Object bindingComponent, View root, ImageView a, View b, View d, SwitchButton e, View f, TextView g, TextView h, TextView i, TextView j, TextView k) {
        // The 0 means no local fields are observed.
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
