/*
 * Hands twelve views of fragment_physiology_menstrual_days to callers under one-letter fields.
 * Eight of them, e, f, a, g, c, d, i and b, also get a longer alias set from the same argument.
 * The fields h, k, j and l have no alias and are reached only by their short names.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_physiology_menstrual_days that its callers read.
 */
public abstract class FragmentPhysiologyMenstrualDaysBinding extends ViewDataBinding {
    public final LinearLayout e;
    public final RelativeLayout f;
    public final ImageView a;
    public final TextView g;
    public final TextView h;
    public final ImageView c;
    public final TextView k;
    public final ImageView d;
    public final TextView j;
    public final TextView l;
    public final TextView i;
    public final ImageView b;
    // Other names that callers use for the same views.
    public final LinearLayout backgroundView;
    public final RelativeLayout navBar;
    public final ImageView ivMenstrualCycleBack;
    public final TextView titleText;
    public final ImageView ivMenstrualDays;
    public final ImageView ivMenstrualDaysOpen;
    public final TextView tvMenstrualCycleKnow;
    public final ImageView ivMenstrualCyclePrevious;

    /**
     * Arguments arrive as bindings[0] to bindings[11] in the order e, f, a, g, h, c, k, d, j, l,
     * i, b. So e is the root, and i, the eleventh argument, is slot 10, the
     * tv_menstrual_cycle_Know view.
     */
    public FragmentPhysiologyMenstrualDaysBinding(Object bindingComponent, View root, LinearLayout e, RelativeLayout f, ImageView a, TextView g, TextView h, ImageView c, TextView k, ImageView d, TextView j, TextView l, TextView i, ImageView b) {
        super(bindingComponent, root, 0);
        this.e = e;
        this.f = f;
        this.a = a;
        this.g = g;
        this.h = h;
        this.c = c;
        this.k = k;
        this.d = d;
        this.j = j;
        this.l = l;
        this.i = i;
        this.b = b;
        this.backgroundView = e;
        this.navBar = f;
        this.ivMenstrualCycleBack = a;
        this.titleText = g;
        this.ivMenstrualDays = c;
        this.ivMenstrualDaysOpen = d;
        this.tvMenstrualCycleKnow = i;
        this.ivMenstrualCyclePrevious = b;
    }
}
