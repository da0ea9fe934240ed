/*
 * Holds the fourteen views of fragment_distance_deatail_day for callers: a root layout, a
 * DateSelectView, ten TextViews, one ThemeTextView and an MPAndroidChart BarChart. The constructor
 * only stores what it is given.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * The views of fragment_distance_deatail_day that its callers read.
 */
public abstract class FragmentDistanceDeatailDayBinding extends ViewDataBinding {
    public final LinearLayout distanceBgLayout;
    /**
     * A DateSelectView from the app's own view package, not an Android framework widget.
     */
    public final DateSelectView distanceday;
    public final TextView distanceDate;
    public final TextView tvDistance;
    public final TextView tvDistanceUnit;
    public final TextView distanceUnitName1;
    public final TextView distanceWeekName;
    public final TextView tvGoalDistance;
    public final TextView tvGoalUnit;
    public final TextView distanceUnitName2;
    public final ThemeTextView tvPercent;
    public final TextView distanceUnitName3;
    public final TextView distanceUnit2;
    /**
     * BarChart from the MPAndroidChart library; this class sets none of its data or styling.
     */
    public final BarChart bcDistanceDetail;

    public FragmentDistanceDeatailDayBinding(Object bindingComponent, View root, LinearLayout distanceBgLayout, DateSelectView distanceday, TextView distanceDate, TextView tvDistance, TextView tvDistanceUnit, TextView distanceUnitName1, TextView distanceWeekName, TextView tvGoalDistance, TextView tvGoalUnit, TextView distanceUnitName2, ThemeTextView tvPercent, TextView distanceUnitName3, TextView distanceUnit2, BarChart bcDistanceDetail) {
        // Zero local fields, because the layout has no includes, so no change notifications reach
        // this binding through observed fields.
        super(bindingComponent, root, 0);
        this.distanceBgLayout = distanceBgLayout;
        this.distanceday = distanceday;
        this.distanceDate = distanceDate;
        this.tvDistance = tvDistance;
        this.tvDistanceUnit = tvDistanceUnit;
        this.distanceUnitName1 = distanceUnitName1;
        this.distanceWeekName = distanceWeekName;
        this.tvGoalDistance = tvGoalDistance;
        this.tvGoalUnit = tvGoalUnit;
        this.distanceUnitName2 = distanceUnitName2;
        this.tvPercent = tvPercent;
        this.distanceUnitName3 = distanceUnitName3;
        this.distanceUnit2 = distanceUnit2;
        this.bcDistanceDetail = bcDistanceDetail;
    }
}
