/*
 * Keeps final references to the sport push screen's views, plus the included toolbar as a binding
 * of its own. A subclass finds each view in the inflated tree and passes it in, and every field is
 * set only here, once, in the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.progress.ProgressBar;

/**
 * The views of activity_sport_push that the screen's code reads.
 */
public abstract class ActivitySportPushBinding extends ViewDataBinding {
    public final View btnPush;
    public final ProgressBar d;
    public final View g;
    public final TextView i;
    public final View j;
    public final View loadingLayout;
    public final ContentLoadingProgressBar loadingView;
    public final ProgressBar progressView;
    public final View pushingLayout;
    /**
     * The implementation passes the layout's root view itself (slot 0) here, so this is not a
     * child of the root.
     */
    public final LinearLayout rootLayout;
    public final RecyclerView rvSport;
    /**
     * This is a nested binding, not a view; the toolbar's own views are reached through it.
     */
    public final ToolbarCommonBinding toolbar;
    public final TextView tvProgress;
    public final TextView tvTip;

    /**
     * Parameters follow field order, not slot order, so a subclass must cast each slot to the
     * matching position; swapping two View or TextView arguments would still compile.
     */
    public ActivitySportPushBinding(Object bindingComponent, View root, View btnPush, ProgressBar d, View g, TextView i, View j, View loadingLayout, ContentLoadingProgressBar loadingView, ProgressBar progressView, View pushingLayout, LinearLayout rootLayout, RecyclerView rvSport, ToolbarCommonBinding toolbar, TextView tvProgress, TextView tvTip) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.btnPush = btnPush;
        this.d = d;
        this.g = g;
        this.i = i;
        this.j = j;
        this.loadingLayout = loadingLayout;
        this.loadingView = loadingView;
        this.progressView = progressView;
        this.pushingLayout = pushingLayout;
        this.rootLayout = rootLayout;
        this.rvSport = rvSport;
        this.toolbar = toolbar;
        this.tvProgress = tvProgress;
        this.tvTip = tvTip;
    }
}
