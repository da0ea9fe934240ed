/*
 * Holds nine views of one inflated layout in final fields set once by the implementing subclass.
 * These include a date selector, two text values, four LinearLayout containers, a unit label and a
 * line chart.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * The views of fragment_body_composition_deatail_week that its callers read.
 */
public abstract class FragmentBodyCompositionDeatailWeekBinding extends ViewDataBinding {
    public final LinearLayout llBackground;
    public final DateSelectView weekDatePicker;
    public final LinearLayout clTop;
    public final TextView tvTitle;
    public final TextView tvBmi;
    public final LinearLayout clContent;
    public final LinearLayout layoutDetail;
    public final TextView tvUnit;
    /**
     * A LineChart from the MPAndroidChart library; filling it with data and styling it are done by
     * the code that reads this field.
     */
    public final LineChart lcBodyCompositionWeek;

    /**
     * Parameters arrive in slot order 1 to 9. Four share the LinearLayout type and three the
     * TextView type, so the order alone decides which field each view fills. The 0 passed to the
     * base class means no observable fields are tracked.
     */
    public FragmentBodyCompositionDeatailWeekBinding(Object bindingComponent, View root, LinearLayout llBackground, DateSelectView weekDatePicker, LinearLayout clTop, TextView tvTitle, TextView tvBmi, LinearLayout clContent, LinearLayout layoutDetail, TextView tvUnit, LineChart lcBodyCompositionWeek) {
        super(bindingComponent, root, 0);
        this.llBackground = llBackground;
        this.weekDatePicker = weekDatePicker;
        this.clTop = clTop;
        this.tvTitle = tvTitle;
        this.tvBmi = tvBmi;
        this.clContent = clContent;
        this.layoutDetail = layoutDetail;
        this.tvUnit = tvUnit;
        this.lcBodyCompositionWeek = lcBodyCompositionWeek;
    }
}
