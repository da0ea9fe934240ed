package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_app_date_export that the screen's code reads.
 */
public abstract class ActivityAppDateExportBinding extends ViewDataBinding {
    public final ToolbarCommonBinding a;
    public final View b;
    public final RecyclerView c;

    public ActivityAppDateExportBinding(Object bindingComponent, View root, ToolbarCommonBinding a, View b, RecyclerView c) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
