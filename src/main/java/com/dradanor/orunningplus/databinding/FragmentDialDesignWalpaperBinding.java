/*
 * Holds the views of fragment_dial_design_walpaper for callers: the root layout, the binding of
 * the included title bar and two TextViews. The constructor stores what the Impl subclass extracts
 * from mapBindings.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_dial_design_walpaper that its callers read.
 */
public abstract class FragmentDialDesignWalpaperBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    /**
     * A binding rather than a view; its own views are reached through that binding.
     */
    public final ToolbarConnectBinding titleBar;
    public final TextView localWallpaperButton;
    public final TextView netWallpaperButton;

    public FragmentDialDesignWalpaperBinding(Object bindingComponent, View root, LinearLayout contentLayout, ToolbarConnectBinding titleBar, TextView localWallpaperButton, TextView netWallpaperButton) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.contentLayout = contentLayout;
        this.titleBar = titleBar;
        this.localWallpaperButton = localWallpaperButton;
        this.netWallpaperButton = netWallpaperButton;
    }
}
