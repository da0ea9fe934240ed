package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_strava_respone that the screen's code reads.
 */
public abstract class ActivityStravaResponeBinding extends ViewDataBinding {
    public final TextView a;
    public final ToolbarCommonBinding b;
    public final ImageView c;
    public final View d;
    public final xb.MorphTextView e;

    public ActivityStravaResponeBinding(Object bindingComponent, View root, TextView a, ToolbarCommonBinding b, ImageView c, View d, xb.MorphTextView e) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
