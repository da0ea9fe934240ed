/*
 * Holds the fifteen views of the sport map layout for its callers, each under a descriptive name
 * and a one-letter name set from the same constructor argument. Two views have a third name:
 * ttvSportTime2 is also tvMapSportTime and l, and ttvHeart2 is also tvHeartRate and h. Every name
 * is a copy of the same reference, so text or visibility changed through one name shows through
 * all of them.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * The views of view_sport_map that its callers read.
 */
public abstract class ViewSportMapBinding extends ViewDataBinding {
    public final FrameLayout flMap;
    public final ImageView ivExit;
    public final LinearLayout llData;
    public final LinearLayout llSportMapCalories;
    public final RelativeLayout rootLayout;
    public final ThemeTextView ttvCenterBelwText2;
    public final ThemeTextView ttvCenterText2;
    public final ThemeTextView ttvHeart2;
    public final ThemeTextView ttvHeart3;
    public final ThemeTextView ttvPace2;
    public final ThemeTextView ttvPace3;
    public final ThemeTextView ttvSportTime2;
    public final ThemeTextView ttvSportTime3;
    public final ThemeTextView tvMovementCalories2;
    public final ThemeTextView tvMovementCalories3;
    // Other names that callers use for the same views.
    public final FrameLayout a;
    public final ImageView b;
    public final LinearLayout c;
    public final LinearLayout d;
    public final RelativeLayout e;
    public final ThemeTextView f;
    public final ThemeTextView g;
    public final ThemeTextView h;
    public final ThemeTextView tvHeartRate;
    public final ThemeTextView i;
    public final ThemeTextView j;
    public final ThemeTextView k;
    public final ThemeTextView l;
    public final ThemeTextView m;
    public final ThemeTextView n;
    public final ThemeTextView o;

    public final ThemeTextView tvMapSportTime;
    /**
     * A subclass must pass the views in this parameter order. No argument is checked, so a null
     * view leaves every name for it null.
     */
    public ViewSportMapBinding(Object bindingComponent, View root, FrameLayout flMap, ImageView ivExit, LinearLayout llData, LinearLayout llSportMapCalories, RelativeLayout rootLayout, ThemeTextView ttvCenterBelwText2, ThemeTextView ttvCenterText2, ThemeTextView ttvHeart2, ThemeTextView ttvHeart3, ThemeTextView ttvPace2, ThemeTextView ttvPace3, ThemeTextView ttvSportTime2, ThemeTextView ttvSportTime3, ThemeTextView tvMovementCalories2, ThemeTextView tvMovementCalories3) {
        // The 0 means the binding registers no fields to observe.
        super(bindingComponent, root, 0);
        this.flMap = flMap;
        this.ivExit = ivExit;
        this.llData = llData;
        this.llSportMapCalories = llSportMapCalories;
        this.rootLayout = rootLayout;
        this.ttvCenterBelwText2 = ttvCenterBelwText2;
        this.ttvCenterText2 = ttvCenterText2;
        this.ttvHeart2 = ttvHeart2;
        this.ttvHeart3 = ttvHeart3;
        this.ttvPace2 = ttvPace2;
        this.ttvPace3 = ttvPace3;
        this.ttvSportTime2 = ttvSportTime2;
        // tvMapSportTime is set next to its source; together with l below, it gives ttvSportTime2
        // three names.
        this.tvMapSportTime = ttvSportTime2;
        this.ttvSportTime3 = ttvSportTime3;
        this.tvMovementCalories2 = tvMovementCalories2;
        this.tvMovementCalories3 = tvMovementCalories3;
        this.a = flMap;
        this.b = ivExit;
        this.c = llData;
        this.d = llSportMapCalories;
        this.e = rootLayout;
        this.f = ttvCenterBelwText2;
        this.g = ttvCenterText2;
        this.h = ttvHeart2;
        // tvHeartRate is a third name for ttvHeart2, alongside h.
        this.tvHeartRate = ttvHeart2;
        this.i = ttvHeart3;
        this.j = ttvPace2;
        this.k = ttvPace3;
        this.l = ttvSportTime2;
        this.m = ttvSportTime3;
        this.n = tvMovementCalories2;
        this.o = tvMovementCalories3;
    }
}
