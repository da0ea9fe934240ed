/*
 * Holds final, typed references to the week distance screen's views, assigned once in the
 * constructor and read directly by callers; passing 0 to the superclass tracks no observable local
 * fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * The views of fragment_distance_deatail_week that its callers read.
 */
public abstract class FragmentDistanceDeatailWeekBinding extends ViewDataBinding {
    /**
     * The first argument is a LinearLayout and the last a BarChart; the seven between are all
     * TextViews, so the compiler does not check their order, and it must match what the subclass
     * passes.
     */
    public final LinearLayout scrollviewView;
    public final DateSelectView weekDatePick;
    public final TextView distanceDate;
    public final TextView distanceLabel;
    public final TextView distanceValue;
    public final TextView distanceUtils;
    public final TextView distanceAvg;
    public final TextView distanceAvgUtils;
    public final TextView distanceTarget;
    /**
     * Filled from slot 10 by the Impl class, the highest slot it maps.
     */
    public final BarChart bcDistanceWeekDetail;

    public FragmentDistanceDeatailWeekBinding(Object bindingComponent, View root, LinearLayout scrollviewView, DateSelectView weekDatePick, TextView distanceDate, TextView distanceLabel, TextView distanceValue, TextView distanceUtils, TextView distanceAvg, TextView distanceAvgUtils, TextView distanceTarget, BarChart bcDistanceWeekDetail) {
        super(bindingComponent, root, 0);
        this.scrollviewView = scrollviewView;
        this.weekDatePick = weekDatePick;
        this.distanceDate = distanceDate;
        this.distanceLabel = distanceLabel;
        this.distanceValue = distanceValue;
        this.distanceUtils = distanceUtils;
        this.distanceAvg = distanceAvg;
        this.distanceAvgUtils = distanceAvgUtils;
        this.distanceTarget = distanceTarget;
        this.bcDistanceWeekDetail = bcDistanceWeekDetail;
    }
}
