/*
 * Stores the save-track screen's views for its code, each set once in the constructor. rootLayout
 * and toolbarLayout are also held under e and f, so each pair of names refers to one view. Each
 * other one-letter field takes its own parameter. Super gets 0 observed fields, so nothing
 * triggers a rebind.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * The views of activity_automatic_planning_save_track that the screen's code reads; the constructor takes them in the order
 * that ActivityAutomaticPlanningSaveTrackBindingImpl passes them.
 */
public abstract class ActivityAutomaticPlanningSaveTrackBinding extends ViewDataBinding {
    public final ImageView a;
    public final RelativeLayout b;
    public final RelativeLayout c;
    public final RelativeLayout d;
    public final LinearLayout e;
    public final RelativeLayout f;
    public final ToolbarTextView g;
    public final ThemeTextView h;
    public final ThemeTextView i;
    public final ThemeTextView j;
    public final ThemeTextView k;
    public final ThemeTextView l;
    public final ThemeTextView m;
    public final ThemeTextView n;
    public final LinearLayout rootLayout;
    public final RelativeLayout toolbarLayout;

    /**
     * 14 parameters fill 16 fields, and rootLayout and toolbarLayout stand in the places where e
     * and f would be.
     */
    public ActivityAutomaticPlanningSaveTrackBinding(Object bindingComponent, View root, ImageView a, RelativeLayout b, RelativeLayout c, RelativeLayout d, LinearLayout rootLayout, RelativeLayout toolbarLayout, ToolbarTextView g, ThemeTextView h, ThemeTextView i, ThemeTextView j, ThemeTextView k, ThemeTextView l, ThemeTextView m, ThemeTextView n) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.rootLayout = rootLayout;
        // e holds the same LinearLayout as rootLayout.
        this.e = rootLayout;
        this.toolbarLayout = toolbarLayout;
        // f holds the same RelativeLayout as toolbarLayout.
        this.f = toolbarLayout;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }
}
