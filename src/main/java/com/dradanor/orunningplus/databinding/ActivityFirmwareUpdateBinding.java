/*
 * Holds three views of the firmware update screen as final fields set once in the constructor;
 * nothing is included, so no local field is observed.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_firmware_update that the screen's code reads.
 */
public abstract class ActivityFirmwareUpdateBinding extends ViewDataBinding {
    public final View updateButton;
    /**
     * Typed as TextView, so the view with this id must be a TextView for the subclass's cast to
     * succeed.
     */
    public final android.widget.TextView checkUpdateButton;
    public final android.view.View hiddenView;

    public ActivityFirmwareUpdateBinding(Object bindingComponent, View root, View updateButton, android.widget.TextView checkUpdateButton, android.view.View hiddenView) {
        super(bindingComponent, root, 0);
        this.updateButton = updateButton;
        this.checkUpdateButton = checkUpdateButton;
        this.hiddenView = hiddenView;
    }
}
