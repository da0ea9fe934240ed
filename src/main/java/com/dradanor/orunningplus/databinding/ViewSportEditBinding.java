/*
 * Holds the views of the sport edit layout for its callers, each under two names. A one-letter
 * field and a descriptive field are set from the same constructor argument; for example, h and
 * controlPanel both get the first view passed. The generated subclass supplies the views in slot
 * order, so h takes slot 0, the root, and the other parameters follow in the order they are
 * declared. Both names of a pair point at the same view, so a change made through one shows
 * through the other.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of view_sport_edit that its callers read.
 */
public abstract class ViewSportEditBinding extends ViewDataBinding {
    public final LinearLayout h;
    public final LinearLayout j;
    public final TextView o;
    public final TextView l;
    public final TextView k;
    public final TextView p;
    public final TextView s;
    public final View e;
    public final TextView n;
    public final TextView m;
    public final TextView q;
    public final LinearLayout i;
    public final ImageView a;
    public final ImageView d;
    public final ImageView b;
    public final ImageView c;
    public final FrameLayout f;
    public final LinearLayout g;
    // Other names that callers use for the same views.
    public final LinearLayout controlPanel;
    public final LinearLayout runningLayout;
    public final TextView tvSportType;
    public final TextView tvValue;
    public final TextView tvUnit;
    public final TextView tvTime;
    public final TextView tvTimeLabel;
    public final View stepView;
    public final TextView tvHeartRate;
    public final TextView tvGpsState;
    public final TextView longPressHint;
    public final LinearLayout unlockedLayout;
    public final ImageView ivMap;
    public final ImageView ivSwitchDisplay;
    public final ImageView pauseLayout;
    public final ImageView resumeLayout;
    public final FrameLayout endLayout;
    public final LinearLayout lockedLayout;

    /**
     * The parameter order is the slot order the subclass passes in. Moving a parameter would hand
     * a view to the wrong pair of fields, with no error when the types happen to match.
     */
    public ViewSportEditBinding(Object bindingComponent, View root, LinearLayout h, LinearLayout j, TextView o, TextView l, TextView k, TextView p, TextView s, View e, TextView n, TextView m, TextView q, LinearLayout i, ImageView a, ImageView d, ImageView b, ImageView c, FrameLayout f, LinearLayout g) {
        // The final 0 tells ViewDataBinding that no observable fields are tracked, which matches
        // onFieldChange returning false in the subclass.
        super(bindingComponent, root, 0);
        this.h = h;
        this.j = j;
        this.o = o;
        this.l = l;
        this.k = k;
        this.p = p;
        this.s = s;
        this.e = e;
        this.n = n;
        this.m = m;
        this.q = q;
        this.i = i;
        this.a = a;
        this.d = d;
        this.b = b;
        this.c = c;
        this.f = f;
        this.g = g;
        // The descriptive aliases are set from the parameters, not from the fields above. A view
        // added later needs both assignments written by hand.
        this.controlPanel = h;
        this.runningLayout = j;
        this.tvSportType = o;
        this.tvValue = l;
        this.tvUnit = k;
        this.tvTime = p;
        this.tvTimeLabel = s;
        this.stepView = e;
        this.tvHeartRate = n;
        this.tvGpsState = m;
        this.longPressHint = q;
        this.unlockedLayout = i;
        this.ivMap = a;
        this.ivSwitchDisplay = d;
        this.pauseLayout = b;
        this.resumeLayout = c;
        this.endLayout = f;
        this.lockedLayout = g;
    }
}
