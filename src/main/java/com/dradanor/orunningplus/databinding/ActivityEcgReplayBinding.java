/*
 * Holds the views of the ECG replay screen, with the included toolbar's own binding among them, as
 * final fields that are set once in the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.ecg.EcgShowView;

/**
 * The views of activity_ecg_replay that the screen's code reads.
 */
public abstract class ActivityEcgReplayBinding extends ViewDataBinding {
    public final View a;
    public final View b;
    public final TextView c;
    public final EcgShowView d;
    /**
     * This is the binding of the included toolbar layout, not a view, and the subclass keeps it in
     * step with this binding.
     */
    public final ToolbarCommonBinding e;
    public final View f;
    public final TextView g;
    public final TextView h;
    /**
     * Filled from slot 9 (id wave); d is a second EcgShowView, which comes from slot 8.
     */
    public final EcgShowView wave;

    public ActivityEcgReplayBinding(Object bindingComponent, View root, View a, View b, TextView c, EcgShowView d, ToolbarCommonBinding e, View f, TextView g, TextView h, EcgShowView wave) {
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
        this.wave = wave;
    }
}
