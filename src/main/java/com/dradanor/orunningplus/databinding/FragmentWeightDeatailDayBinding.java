/*
 * Holds final references to the views of fragment_weight_deatail_day: a DateSelectView, a
 * ProgressBar, twelve TextViews, three LinearLayouts and three ImageViews. A concrete subclass
 * passes them to the constructor once. tvTarget is an alias assigned from the tvTargetWeight
 * argument, so both names reach the same TextView. No included layout is observed, so the base
 * class gets zero local fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

/**
 * The views of fragment_weight_deatail_day that its callers read.
 */
public abstract class FragmentWeightDeatailDayBinding extends ViewDataBinding {
    public final LinearLayout weightLineViewTop;
    public final DateSelectView titleLayout;
    public final TextView tvCurrentWeight;
    public final TextView tvUnitKg;
    /**
     * Plain ProgressBar; the binding sets no progress on it.
     */
    public final ProgressBar progressBar;
    public final TextView tvLableTargetWeight;
    public final TextView tvTargetWeight;
    public final TextView tvUnitTargetKg;
    public final ImageView btnEditTarget;
    public final LinearLayout localTime;
    public final TextView todayTv;
    public final TextView todayTv1;
    public final TextView changeTv;
    public final TextView tvChangeKg;
    public final TextView textKg;
    public final TextView tvUsedSportTimeText;
    public final TextView use;
    public final LinearLayout donationConstraintLayout;
    public final ImageView weightAdd;
    public final ImageView targetWeightAdd;
    // Other names that callers use for the same views.
    public final TextView tvTarget;

    /**
     * Twenty views arrive in a fixed order that matches the field list. Swapping two arguments of
     * the same type would still compile but bind the wrong view.
     */
    public FragmentWeightDeatailDayBinding(Object bindingComponent, View root, LinearLayout weightLineViewTop, DateSelectView titleLayout, TextView tvCurrentWeight, TextView tvUnitKg, ProgressBar progressBar, TextView tvLableTargetWeight, TextView tvTargetWeight, TextView tvUnitTargetKg, ImageView btnEditTarget, LinearLayout localTime, TextView todayTv, TextView todayTv1, TextView changeTv, TextView tvChangeKg, TextView textKg, TextView tvUsedSportTimeText, TextView use, LinearLayout donationConstraintLayout, ImageView weightAdd, ImageView targetWeightAdd) {
        super(bindingComponent, root, 0);
        this.weightLineViewTop = weightLineViewTop;
        this.titleLayout = titleLayout;
        this.tvCurrentWeight = tvCurrentWeight;
        this.tvUnitKg = tvUnitKg;
        this.progressBar = progressBar;
        this.tvLableTargetWeight = tvLableTargetWeight;
        this.tvTargetWeight = tvTargetWeight;
        this.tvUnitTargetKg = tvUnitTargetKg;
        this.btnEditTarget = btnEditTarget;
        this.localTime = localTime;
        this.todayTv = todayTv;
        this.todayTv1 = todayTv1;
        this.changeTv = changeTv;
        this.tvChangeKg = tvChangeKg;
        this.textKg = textKg;
        this.tvUsedSportTimeText = tvUsedSportTimeText;
        this.use = use;
        this.donationConstraintLayout = donationConstraintLayout;
        this.weightAdd = weightAdd;
        this.targetWeightAdd = targetWeightAdd;
        // The alias is set last, from the same argument as tvTargetWeight rather than from a
        // separate view.
        this.tvTarget = tvTargetWeight;
    }
}
