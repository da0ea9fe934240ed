package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_dial_container that its callers read.
 */
public abstract class FragmentDialContainerBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ToolbarCommonBinding toolbar;
    public final FrameLayout dialContainer;
    public final LinearLayout emptyLayout;
    // Other names that callers use for the same views.
    public final ToolbarCommonBinding includeToolbar;

    public FragmentDialContainerBinding(Object bindingComponent, View root, LinearLayout rootLayout, ToolbarCommonBinding toolbar, FrameLayout dialContainer, LinearLayout emptyLayout) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.dialContainer = dialContainer;
        this.emptyLayout = emptyLayout;
        this.includeToolbar = toolbar;
    }
}
