package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * The views of activity_trajectory_planning that the screen's code reads; the constructor takes them in the order
 * that ActivityTrajectoryPlanningBindingImpl passes them.
 */
public abstract class ActivityTrajectoryPlanningBinding extends ViewDataBinding {
    public final ThemeTextView automaticPlanEntry;
    public final ImageView ivBack;
    public final ImageView ivRight;
    public final ThemeTextView manualPlanEntry;
    public final ImageView faqIcon;
    public final View myTrackEntry;
    public final RelativeLayout rootLayout;
    public final RelativeLayout titleBar;
    public final RelativeLayout toolbarLayout;
    public final ToolbarTextView tvTitle;
    public final RelativeLayout viewBackground;

    /**
     * The Impl passes the manual entry, the automatic entry and the FAQ icon in the alphabetical
     * order of their ids, and the my-tracks row last.
     */
    public ActivityTrajectoryPlanningBinding(Object bindingComponent, View root, ImageView ivBack, ImageView ivRight, ThemeTextView manualPlanEntry, ThemeTextView automaticPlanEntry, ImageView faqIcon, RelativeLayout viewBackground, RelativeLayout titleBar, ToolbarTextView tvTitle, View myTrackEntry) {
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.automaticPlanEntry = automaticPlanEntry;
        this.manualPlanEntry = manualPlanEntry;
        this.faqIcon = faqIcon;
        this.myTrackEntry = myTrackEntry;
        this.viewBackground = viewBackground;
        this.rootLayout = viewBackground;
        this.titleBar = titleBar;
        this.toolbarLayout = titleBar;
        this.tvTitle = tvTitle;
    }
}
