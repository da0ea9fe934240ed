/*
 * Holds the views of one screen layout as public final fields that screen code reads directly,
 * filled once by a single constructor through the data binding base class. Two fields are aliases:
 * toolbarCommon names the same toolbar binding as includeToolbar, and rootLayout names the same
 * LinearLayout as backgroundView.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.AccumulationView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * The views of activity_b_p_details that the screen's code reads; the constructor takes them in the order
 * that ActivityBPDetailsBindingImpl passes them.
 */
public abstract class ActivityBPDetailsBinding extends ViewDataBinding {
    public final LinearLayout backgroundView;
    public final AccumulationView bpData;
    public final DateSelectView dateSelectView;
    public final ToolbarCommonBinding includeToolbar;
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;
    public final ToolbarCommonBinding toolbarCommon;
    public final ThemeTextView tvBpLabel;
    public final ThemeTextView tvBpUnit;
    public final ThemeTextView tvBpValue;
    public final ThemeTextView tvMaxBp;
    public final ThemeTextView tvMaxBpUnit;
    public final ThemeTextView tvMinBp;
    public final ThemeTextView tvMinBpUnit;

    /**
     * Seven of these parameters are ThemeTextView, so passing two of them in swapped places still
     * compiles and only shows up as the wrong text on screen. Callers must follow this parameter
     * order, not the order of the fields above.
     */
    public ActivityBPDetailsBinding(Object bindingComponent, View root, AccumulationView bpData, DateSelectView dateSelectView, ToolbarCommonBinding includeToolbar, LinearLayout backgroundView, RecyclerView recyclerView, ThemeTextView tvBpValue, ThemeTextView tvMaxBp, ThemeTextView tvMaxBpUnit, ThemeTextView tvBpLabel, ThemeTextView tvMinBp, ThemeTextView tvMinBpUnit, ThemeTextView tvBpUnit) {
        // One observed local field for the included layout.
        super(bindingComponent, root, 1);
        this.bpData = bpData;
        this.dateSelectView = dateSelectView;
        this.includeToolbar = includeToolbar;
        // Same object as includeToolbar, so changes made through either name reach one toolbar
        // binding.
        this.toolbarCommon = includeToolbar;
        this.backgroundView = backgroundView;
        // Likewise, rootLayout and backgroundView refer to one LinearLayout.
        this.rootLayout = backgroundView;
        this.recyclerView = recyclerView;
        this.tvBpValue = tvBpValue;
        this.tvMaxBp = tvMaxBp;
        this.tvMaxBpUnit = tvMaxBpUnit;
        this.tvBpLabel = tvBpLabel;
        this.tvMinBp = tvMinBp;
        this.tvMinBpUnit = tvMinBpUnit;
        this.tvBpUnit = tvBpUnit;
    }
}
