/*
 * Holds three views of a toolbar layout: a RelativeLayout b, an ImageView a and a TextView c. Each
 * one gets one to three extra final names that point to the same object, such as tvTitle and
 * titleText for c.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of toolbar_connect that its callers read.
 */
public abstract class ToolbarConnectBinding extends ViewDataBinding {
    public final RelativeLayout b;
    public final ImageView a;
    public final TextView c;
    // Other names that callers use for the same views.
    public final RelativeLayout layoutToolbar;
    public final RelativeLayout viewTitle;
    public final RelativeLayout titleLayout;
    public final ImageView ivBack;
    public final ImageView titleIcon;
    public final TextView tvTitle;
    public final TextView titleText;

    /**
     * Parameters arrive by position; ToolbarConnectBindingImpl passes slots 0, 1 and 2 as b, a and
     * c.
     */
    public ToolbarConnectBinding(Object bindingComponent, View root, RelativeLayout b, ImageView a, TextView c) {
        super(bindingComponent, root, 0);
        this.b = b;
        this.a = a;
        this.c = c;
        this.layoutToolbar = b;
        this.viewTitle = b;
        this.titleLayout = b;
        this.ivBack = a;
        this.titleIcon = a;
        this.tvTitle = c;
        this.titleText = c;
    }
}
