/*
 * Holds final references to the views of fragment_weight_deatail_week: three LinearLayouts, a
 * DateSelectView, five TextViews, two ImageViews and an MPAndroidChart LineChart. A concrete
 * subclass passes them to the constructor once, and the fields never change. There are no alias
 * fields here.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * The views of fragment_weight_deatail_week that its callers read.
 */
public abstract class FragmentWeightDeatailWeekBinding extends ViewDataBinding {
    public final LinearLayout healthBg;
    public final DateSelectView weekDateInfoLayout;
    public final TextView weightValueTxt;
    public final TextView weightUnitUnit;
    public final TextView currentUnit;
    public final TextView weightUnitDetail;
    public final TextView bodyCompositionUnit;
    public final LinearLayout weekDateNavBackArrowLayout;
    public final LinearLayout weekDateNavNextArrowLayout;
    public final ImageView bodyCompositionBackArrow;
    public final ImageView bodyCompositionNextArrow;
    /**
     * The binding stores this chart only and sets no data or styling on it.
     */
    public final LineChart lcWeightMonth;

    /**
     * Twelve views are taken in field order. The base class is told of zero local fields because
     * nothing here is observed.
     */
    public FragmentWeightDeatailWeekBinding(Object bindingComponent, View root, LinearLayout healthBg, DateSelectView weekDateInfoLayout, TextView weightValueTxt, TextView weightUnitUnit, TextView currentUnit, TextView weightUnitDetail, TextView bodyCompositionUnit, LinearLayout weekDateNavBackArrowLayout, LinearLayout weekDateNavNextArrowLayout, ImageView bodyCompositionBackArrow, ImageView bodyCompositionNextArrow, LineChart lcWeightMonth) {
        super(bindingComponent, root, 0);
        this.healthBg = healthBg;
        this.weekDateInfoLayout = weekDateInfoLayout;
        this.weightValueTxt = weightValueTxt;
        this.weightUnitUnit = weightUnitUnit;
        this.currentUnit = currentUnit;
        this.weightUnitDetail = weightUnitDetail;
        this.bodyCompositionUnit = bodyCompositionUnit;
        this.weekDateNavBackArrowLayout = weekDateNavBackArrowLayout;
        this.weekDateNavNextArrowLayout = weekDateNavNextArrowLayout;
        this.bodyCompositionBackArrow = bodyCompositionBackArrow;
        this.bodyCompositionNextArrow = bodyCompositionNextArrow;
        this.lcWeightMonth = lcWeightMonth;
    }
}
