/*
 * Holds references to the activity_manager_sport views in public final fields set in the
 * constructor, so screen code reads them directly instead of looking them up by id. The superclass
 * observes no local fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_manager_sport that the screen's code reads.
 */
public abstract class ActivityManagerSportBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final RecyclerView rvSelected;
    public final RecyclerView rvUnselected;
    public final RecyclerView rvUnselectedSports;
    public final View tvEdit;
    public final TextView tvNavText;
    public final TextView tvSelectedLabel;
    public final TextView tvUnselectedLabel;
    public final View viewBackground;
    public final View viewNavBar;

    public ActivityManagerSportBinding(Object bindingComponent, View root, ImageView ivBack, RecyclerView rvSelected, RecyclerView rvUnselected, View tvEdit, TextView tvNavText, TextView tvSelectedLabel, TextView tvUnselectedLabel, View viewBackground, View viewNavBar) {
        // Zero observed local fields, because no included binding is passed in.
        super(bindingComponent, root, 0);
        // Plain assignments with no null checks: a view passed as null leaves its field null.
        this.ivBack = ivBack;
        this.rvSelected = rvSelected;
        this.rvUnselected = rvUnselected;
        this.rvUnselectedSports = rvUnselected;
        this.tvEdit = tvEdit;
        this.tvNavText = tvNavText;
        this.tvSelectedLabel = tvSelectedLabel;
        this.tvUnselectedLabel = tvUnselectedLabel;
        this.viewBackground = viewBackground;
        this.viewNavBar = viewNavBar;
    }
}
