/*
 * Holds the views of activity_plan_detail: four week groups, each a CardView, a RecyclerView and a
 * TextView. It also holds a background view and the binding of the included toolbar_common layout.
 * A subclass maps the layout and fills these once through the constructor. The include is what
 * gives this binding an observed local field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_plan_detail that the screen's code reads.
 */
public abstract class ActivityPlanDetailBinding extends ViewDataBinding {
    public final CardView cvWeek1;
    public final CardView cvWeek2;
    public final CardView cvWeek3;
    public final CardView cvWeek4;
    /**
     * A child binding, not a view, for the included toolbar_common layout. Its own views are
     * reached through it.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final RecyclerView rvWeek1;
    public final RecyclerView rvWeek2;
    public final RecyclerView rvWeek3;
    public final RecyclerView rvWeek4;
    public final TextView tvWeek1;
    public final TextView tvWeek2;
    public final TextView tvWeek3;
    public final TextView tvWeek4;
    public final View viewBackground;

    /**
     * Parameters follow alphabetical field order, so the four week cards, lists and labels come in
     * separate runs, not grouped by week.
     */
    public ActivityPlanDetailBinding(Object bindingComponent, View root, CardView cvWeek1, CardView cvWeek2, CardView cvWeek3, CardView cvWeek4, ToolbarCommonBinding includeToolbar, RecyclerView rvWeek1, RecyclerView rvWeek2, RecyclerView rvWeek3, RecyclerView rvWeek4, TextView tvWeek1, TextView tvWeek2, TextView tvWeek3, TextView tvWeek4, View viewBackground) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.cvWeek1 = cvWeek1;
        this.cvWeek2 = cvWeek2;
        this.cvWeek3 = cvWeek3;
        this.cvWeek4 = cvWeek4;
        this.includeToolbar = includeToolbar;
        this.rvWeek1 = rvWeek1;
        this.rvWeek2 = rvWeek2;
        this.rvWeek3 = rvWeek3;
        this.rvWeek4 = rvWeek4;
        this.tvWeek1 = tvWeek1;
        this.tvWeek2 = tvWeek2;
        this.tvWeek3 = tvWeek3;
        this.tvWeek4 = tvWeek4;
        this.viewBackground = viewBackground;
    }
}
