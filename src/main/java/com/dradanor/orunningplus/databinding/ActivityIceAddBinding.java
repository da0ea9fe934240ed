/*
 * Holds the ten views of activity_ice_add as final public fields so screen code can use them
 * without findViewById; ActivityIceAddBindingImpl looks each view up and passes it to the
 * constructor, which stores it unchanged.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_ice_add that the screen's code reads.
 */
public abstract class ActivityIceAddBinding extends ViewDataBinding {
    public final View btnDelete;
    public final TextView edIceAddName;
    public final TextView edIceAddPhone;
    public final ImageView ivBack;
    public final ImageView ivSave;
    public final View layoutBackground;
    public final View toolbar;
    public final TextView tvNameLabel;
    public final TextView tvPhoneLabel;
    public final TextView tvTitle;

    /**
     * Parameters follow the alphabetical field order, not layout order; ActivityIceAddBindingImpl
     * must pass views in this order, and since several share a type, a swap would still compile.
     */
    public ActivityIceAddBinding(Object bindingComponent, View root, View btnDelete, TextView edIceAddName, TextView edIceAddPhone, ImageView ivBack, ImageView ivSave, View layoutBackground, View toolbar, TextView tvNameLabel, TextView tvPhoneLabel, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.btnDelete = btnDelete;
        this.edIceAddName = edIceAddName;
        this.edIceAddPhone = edIceAddPhone;
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.layoutBackground = layoutBackground;
        this.toolbar = toolbar;
        this.tvNameLabel = tvNameLabel;
        this.tvPhoneLabel = tvPhoneLabel;
        this.tvTitle = tvTitle;
    }
}
