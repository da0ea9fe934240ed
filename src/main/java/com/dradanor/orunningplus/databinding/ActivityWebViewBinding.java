package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_web_view that the screen's code reads.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final FrameLayout webContainer;

    public ActivityWebViewBinding(Object bindingComponent, View root, ToolbarCommonBinding includeToolbar, FrameLayout webContainer) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.includeToolbar = includeToolbar;
        this.webContainer = webContainer;
    }
}
