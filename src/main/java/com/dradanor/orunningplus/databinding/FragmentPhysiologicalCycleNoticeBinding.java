/*
 * Hands seven views of fragment_physiological_cycle_notice to callers under one-letter fields and
 * again under longer aliases. Every alias is set from the same constructor argument as its short
 * field, so the two always hold the same object. The subclass supplies the views in slot order.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_physiological_cycle_notice that its callers read.
 */
public abstract class FragmentPhysiologicalCycleNoticeBinding extends ViewDataBinding {
    public final LinearLayout c;
    public final RelativeLayout d;
    public final ImageView a;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final ImageView b;
    // Other names that callers use for the same views.
    public final LinearLayout backgroundView;
    public final RelativeLayout navBar;
    public final ImageView ivMenstrualCycleNoticeBack;
    public final TextView titleText;
    public final TextView textPrimary;
    public final TextView textSecondary;
    public final ImageView ivMenstrualCyclePreviousNotice;

    /**
     * Arguments arrive as bindings[0] to bindings[6] in the order c, d, a, e, f, g, b, so c is the
     * root and, for example, a is slot 2.
     */
    public FragmentPhysiologicalCycleNoticeBinding(Object bindingComponent, View root, LinearLayout c, RelativeLayout d, ImageView a, TextView e, TextView f, TextView g, ImageView b) {
        super(bindingComponent, root, 0);
        this.c = c;
        this.d = d;
        this.a = a;
        this.e = e;
        this.f = f;
        this.g = g;
        this.b = b;
        this.backgroundView = c;
        this.navBar = d;
        this.ivMenstrualCycleNoticeBack = a;
        this.titleText = e;
        this.textPrimary = f;
        this.textSecondary = g;
        this.ivMenstrualCyclePreviousNotice = b;
    }
}
