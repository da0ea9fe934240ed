/*
 * Holds final references to the views of fragment_remind and to the binding of its included
 * empty-state layout. Each is stored under a short field name and again under one or more longer
 * names. Every alias is set from the same constructor argument, so f and mainBackground are one
 * object, and a change through either name lands on the same view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_remind that its callers read.
 */
public abstract class FragmentRemindBinding extends ViewDataBinding {
    public final LinearLayout f;
    public final RelativeLayout d;
    public final TextView g;
    public final TextView h;
    public final RecyclerView e;
    public final FragmentRemindersNullBinding c;
    public final TextView a;
    public final ImageView b;
    // Other names that callers use for the same views.
    public final LinearLayout mainBackground;
    public final RelativeLayout navBar;
    public final TextView tvNavTitle;
    public final TextView tvNavRight;
    public final TextView tvEdit;
    public final RecyclerView rvRemind;
    public final RecyclerView recyclerView;
    public final FragmentRemindersNullBinding contentLayout;
    public final FragmentRemindersNullBinding layoutEmpty;
    public final TextView tvAdd;
    public final ImageView ivCustom;

    public FragmentRemindBinding(Object bindingComponent, View root, LinearLayout f, RelativeLayout d, TextView g, TextView h, RecyclerView e, FragmentRemindersNullBinding c, TextView a, ImageView b) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.f = f;
        this.d = d;
        this.g = g;
        this.h = h;
        this.e = e;
        this.c = c;
        this.a = a;
        this.b = b;
        this.mainBackground = f;
        this.navBar = d;
        this.tvNavTitle = g;
        this.tvNavRight = h;
        // tvEdit repeats h, the same TextView as tvNavRight. Likewise rvRemind and recyclerView
        // share e, and contentLayout and layoutEmpty share c.
        this.tvEdit = h;
        this.rvRemind = e;
        this.recyclerView = e;
        this.contentLayout = c;
        this.layoutEmpty = c;
        this.tvAdd = a;
        this.ivCustom = b;
    }
}
