package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_firmware_update that the screen's code reads.
 */
public abstract class ActivityFirmwareUpdateBinding extends ViewDataBinding {
    public final View updateButton;

    public ActivityFirmwareUpdateBinding(Object bindingComponent, View root, View updateButton) {
        super(bindingComponent, root, 0);
        this.updateButton = updateButton;
    }
}
