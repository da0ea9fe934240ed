/*
 * Gives the activity_health_connect_setting screen final, typed references to eleven views, filled
 * once from ActivityHealthConnectSettingBindingImpl. The includeToolbar parameter is the only
 * included-layout binding. The rest are plain Views, TextViews, SwitchButton widgets from
 * com.suke.widget and a LinearLayout named authorizedLayout. The subclass decides which slot of
 * the mapped array becomes each field; this constructor only stores what it receives.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

/**
 * The views of activity_health_connect_setting that the screen's code reads.
 */
public abstract class ActivityHealthConnectSettingBinding extends ViewDataBinding {
    public final View backgroundLayout;
    public final View disconnectButton;
    /**
     * Holds the binding of the included toolbar_common layout; the subclass forwards invalidation,
     * pending checks and the lifecycle owner to it.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final View ll;
    public final SwitchButton switchButton;
    public final TextView tvDescription;
    public final TextView tvHint;
    public final TextView tvSyncGoogleFit;
    public final View tvSyncNo;
    public final com.suke.widget.SwitchButton healthConnectSwitch;
    public final android.widget.LinearLayout authorizedLayout;

    /**
     * Parameter order is fixed by the subclass's casts; adding or moving a parameter means
     * changing the matching cast there, since each position expects a specific view type.
     */
    public ActivityHealthConnectSettingBinding(Object bindingComponent, View root, View backgroundLayout, View disconnectButton, ToolbarCommonBinding includeToolbar, View ll, SwitchButton switchButton, TextView tvDescription, TextView tvHint, TextView tvSyncGoogleFit, View tvSyncNo, com.suke.widget.SwitchButton healthConnectSwitch, android.widget.LinearLayout authorizedLayout) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.backgroundLayout = backgroundLayout;
        this.disconnectButton = disconnectButton;
        this.includeToolbar = includeToolbar;
        this.ll = ll;
        this.switchButton = switchButton;
        this.tvDescription = tvDescription;
        this.tvHint = tvHint;
        this.tvSyncGoogleFit = tvSyncGoogleFit;
        this.tvSyncNo = tvSyncNo;
        this.healthConnectSwitch = healthConnectSwitch;
        this.authorizedLayout = authorizedLayout;
    }
}
