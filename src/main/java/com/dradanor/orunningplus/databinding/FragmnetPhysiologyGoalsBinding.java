/*
 * Holds the six views of fragmnet_physiology_goals under one-letter names, with a second,
 * descriptive name for five of them that points at the same object.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of fragmnet_physiology_goals that its callers read.
 */
public abstract class FragmnetPhysiologyGoalsBinding extends ViewDataBinding {
    public final LinearLayout c;
    public final RelativeLayout d;
    public final ImageView a;
    public final TextView e;
    public final TextView f;
    public final ImageView b;
    // Other names that callers use for the same views.
    public final LinearLayout backgroundView;
    public final RelativeLayout navBar;
    public final ImageView ivBack;
    public final TextView titleText;
    public final ImageView ivNext;

    /**
     * Each alias is set from the same argument as its one-letter field, so c and backgroundView, d
     * and navBar, a and ivBack, e and titleText, b and ivNext are the same view; f has no alias.
     */
    public FragmnetPhysiologyGoalsBinding(Object bindingComponent, View root, LinearLayout c, RelativeLayout d, ImageView a, TextView e, TextView f, ImageView b) {
        super(bindingComponent, root, 0);
        this.c = c;
        this.d = d;
        this.a = a;
        this.e = e;
        this.f = f;
        this.b = b;
        this.backgroundView = c;
        this.navBar = d;
        this.ivBack = a;
        this.titleText = e;
        this.ivNext = b;
    }
}
