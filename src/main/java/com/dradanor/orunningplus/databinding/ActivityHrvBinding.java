/*
 * Gives the activity_hrv screen final, typed references to twenty-three views, filled once from
 * ActivityHrvBindingImpl. Besides the includeToolbar binding there are two custom views from the
 * app: a LevelProgressBar and an HvrCustomBgView. The rest are an action button, a content
 * background and a set of TextViews: six index values, two ECG readings, a proposal text and ten
 * numbered labels. Fields and constructor parameters are in alphabetical order rather than in
 * layout order.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.HvrCustomBgView;
import com.dradanor.orunningplus.view.progress.LevelProgressBar;

/**
 * The views of activity_hrv that the screen's code reads.
 */
public abstract class ActivityHrvBinding extends ViewDataBinding {
    public final View btnAction;
    public final View contentBackground;
    /**
     * The only included-layout binding; the subclass forwards invalidation, pending checks and the
     * lifecycle owner to it.
     */
    public final ToolbarCommonBinding includeToolbar;
    /**
     * Custom progress view from the app's view.progress package, filled from slot 15.
     */
    public final LevelProgressBar levelProgress;
    /**
     * Custom view from the app's view package, filled from the last slot, 23.
     */
    public final HvrCustomBgView pointChart;
    public final TextView tvBodyIndex;
    public final TextView tvEcgDbp;
    public final TextView tvEcgHr;
    public final TextView tvFatigueIndex;
    public final TextView tvHeartIndex;
    public final TextView tvHrvIndex;
    /**
     * The numbered labels sort as text, so tvLabel10 follows tvLabel1 and comes before tvLabel2.
     */
    public final TextView tvLabel1;
    public final TextView tvLabel10;
    public final TextView tvLabel2;
    public final TextView tvLabel3;
    public final TextView tvLabel4;
    public final TextView tvLabel5;
    public final TextView tvLabel6;
    public final TextView tvLabel7;
    public final TextView tvLabel8;
    public final TextView tvLabel9;
    public final TextView tvLoadIndex;
    public final TextView tvProposal;

    /**
     * Parameters keep the alphabetical order, so tvLabel10 is the thirteenth argument, between
     * tvLabel1 and tvLabel2; passing the labels in numeric order would put the wrong TextView in
     * each of those fields.
     */
    public ActivityHrvBinding(Object bindingComponent, View root, View btnAction, View contentBackground, ToolbarCommonBinding includeToolbar, LevelProgressBar levelProgress, HvrCustomBgView pointChart, TextView tvBodyIndex, TextView tvEcgDbp, TextView tvEcgHr, TextView tvFatigueIndex, TextView tvHeartIndex, TextView tvHrvIndex, TextView tvLabel1, TextView tvLabel10, TextView tvLabel2, TextView tvLabel3, TextView tvLabel4, TextView tvLabel5, TextView tvLabel6, TextView tvLabel7, TextView tvLabel8, TextView tvLabel9, TextView tvLoadIndex, TextView tvProposal) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.btnAction = btnAction;
        this.contentBackground = contentBackground;
        this.includeToolbar = includeToolbar;
        this.levelProgress = levelProgress;
        this.pointChart = pointChart;
        this.tvBodyIndex = tvBodyIndex;
        this.tvEcgDbp = tvEcgDbp;
        this.tvEcgHr = tvEcgHr;
        this.tvFatigueIndex = tvFatigueIndex;
        this.tvHeartIndex = tvHeartIndex;
        this.tvHrvIndex = tvHrvIndex;
        this.tvLabel1 = tvLabel1;
        this.tvLabel10 = tvLabel10;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLabel6 = tvLabel6;
        this.tvLabel7 = tvLabel7;
        this.tvLabel8 = tvLabel8;
        this.tvLabel9 = tvLabel9;
        this.tvLoadIndex = tvLoadIndex;
        this.tvProposal = tvProposal;
    }
}
