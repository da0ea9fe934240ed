/*
 * Holds the gesture screen's views as final fields set once in the constructor; among them are a
 * SwitchButton and the included toolbar's binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

/**
 * The views of activity_gesture that the screen's code reads.
 */
public abstract class ActivityGestureBinding extends ViewDataBinding {
    public final View backgroundView;
    /**
     * Binding of the included toolbar in slot 1; the subclass passes invalidation, the lifecycle
     * owner and rebinds on to it.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final TextView titleText;
    /**
     * Filled from slot 4 (wrist_switch) and cast to the library's SwitchButton type.
     */
    public final SwitchButton wristSwitch;

    public ActivityGestureBinding(Object bindingComponent, View root, View backgroundView, ToolbarCommonBinding includeToolbar, TextView titleText, SwitchButton wristSwitch) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.backgroundView = backgroundView;
        this.includeToolbar = includeToolbar;
        this.titleText = titleText;
        this.wristSwitch = wristSwitch;
    }
}
