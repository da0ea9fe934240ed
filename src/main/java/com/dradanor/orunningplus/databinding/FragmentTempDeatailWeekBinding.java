/*
 * Keeps typed references to the ten views of one inflated layout: a LinearLayout, a date selector,
 * an image, six text views and a bar chart. The subclass finds them and passes them to the
 * constructor in the same order as the fields. All fields are final and set exactly once, so each
 * name maps to one view for the life of the binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * The views of fragment_temp_deatail_week that its callers read.
 */
public abstract class FragmentTempDeatailWeekBinding extends ViewDataBinding {
    public final LinearLayout layoutBackground;
    public final DateSelectView layoutWeekTitle;
    public final ImageView ivUnitSwitch;
    public final TextView tvMaxTempTitle;
    public final TextView tvMaxTemp;
    public final TextView tvMinTempTitle;
    public final TextView tvMinTemp;
    public final TextView tvAvgTempTitle;
    public final TextView tvAvgTemp;
    public final BarChart bcTempWeekDetail;

    public FragmentTempDeatailWeekBinding(Object bindingComponent, View root, LinearLayout layoutBackground, DateSelectView layoutWeekTitle, ImageView ivUnitSwitch, TextView tvMaxTempTitle, TextView tvMaxTemp, TextView tvMinTempTitle, TextView tvMinTemp, TextView tvAvgTempTitle, TextView tvAvgTemp, BarChart bcTempWeekDetail) {
        // The 0 is the observed local field count; the base class sets up no field observers for
        // this layout.
        super(bindingComponent, root, 0);
        this.layoutBackground = layoutBackground;
        this.layoutWeekTitle = layoutWeekTitle;
        this.ivUnitSwitch = ivUnitSwitch;
        this.tvMaxTempTitle = tvMaxTempTitle;
        this.tvMaxTemp = tvMaxTemp;
        this.tvMinTempTitle = tvMinTempTitle;
        this.tvMinTemp = tvMinTemp;
        this.tvAvgTempTitle = tvAvgTempTitle;
        this.tvAvgTemp = tvAvgTemp;
        this.bcTempWeekDetail = bcTempWeekDetail;
    }
}
