/*
 * Holds the views of the ECG report screen as final fields that are set once in the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.ecg.EcgShowView;

/**
 * The views of activity_ecg_report that the screen's code reads.
 */
public abstract class ActivityEcgReportBinding extends ViewDataBinding {
    public final TextView a;
    /**
     * Both b and ecgView are EcgShowView; the subclass fills b from slot 8 (view_b) and ecgView
     * from slot 9 (ecg_view).
     */
    public final EcgShowView b;
    public final ImageView c;
    public final ImageView d;
    public final View e;
    public final EcgShowView ecgView;
    public final View f;
    public final TextView g;
    public final TextView h;

    public ActivityEcgReportBinding(Object bindingComponent, View root, TextView a, EcgShowView b, ImageView c, ImageView d, View e, EcgShowView ecgView, View f, TextView g, TextView h) {
        // There are zero observed local fields because nothing is included, so onFieldChange has
        // nothing to watch.
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.ecgView = ecgView;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
