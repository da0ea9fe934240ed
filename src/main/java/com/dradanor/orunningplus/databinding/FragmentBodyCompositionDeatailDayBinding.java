/*
 * Holds eight views of one inflated layout in final fields that the implementing subclass fills
 * once. These include a date selector and a line chart, plus the text and row containers around
 * them.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * The views of fragment_body_composition_deatail_day that its callers read.
 */
public abstract class FragmentBodyCompositionDeatailDayBinding extends ViewDataBinding {
    public final LinearLayout bgView;
    public final DateSelectView dateView;
    public final TextView tvTitle;
    public final TextView tvUnit;
    public final TextView tvDesc;
    public final LinearLayout itemFirst;
    public final LinearLayout itemSecond;
    /**
     * A LineChart from the MPAndroidChart library; its data and styling are set by whatever code
     * reads this field.
     */
    public final LineChart lcBodyCompositionDay;

    /**
     * Arguments follow slots 1 to 8 of the subclass's array. Three LinearLayouts and three
     * TextViews share types, so a call with the order changed would compile but fill the wrong
     * fields. The 0 means no observable fields are tracked.
     */
    public FragmentBodyCompositionDeatailDayBinding(Object bindingComponent, View root, LinearLayout bgView, DateSelectView dateView, TextView tvTitle, TextView tvUnit, TextView tvDesc, LinearLayout itemFirst, LinearLayout itemSecond, LineChart lcBodyCompositionDay) {
        super(bindingComponent, root, 0);
        this.bgView = bgView;
        this.dateView = dateView;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
        this.tvDesc = tvDesc;
        this.itemFirst = itemFirst;
        this.itemSecond = itemSecond;
        this.lcBodyCompositionDay = lcBodyCompositionDay;
    }
}
