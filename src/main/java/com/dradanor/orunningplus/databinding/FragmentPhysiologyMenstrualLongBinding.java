/*
 * Hands twelve views of fragment_physiology_menstrual_long to callers under one-letter fields,
 * with a longer alias for e, f, a, g, c, d, h and b that holds the same object. Unlike in the
 * menstrual-days binding, h and i trade places in the argument order. So here h carries the text
 * alias, while i, j, k and l keep only their short names.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_physiology_menstrual_long that its callers read.
 */
public abstract class FragmentPhysiologyMenstrualLongBinding extends ViewDataBinding {
    public final LinearLayout e;
    public final RelativeLayout f;
    public final ImageView a;
    public final TextView g;
    public final TextView i;
    public final ImageView c;
    public final TextView k;
    public final ImageView d;
    public final TextView j;
    public final TextView l;
    public final TextView h;
    public final ImageView b;
    // Other names that callers use for the same views.
    public final LinearLayout backgroundView;
    public final RelativeLayout navBar;
    public final ImageView ivMenstrualCycleLongBack;
    public final TextView titleText;
    public final ImageView ivMenstrualLong;
    public final ImageView ivMenstrualLongOpen;
    public final TextView tvMenstrualCycleKnowLong;
    public final ImageView ivMenstrualCyclePreviousLong;

    /**
     * Arguments map to slots 0-11 in the order e, f, a, g, i, c, k, d, j, l, h, b; h, the eleventh
     * argument, is slot 10, the tv_menstrual_cycle_Know_long view.
     */
    public FragmentPhysiologyMenstrualLongBinding(Object bindingComponent, View root, LinearLayout e, RelativeLayout f, ImageView a, TextView g, TextView i, ImageView c, TextView k, ImageView d, TextView j, TextView l, TextView h, ImageView b) {
        super(bindingComponent, root, 0);
        this.e = e;
        this.f = f;
        this.a = a;
        this.g = g;
        this.i = i;
        this.c = c;
        this.k = k;
        this.d = d;
        this.j = j;
        this.l = l;
        this.h = h;
        this.b = b;
        this.backgroundView = e;
        this.navBar = f;
        this.ivMenstrualCycleLongBack = a;
        this.titleText = g;
        this.ivMenstrualLong = c;
        this.ivMenstrualLongOpen = d;
        this.tvMenstrualCycleKnowLong = h;
        this.ivMenstrualCyclePreviousLong = b;
    }
}
