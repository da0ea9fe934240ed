package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView;

/**
 * The views of activity_calender that the screen's code reads.
 */
public abstract class ActivityCalenderBinding extends ViewDataBinding {
    public final OneCalendarNewView calendarView;
    public final ToolbarCommonBinding includeToolbar;
    public final View topBackground;

    public ActivityCalenderBinding(Object bindingComponent, View root, OneCalendarNewView calendarView, ToolbarCommonBinding includeToolbar, View topBackground) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.calendarView = calendarView;
        this.includeToolbar = includeToolbar;
        this.topBackground = topBackground;
    }
}
