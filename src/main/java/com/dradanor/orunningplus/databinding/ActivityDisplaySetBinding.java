/*
 * Holds typed references to the views of activity_display_set that code reads, each a public final
 * field set once by the constructor from the slot its subclass found for it. The root view is not
 * among them; the subclass keeps it private.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

/**
 * The views of activity_display_set that the screen's code reads.
 */
public abstract class ActivityDisplaySetBinding extends ViewDataBinding {
    public final View displayTypeLayout;
    public final View headerBackground;
    /**
     * A nested binding for the included toolbar layout, not a view; the subclass passes rebinding
     * and the lifecycle owner on to it.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final TextView modeLabel;
    /**
     * A com.suke.widget SwitchButton rather than a platform widget, so its methods come from that
     * library.
     */
    public final SwitchButton modeSwitch;
    public final TextView subtitleLabel;
    public final View themeLayout;
    public final TextView titleLabel;

    public ActivityDisplaySetBinding(Object bindingComponent, View root, View displayTypeLayout, View headerBackground, ToolbarCommonBinding includeToolbar, TextView modeLabel, SwitchButton modeSwitch, TextView subtitleLabel, View themeLayout, TextView titleLabel) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.displayTypeLayout = displayTypeLayout;
        this.headerBackground = headerBackground;
        this.includeToolbar = includeToolbar;
        this.modeLabel = modeLabel;
        this.modeSwitch = modeSwitch;
        this.subtitleLabel = subtitleLabel;
        this.themeLayout = themeLayout;
        this.titleLabel = titleLabel;
    }
}
