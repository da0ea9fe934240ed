/*
 * Holds the views of one screen layout as public final fields that screen code reads, filled once
 * by the constructor after the data binding base class is set up with one observed local field.
 * Twenty views come in, and two extra fields alias them: toolbarCommon and includeToolbar are one
 * toolbar binding, and rootLayout and backgroundView are one LinearLayout. The last six fields are
 * written with fully qualified types, but those are the same ThemeTextView and RecyclerView types
 * as the imported ones.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * The views of activity_blood_glucose_details that the screen's code reads; the constructor takes them in the order
 * that ActivityBloodGlucoseDetailsBindingImpl passes them.
 */
public abstract class ActivityBloodGlucoseDetailsBinding extends ViewDataBinding {
    public final LinearLayout backgroundView;
    public final ThemeTextView captionText;
    public final DateSelectView dateSelectView;
    public final ThemeTextView headerText;
    public final ThemeTextView hintText;
    public final ToolbarCommonBinding includeToolbar;
    public final ThemeTextView labelText;
    public final LineChart lcBloodGlucose;
    public final ThemeTextView noteText;
    /**
     * recyclerView and rvBloodGlucose are filled from separate constructor arguments, unlike the
     * aliased pairs, so nothing here makes them the same list.
     */
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;
    public final ThemeTextView subtitleText;
    public final ThemeTextView summaryText;
    public final ToolbarCommonBinding toolbarCommon;
    public final ThemeTextView unitText;
    public final ThemeTextView valueText;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvMinValue;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvMaxValue;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvAverageValue;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvMinTime;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvMaxTime;
    public final androidx.recyclerview.widget.RecyclerView rvBloodGlucose;

    /**
     * Fourteen of the twenty view arguments are ThemeTextView: valueText through summaryText, then
     * tvMinValue through tvMaxTime. The compiler cannot catch two of them passed in swapped
     * places, so the caller's order must match this list exactly.
     */
    public ActivityBloodGlucoseDetailsBinding(Object bindingComponent, View root, DateSelectView dateSelectView, ToolbarCommonBinding includeToolbar, LineChart lcBloodGlucose, LinearLayout backgroundView, RecyclerView recyclerView, ThemeTextView valueText, ThemeTextView unitText, ThemeTextView headerText, ThemeTextView subtitleText, ThemeTextView captionText, ThemeTextView labelText, ThemeTextView hintText, ThemeTextView noteText, ThemeTextView summaryText, com.dradanor.orunningplus.view.them.ThemeTextView tvMinValue, com.dradanor.orunningplus.view.them.ThemeTextView tvMaxValue, com.dradanor.orunningplus.view.them.ThemeTextView tvAverageValue, com.dradanor.orunningplus.view.them.ThemeTextView tvMinTime, com.dradanor.orunningplus.view.them.ThemeTextView tvMaxTime, androidx.recyclerview.widget.RecyclerView rvBloodGlucose) {
        // One observed local field for the included layout.
        super(bindingComponent, root, 1);
        this.dateSelectView = dateSelectView;
        this.includeToolbar = includeToolbar;
        // Alias of includeToolbar: one binding reached under two names.
        this.toolbarCommon = includeToolbar;
        this.lcBloodGlucose = lcBloodGlucose;
        this.backgroundView = backgroundView;
        // Alias of backgroundView, so both names point to one LinearLayout.
        this.rootLayout = backgroundView;
        this.recyclerView = recyclerView;
        this.valueText = valueText;
        this.unitText = unitText;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.noteText = noteText;
        this.summaryText = summaryText;
        this.tvMinValue = tvMinValue;
        this.tvMaxValue = tvMaxValue;
        this.tvAverageValue = tvAverageValue;
        this.tvMinTime = tvMinTime;
        this.tvMaxTime = tvMaxTime;
        // The second RecyclerView of the layout, stored apart from recyclerView.
        this.rvBloodGlucose = rvBloodGlucose;
    }
}
