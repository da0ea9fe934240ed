/*
 * Holds one final public reference for each of the 31 views of fragment_pressure_week that screen
 * code reads: a date selector, a detail button, average and stress-level texts, a bar chart, a pie
 * chart and four level blocks. Only the constructor writes these fields, so each is fixed once the
 * binding exists. FragmentPressureWeekBindingImpl finds the views and passes them in slot order 1
 * to 31. The parameter list here and that call must stay in the same order, because swapping two
 * TextView arguments is still valid Java but points the fields at the wrong views.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.pressureProgress.pressureLevelProgressBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * The views of fragment_pressure_week that its callers read.
 */
public abstract class FragmentPressureWeekBinding extends ViewDataBinding {
    /**
     * Slot 1 of the mapping, not the root. The subclass keeps the root LinearLayout separately.
     */
    public final LinearLayout layoutBackground;
    public final DateSelectView weekDateView;
    public final ImageView btnDetail;
    public final TextView tvAverageTitle;
    public final TextView tvAverageValue;
    public final TextView tvAverageUnit;
    public final TextView tvStressLevel;
    public final TextView tvStressHint;
    /**
     * Bar chart from the charting library. Screen code must fill it, since this binding writes
     * nothing into any view.
     */
    public final BarChart bcDistanceDetailWeek;
    public final TextView tvDistributionTitle;
    public final PieChart pieChartWeek;
    /**
     * Each of the four level blocks (relax, normal, medium, high) has a title, a range, a percent
     * text and a progress bar; only normal and medium also carry a score and a description.
     */
    public final TextView tvRelaxTitle;
    public final TextView tvRelaxRange;
    public final ThemeTextView tvRelaxPercent;
    public final pressureLevelProgressBar pbRelax;
    public final TextView tvNormalTitle;
    public final TextView tvNormalRange;
    public final TextView tvNormalScore;
    public final TextView tvNormalDesc;
    public final ThemeTextView tvNormalPercent;
    public final pressureLevelProgressBar pbNormal;
    public final TextView tvMediumTitle;
    public final TextView tvMediumRange;
    public final TextView tvMediumScore;
    public final TextView tvMediumDesc;
    public final ThemeTextView tvMediumPercent;
    public final pressureLevelProgressBar pbMedium;
    public final TextView tvHighTitle;
    public final TextView tvHighRange;
    public final ThemeTextView tvHighPercent;
    public final pressureLevelProgressBar pbHigh;

    public FragmentPressureWeekBinding(Object bindingComponent, View root, LinearLayout layoutBackground, DateSelectView weekDateView, ImageView btnDetail, TextView tvAverageTitle, TextView tvAverageValue, TextView tvAverageUnit, TextView tvStressLevel, TextView tvStressHint, BarChart bcDistanceDetailWeek, TextView tvDistributionTitle, PieChart pieChartWeek, TextView tvRelaxTitle, TextView tvRelaxRange, ThemeTextView tvRelaxPercent, pressureLevelProgressBar pbRelax, TextView tvNormalTitle, TextView tvNormalRange, TextView tvNormalScore, TextView tvNormalDesc, ThemeTextView tvNormalPercent, pressureLevelProgressBar pbNormal, TextView tvMediumTitle, TextView tvMediumRange, TextView tvMediumScore, TextView tvMediumDesc, ThemeTextView tvMediumPercent, pressureLevelProgressBar pbMedium, TextView tvHighTitle, TextView tvHighRange, ThemeTextView tvHighPercent, pressureLevelProgressBar pbHigh) {
        // Passing 0 local fields means the base class sets up no observers, so no data object can
        // mark this binding dirty through a field change.
        super(bindingComponent, root, 0);
        this.layoutBackground = layoutBackground;
        this.weekDateView = weekDateView;
        this.btnDetail = btnDetail;
        this.tvAverageTitle = tvAverageTitle;
        this.tvAverageValue = tvAverageValue;
        this.tvAverageUnit = tvAverageUnit;
        this.tvStressLevel = tvStressLevel;
        this.tvStressHint = tvStressHint;
        this.bcDistanceDetailWeek = bcDistanceDetailWeek;
        this.tvDistributionTitle = tvDistributionTitle;
        this.pieChartWeek = pieChartWeek;
        this.tvRelaxTitle = tvRelaxTitle;
        this.tvRelaxRange = tvRelaxRange;
        this.tvRelaxPercent = tvRelaxPercent;
        this.pbRelax = pbRelax;
        this.tvNormalTitle = tvNormalTitle;
        this.tvNormalRange = tvNormalRange;
        this.tvNormalScore = tvNormalScore;
        this.tvNormalDesc = tvNormalDesc;
        this.tvNormalPercent = tvNormalPercent;
        this.pbNormal = pbNormal;
        this.tvMediumTitle = tvMediumTitle;
        this.tvMediumRange = tvMediumRange;
        this.tvMediumScore = tvMediumScore;
        this.tvMediumDesc = tvMediumDesc;
        this.tvMediumPercent = tvMediumPercent;
        this.pbMedium = pbMedium;
        this.tvHighTitle = tvHighTitle;
        this.tvHighRange = tvHighRange;
        this.tvHighPercent = tvHighPercent;
        this.pbHigh = pbHigh;
    }
}
