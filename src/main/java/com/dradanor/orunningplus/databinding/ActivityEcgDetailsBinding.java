/*
 * Holds typed references to the views of activity_ecg_details that code reads: 26 public final
 * fields, among them a custom EcgShowView, a LevelProgressBar, a nested toolbar binding, three
 * plain Views and twenty TextViews, each set once by the constructor. The subclass supplies every
 * argument from the slot that mapBindings found for it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.ecg.EcgShowView;
import com.dradanor.orunningplus.view.progress.LevelProgressBar;

/**
 * The views of activity_ecg_details that the screen's code reads.
 */
public abstract class ActivityEcgDetailsBinding extends ViewDataBinding {
    /**
     * Typed only as View, so callers get no widget-specific methods without a cast.
     */
    public final View btnClose;
    public final EcgShowView ecgView;
    public final LevelProgressBar hrvProgressBar;
    /**
     * A nested binding for the included toolbar layout, not a view; the subclass forwards
     * invalidation, the lifecycle owner and execution to it.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final View layoutBackground;
    public final View layoutEcg;
    public final TextView tvBloodPressure;
    public final TextView tvBodyIndex;
    public final TextView tvDiastolic;
    public final TextView tvEcgHeartRate;
    public final TextView tvHeartIndex;
    public final TextView tvHeartRate;
    public final TextView tvHrvIndex;
    /**
     * The twelve label fields are numbered, but their order here and in the constructor is string
     * order, so tvLabel10 to tvLabel12 sit between tvLabel1 and tvLabel2.
     */
    public final TextView tvLabel1;
    public final TextView tvLabel10;
    public final TextView tvLabel11;
    public final TextView tvLabel12;
    public final TextView tvLabel2;
    public final TextView tvLabel3;
    public final TextView tvLabel4;
    public final TextView tvLabel5;
    public final TextView tvLabel6;
    public final TextView tvLabel7;
    public final TextView tvLabel8;
    public final TextView tvLabel9;
    public final TextView tvLoadIndex;

    /**
     * A positional call must follow this parameter order exactly; twenty parameters share the
     * TextView type, so swapping two compiles but binds the wrong views.
     */
    public ActivityEcgDetailsBinding(Object bindingComponent, View root, View btnClose, EcgShowView ecgView, LevelProgressBar hrvProgressBar, ToolbarCommonBinding includeToolbar, View layoutBackground, View layoutEcg, TextView tvBloodPressure, TextView tvBodyIndex, TextView tvDiastolic, TextView tvEcgHeartRate, TextView tvHeartIndex, TextView tvHeartRate, TextView tvHrvIndex, TextView tvLabel1, TextView tvLabel10, TextView tvLabel11, TextView tvLabel12, TextView tvLabel2, TextView tvLabel3, TextView tvLabel4, TextView tvLabel5, TextView tvLabel6, TextView tvLabel7, TextView tvLabel8, TextView tvLabel9, TextView tvLoadIndex) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.btnClose = btnClose;
        this.ecgView = ecgView;
        this.hrvProgressBar = hrvProgressBar;
        this.includeToolbar = includeToolbar;
        this.layoutBackground = layoutBackground;
        this.layoutEcg = layoutEcg;
        this.tvBloodPressure = tvBloodPressure;
        this.tvBodyIndex = tvBodyIndex;
        this.tvDiastolic = tvDiastolic;
        this.tvEcgHeartRate = tvEcgHeartRate;
        this.tvHeartIndex = tvHeartIndex;
        this.tvHeartRate = tvHeartRate;
        this.tvHrvIndex = tvHrvIndex;
        this.tvLabel1 = tvLabel1;
        this.tvLabel10 = tvLabel10;
        this.tvLabel11 = tvLabel11;
        this.tvLabel12 = tvLabel12;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLabel6 = tvLabel6;
        this.tvLabel7 = tvLabel7;
        this.tvLabel8 = tvLabel8;
        this.tvLabel9 = tvLabel9;
        this.tvLoadIndex = tvLoadIndex;
    }
}
