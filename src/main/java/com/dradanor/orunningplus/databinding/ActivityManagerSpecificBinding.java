/*
 * Abstract holder for the activity_manager_specific views in public final fields, so screen code
 * reads them directly instead of looking them up by id. ActivityManagerSpecificBindingImpl fills
 * every field once through this constructor. The superclass observes no local fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_manager_specific that the screen's code reads.
 */
public abstract class ActivityManagerSpecificBinding extends ViewDataBinding {
    public final ImageView a;
    public final RecyclerView b;
    public final RecyclerView c;
    public final View d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final View i;
    public final ImageView ivBack;
    public final View navBar;
    public final RecyclerView rvDisabled;
    public final RecyclerView rvEnabled;
    public final TextView tvDisabledTitle;
    public final TextView tvEnabledTitle;
    public final TextView tvRight;
    public final TextView tvTitle;
    public final View viewBackground;

    public ActivityManagerSpecificBinding(Object bindingComponent, View root, ImageView a, RecyclerView b, RecyclerView c, View d, TextView e, TextView f, TextView g, TextView h, View i, ImageView ivBack, View navBar, RecyclerView rvDisabled, RecyclerView rvEnabled, TextView tvDisabledTitle, TextView tvEnabledTitle, TextView tvRight, TextView tvTitle, View viewBackground) {
        // Zero observed local fields, as no included binding is among the parameters. The
        // assignments make no null checks, so a view left null by mapBindings stays null in its
        // field.
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.ivBack = ivBack;
        this.navBar = navBar;
        this.rvDisabled = rvDisabled;
        this.rvEnabled = rvEnabled;
        this.tvDisabledTitle = tvDisabledTitle;
        this.tvEnabledTitle = tvEnabledTitle;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.viewBackground = viewBackground;
    }
}
