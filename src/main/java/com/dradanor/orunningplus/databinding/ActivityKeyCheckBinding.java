/*
 * Abstract holder for the activity_key_check views and the nested toolbar_common binding.
 * ActivityKeyCheckBindingImpl sets each final field once through this constructor, and the
 * superclass observes one local field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_key_check that the screen's code reads.
 */
public abstract class ActivityKeyCheckBinding extends ViewDataBinding {
    /**
     * A separate binding for the included toolbar, whose changes reach ActivityKeyCheckBindingImpl
     * through local field 0.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final TextView keyInput;
    public final View layoutBackground;
    public final TextView tvCheckKey;
    public final TextView tvClearKey;
    public final TextView tvKeyValue;

    public ActivityKeyCheckBinding(Object bindingComponent, View root, ToolbarCommonBinding includeToolbar, TextView keyInput, View layoutBackground, TextView tvCheckKey, TextView tvClearKey, TextView tvKeyValue) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.includeToolbar = includeToolbar;
        this.keyInput = keyInput;
        this.layoutBackground = layoutBackground;
        this.tvCheckKey = tvCheckKey;
        this.tvClearKey = tvClearKey;
        this.tvKeyValue = tvKeyValue;
    }
}
