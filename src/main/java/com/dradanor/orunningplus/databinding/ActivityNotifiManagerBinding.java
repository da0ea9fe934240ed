/*
 * Exposes eight final view references, one per constructor argument and typed exactly as received,
 * so code holding the binding reads views as fields without any lookup; the subclass finds each
 * view and passes it in.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_notifi_manager that the screen's code reads.
 */
public abstract class ActivityNotifiManagerBinding extends ViewDataBinding {
    public final ImageView a;
    public final View b;
    public final RecyclerView c;
    public final View d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final View h;

    public ActivityNotifiManagerBinding(Object bindingComponent, View root, ImageView a, View b, RecyclerView c, View d, TextView e, TextView f, TextView g, View h) {
        // Registers zero local observable fields, so nothing in this binding is watched for
        // changes and the subclass's onFieldChange never has a field to handle.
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
