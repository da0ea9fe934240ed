/*
 * Holds typed references to the views of activity_menstruation_introduced. The constructor stores
 * each argument in the field of the same name, and the 0 passed to the superclass means no local
 * fields are observed.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_menstruation_introduced that the screen's code reads.
 */
public abstract class ActivityMenstruationIntroducedBinding extends ViewDataBinding {
    public final ImageView a;
    public final View b;
    public final View c;
    public final TextView d;
    public final TextView e;
    public final TextView f;

    public ActivityMenstruationIntroducedBinding(Object bindingComponent, View root, ImageView a, View b, View c, TextView d, TextView e, TextView f) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
