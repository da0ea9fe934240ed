/*
 * Gives the weight list screen typed, final references to its views, so the screen code can use
 * them without repeated lookups. A concrete subclass finds each view and passes it to the
 * constructor, which only stores it. Nothing here reads or changes the views, and no field is ever
 * reassigned.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * The views of activity_weight_show_all that the screen's code reads.
 */
public abstract class ActivityWeightShowAllBinding extends ViewDataBinding {
    public final TextView editButton;
    public final View emptyView;
    public final ImageView ivBack;
    public final LinearLayout rootLayout;
    public final RecyclerView rvWeight;
    public final View toolbarLayout;
    public final TextView tvAction;
    public final TextView tvTitle;
    public final ThemeTextView tvUnit;

    /**
     * Passing 0 up means this layout has no observable local fields, so no change listeners are
     * set up. The subclass supplies the arguments by position, so they must come in this exact
     * order.
     */
    public ActivityWeightShowAllBinding(Object bindingComponent, View root, TextView editButton, View emptyView, ImageView ivBack, LinearLayout rootLayout, RecyclerView rvWeight, View toolbarLayout, TextView tvAction, TextView tvTitle, ThemeTextView tvUnit) {
        super(bindingComponent, root, 0);
        this.editButton = editButton;
        this.emptyView = emptyView;
        this.ivBack = ivBack;
        this.rootLayout = rootLayout;
        this.rvWeight = rvWeight;
        this.toolbarLayout = toolbarLayout;
        this.tvAction = tvAction;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
    }
}
