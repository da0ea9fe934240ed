/*
 * Exposes the sport screen's twenty views as public final fields and makes eight of them reachable
 * under a second name. The constructor takes the twenty views by position, stores each in its
 * field, then copies eight of the same parameters into the alias fields. An alias and its source
 * are therefore one object, and a change made through either name shows on the same view.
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
 * The views of fragment_sport that its callers read.
 */
public abstract class FragmentSportBinding extends ViewDataBinding {
    public final View viewStatusBar;
    public final RelativeLayout rvToolbar;
    public final ImageView ivToolbarStart;
    public final TextView tvToolbarTitle;
    public final ImageView ivToolbarEnd;
    public final LinearLayout viewBackground;
    public final RecyclerView rvDate;
    public final TextView tvMonth;
    public final TextView tvTotalValue;
    public final TextView tvTotalLabel;
    public final TextView tvAverageValue;
    public final TextView tvAverageLabel;
    public final TextView tvDurationValue;
    public final TextView tvDurationLabel;
    public final TextView tvDistanceValue;
    public final TextView tvDistanceLabel;
    public final TextView tvCalorieValue;
    public final TextView tvCalorieLabel;
    /**
     * Stored twice: here and as emptyLayout, from the same argument.
     */
    public final LinearLayout b;
    public final RecyclerView rvSportList;
    // Other names that callers use for the same views.
    public final TextView tvDate;
    /**
     * q, k, s, n and r take the value TextViews for total, average, duration, distance and calorie
     * in that order, never the label views.
     */
    public final TextView q;
    public final TextView k;
    public final TextView s;
    public final TextView n;
    public final TextView r;
    public final LinearLayout emptyLayout;
    /**
     * Same RecyclerView object as rvSportList.
     */
    public final RecyclerView g;

    /**
     * Only the twenty source views are parameters; aliases add none, so adding an alias never
     * changes how subclasses call this constructor.
     */
    public FragmentSportBinding(Object bindingComponent, View root, View viewStatusBar, RelativeLayout rvToolbar, ImageView ivToolbarStart, TextView tvToolbarTitle, ImageView ivToolbarEnd, LinearLayout viewBackground, RecyclerView rvDate, TextView tvMonth, TextView tvTotalValue, TextView tvTotalLabel, TextView tvAverageValue, TextView tvAverageLabel, TextView tvDurationValue, TextView tvDurationLabel, TextView tvDistanceValue, TextView tvDistanceLabel, TextView tvCalorieValue, TextView tvCalorieLabel, LinearLayout b, RecyclerView rvSportList) {
        super(bindingComponent, root, 0);
        this.viewStatusBar = viewStatusBar;
        this.rvToolbar = rvToolbar;
        this.ivToolbarStart = ivToolbarStart;
        this.tvToolbarTitle = tvToolbarTitle;
        this.ivToolbarEnd = ivToolbarEnd;
        this.viewBackground = viewBackground;
        this.rvDate = rvDate;
        this.tvMonth = tvMonth;
        this.tvTotalValue = tvTotalValue;
        this.tvTotalLabel = tvTotalLabel;
        this.tvAverageValue = tvAverageValue;
        this.tvAverageLabel = tvAverageLabel;
        this.tvDurationValue = tvDurationValue;
        this.tvDurationLabel = tvDurationLabel;
        this.tvDistanceValue = tvDistanceValue;
        this.tvDistanceLabel = tvDistanceLabel;
        this.tvCalorieValue = tvCalorieValue;
        this.tvCalorieLabel = tvCalorieLabel;
        this.b = b;
        this.rvSportList = rvSportList;
        // Aliases copy the parameters, not the fields: the view passed as tvMonth lands in both
        // tvMonth and tvDate, whatever order these lines run in.
        this.tvDate = tvMonth;
        this.q = tvTotalValue;
        this.k = tvAverageValue;
        this.s = tvDurationValue;
        this.n = tvDistanceValue;
        this.r = tvCalorieValue;
        this.emptyLayout = b;
        this.g = rvSportList;
    }
}
