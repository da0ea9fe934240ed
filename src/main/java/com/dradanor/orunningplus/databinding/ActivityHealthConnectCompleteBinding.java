/*
 * Gives activity_health_connect_complete final, typed references to five views: a done button, the
 * included toolbar binding, a top card background and two TextViews.
 * ActivityHealthConnectCompleteBindingImpl fills them once, through this constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_health_connect_complete that the screen's code reads.
 */
public abstract class ActivityHealthConnectCompleteBinding extends ViewDataBinding {
    public final View btnDone;
    public final ToolbarCommonBinding includeToolbar;
    public final View topCardBg;
    public final TextView tvDescription;
    public final TextView tvTip;

    /**
     * Arguments are in alphabetical field order; the subclass picks the slot for each one, such as
     * btnDone from slot 5.
     */
    public ActivityHealthConnectCompleteBinding(Object bindingComponent, View root, View btnDone, ToolbarCommonBinding includeToolbar, View topCardBg, TextView tvDescription, TextView tvTip) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.btnDone = btnDone;
        this.includeToolbar = includeToolbar;
        this.topCardBg = topCardBg;
        this.tvDescription = tvDescription;
        this.tvTip = tvTip;
    }
}
