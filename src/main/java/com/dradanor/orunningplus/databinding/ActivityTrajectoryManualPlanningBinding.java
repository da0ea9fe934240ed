/*
 * Declares final fields for the views of activity_trajectory_manual_planning and assigns them once
 * in the constructor. Some views can be reached under several field names that receive the same
 * parameter, such as toolbarCommon and e, or pointProgress and q. One observed local field is
 * reserved for the included toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * The views of activity_trajectory_manual_planning that the screen's code reads; the constructor takes them in the order
 * that ActivityTrajectoryManualPlanningBindingImpl passes them.
 */
public abstract class ActivityTrajectoryManualPlanningBinding extends ViewDataBinding {
    public final CardView a;
    public final FrameLayout d;
    public final ToolbarCommonBinding e;
    public final ImageView f;
    public final ImageView g;
    public final ThemeTextView h;
    public final ThemeTextView i;
    public final CardView ivCurve;
    public final CardView ivStraight;
    public final ThemeTextView j;
    public final ThemeTextView k;
    public final ThemeTextView l;
    public final CardView layoutAddPoint;
    public final CardView layoutInfo;
    public final CardView layoutPlanning;
    public final ImageView m;
    public final LinearLayout n;
    public final LinearLayout o;
    public final RelativeLayout p;
    public final SeekBar pointProgress;
    public final SeekBar q;
    public final ThemeTextView r;
    public final RelativeLayout rootLayout;
    public final ThemeTextView s;
    public final CardView seekBarLayout;
    public final ThemeTextView t;
    public final ToolbarCommonBinding toolbarCommon;
    public final ThemeTextView tvDistance;
    public final ThemeTextView u;
    public final ThemeTextView v;
    public final ThemeTextView w;
    public final ThemeTextView x;
    public final ThemeTextView y;

    /**
     * Parameter order differs from field order: the descriptive names toolbarCommon, rootLayout
     * and pointProgress stand where the letters e, p and q would fall, and the Impl must pass the
     * views in this sequence.
     */
    public ActivityTrajectoryManualPlanningBinding(Object bindingComponent, View root, CardView a, CardView layoutPlanning, CardView layoutInfo, FrameLayout d, ToolbarCommonBinding toolbarCommon, ImageView f, ImageView g, ThemeTextView h, ThemeTextView i, ThemeTextView j, ThemeTextView k, ThemeTextView l, ImageView m, LinearLayout n, LinearLayout o, RelativeLayout rootLayout, SeekBar pointProgress, ThemeTextView r, ThemeTextView s, ThemeTextView t, ThemeTextView u, ThemeTextView v, ThemeTextView w, ThemeTextView x, ThemeTextView y) {
        // One observed local field for the included layout.
        super(bindingComponent, root, 1);
        this.a = a;
        this.layoutAddPoint = a;
        this.ivCurve = a;
        this.ivStraight = a;
        this.seekBarLayout = a;
        // layoutPlanning and layoutInfo each get their own parameter and have no letter alias.
        this.layoutPlanning = layoutPlanning;
        this.layoutInfo = layoutInfo;
        this.d = d;
        this.toolbarCommon = toolbarCommon;
        this.e = toolbarCommon;
        this.f = f;
        this.g = g;
        this.h = h;
        // tvDistance and h hold the same ThemeTextView.
        this.tvDistance = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.rootLayout = rootLayout;
        // p is the same RelativeLayout as rootLayout.
        this.p = rootLayout;
        this.pointProgress = pointProgress;
        // q and pointProgress refer to one SeekBar.
        this.q = pointProgress;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
    }
}
