/*
 * Holds the eleven views of the fragment_step_deatail_week layout that a subclass hands in: a
 * background LinearLayout, a DateSelectView title bar, eight TextViews and a BarChart. Each
 * constructor argument goes into the public final field of the same name, so callers reach the
 * views directly and none of the fields can be reassigned.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * The views of fragment_step_deatail_week that its callers read.
 */
public abstract class FragmentStepDeatailWeekBinding extends ViewDataBinding {
    public final LinearLayout backgroundView;
    public final DateSelectView titleBar;
    public final TextView titleLabel;
    public final TextView grayText1;
    public final TextView totalStepText;
    public final TextView grayText2;
    public final TextView grayText3;
    public final TextView averageStepText;
    public final TextView grayText4;
    public final TextView stepGoalText;
    public final BarChart bcStepWeekDetail;

    public FragmentStepDeatailWeekBinding(Object bindingComponent, View root, LinearLayout backgroundView, DateSelectView titleBar, TextView titleLabel, TextView grayText1, TextView totalStepText, TextView grayText2, TextView grayText3, TextView averageStepText, TextView grayText4, TextView stepGoalText, BarChart bcStepWeekDetail) {
        // Passing 0 declares no observed local fields, so ViewDataBinding sets up no listeners for
        // this binding.
        super(bindingComponent, root, 0);
        this.backgroundView = backgroundView;
        this.titleBar = titleBar;
        this.titleLabel = titleLabel;
        this.grayText1 = grayText1;
        this.totalStepText = totalStepText;
        this.grayText2 = grayText2;
        this.grayText3 = grayText3;
        this.averageStepText = averageStepText;
        this.grayText4 = grayText4;
        this.stepGoalText = stepGoalText;
        this.bcStepWeekDetail = bcStepWeekDetail;
    }
}
