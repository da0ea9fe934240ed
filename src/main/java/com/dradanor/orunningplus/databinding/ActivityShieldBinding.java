package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_shield that the screen's code reads.
 */
public abstract class ActivityShieldBinding extends ViewDataBinding {
    public final TextView a;
    public final ToolbarCommonBinding b;
    public final View c;
    public final TextView d;

    public ActivityShieldBinding(Object bindingComponent, View root, TextView a, ToolbarCommonBinding b, View c, TextView d) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
