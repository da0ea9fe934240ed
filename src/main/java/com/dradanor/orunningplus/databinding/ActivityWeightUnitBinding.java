/*
 * Gives the weight unit screen typed, final references to its views. The fields form parallel sets
 * for kg, lb and st: each has a layout, a check, a line view and a TextView. The toolbar, title,
 * action and back views complete the set. The constructor only stores what a subclass passes in,
 * and no field is reassigned.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_weight_unit that the screen's code reads.
 */
public abstract class ActivityWeightUnitBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final View kgCheck;
    public final View kgLine;
    public final View layoutKg;
    public final View layoutLb;
    public final View layoutSt;
    public final View lbCheck;
    public final View lbLine;
    public final LinearLayout rootLayout;
    public final View stCheck;
    public final View stLine;
    public final View toolbarLayout;
    public final TextView tvAction;
    public final TextView tvKg;
    public final TextView tvLb;
    public final TextView tvSt;
    public final TextView tvTitle;

    /**
     * The subclass passes these eighteen parameters by position. Many share the plain View type,
     * so a swap would still compile yet put, say, kgLine where kgCheck belongs. Passing 0 up means
     * no observable local fields.
     */
    public ActivityWeightUnitBinding(Object bindingComponent, View root, ImageView ivBack, View kgCheck, View kgLine, View layoutKg, View layoutLb, View layoutSt, View lbCheck, View lbLine, LinearLayout rootLayout, View stCheck, View stLine, View toolbarLayout, TextView tvAction, TextView tvKg, TextView tvLb, TextView tvSt, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.kgCheck = kgCheck;
        this.kgLine = kgLine;
        this.layoutKg = layoutKg;
        this.layoutLb = layoutLb;
        this.layoutSt = layoutSt;
        this.lbCheck = lbCheck;
        this.lbLine = lbLine;
        this.rootLayout = rootLayout;
        this.stCheck = stCheck;
        this.stLine = stLine;
        this.toolbarLayout = toolbarLayout;
        this.tvAction = tvAction;
        this.tvKg = tvKg;
        this.tvLb = tvLb;
        this.tvSt = tvSt;
        this.tvTitle = tvTitle;
    }
}
