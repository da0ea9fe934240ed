/*
 * Declares final fields for the views of activity_user_info, one field per view with no aliases,
 * and assigns each one in the constructor in declaration order. The superclass is told of zero
 * observed local fields, so the included toolbar binding is held as a plain reference.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_user_info that the screen's code reads.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar, cast by the Impl from slot 1.
     */
    public final com.dradanor.orunningplus.databinding.ToolbarCommonBinding includeToolbar;
    public final android.widget.ImageView ivAvatar;
    public final android.widget.TextView tvName;
    /**
     * Row layouts and text views alternate, for example rlGender then tvGender; rlExportHealth and
     * rlExportApp have no paired TextView.
     */
    public final android.widget.RelativeLayout rlGender;
    public final android.widget.TextView tvGender;
    public final android.widget.RelativeLayout rlBirthday;
    public final android.widget.TextView tvBirthday;
    public final android.widget.RelativeLayout rlHeight;
    public final android.widget.TextView tvHeight;
    public final android.widget.RelativeLayout rlWeight;
    public final android.widget.TextView tvWeight;
    public final android.widget.RelativeLayout rlStride;
    public final android.widget.TextView tvStride;
    public final android.widget.RelativeLayout rlBloodPressure;
    public final android.widget.TextView tvBloodPressure;
    public final android.widget.RelativeLayout rlExportHealth;
    public final android.widget.RelativeLayout rlExportApp;

    /**
     * Parameter order equals field order, and the Impl passes slots 1 through 17 in the same
     * sequence, so slot n feeds the n-th parameter after root.
     */
    public ActivityUserInfoBinding(Object bindingComponent, View root, com.dradanor.orunningplus.databinding.ToolbarCommonBinding includeToolbar, android.widget.ImageView ivAvatar, android.widget.TextView tvName, android.widget.RelativeLayout rlGender, android.widget.TextView tvGender, android.widget.RelativeLayout rlBirthday, android.widget.TextView tvBirthday, android.widget.RelativeLayout rlHeight, android.widget.TextView tvHeight, android.widget.RelativeLayout rlWeight, android.widget.TextView tvWeight, android.widget.RelativeLayout rlStride, android.widget.TextView tvStride, android.widget.RelativeLayout rlBloodPressure, android.widget.TextView tvBloodPressure, android.widget.RelativeLayout rlExportHealth, android.widget.RelativeLayout rlExportApp) {
        // The 0 means no field of this binding is watched for changes.
        super(bindingComponent, root, 0);
        this.includeToolbar = includeToolbar;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.rlGender = rlGender;
        this.tvGender = tvGender;
        this.rlBirthday = rlBirthday;
        this.tvBirthday = tvBirthday;
        this.rlHeight = rlHeight;
        this.tvHeight = tvHeight;
        this.rlWeight = rlWeight;
        this.tvWeight = tvWeight;
        this.rlStride = rlStride;
        this.tvStride = tvStride;
        this.rlBloodPressure = rlBloodPressure;
        this.tvBloodPressure = tvBloodPressure;
        this.rlExportHealth = rlExportHealth;
        this.rlExportApp = rlExportApp;
    }
}
