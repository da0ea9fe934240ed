/*
 * Holds final references to the views of activity_calender_physiology, each set once by the
 * constructor from the slots the subclass maps. These are the included toolbar binding, the
 * CalendarMenstruationView, the two month images, the weekday and title text views, and four
 * background views. One observed local field is registered with the base class, and the subclass
 * uses it for the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.calendarMenstruationView.CalendarMenstruationView;

/**
 * The views of activity_calender_physiology that the screen's code reads.
 */
public abstract class ActivityCalenderPhysiologyBinding extends ViewDataBinding {
    public final View bottomBackground;
    public final CalendarMenstruationView calendarView;
    public final View headerBackground;
    /**
     * Typed as a binding rather than a view because the layout pulls the toolbar in through an
     * include. It is the object behind local field 0.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final ImageView ivLastMonth;
    public final ImageView ivNextMonth;
    public final View rootBackground;
    public final TextView tvFriday;
    public final TextView tvMonday;
    public final TextView tvMonthTitle;
    public final TextView tvSaturday;
    public final TextView tvSunday;
    public final TextView tvThursday;
    public final TextView tvTuesday;
    public final TextView tvWednesday;
    public final View viewTop;
    public final View weekBackground;

    /**
     * Parameters are in alphabetical field-name order, not layout order. That is why the subclass
     * passes its array slots out of sequence, starting with bottom_background at slot 8.
     */
    public ActivityCalenderPhysiologyBinding(Object bindingComponent, View root, View bottomBackground, CalendarMenstruationView calendarView, View headerBackground, ToolbarCommonBinding includeToolbar, ImageView ivLastMonth, ImageView ivNextMonth, View rootBackground, TextView tvFriday, TextView tvMonday, TextView tvMonthTitle, TextView tvSaturday, TextView tvSunday, TextView tvThursday, TextView tvTuesday, TextView tvWednesday, View viewTop, View weekBackground) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.bottomBackground = bottomBackground;
        this.calendarView = calendarView;
        this.headerBackground = headerBackground;
        this.includeToolbar = includeToolbar;
        this.ivLastMonth = ivLastMonth;
        this.ivNextMonth = ivNextMonth;
        this.rootBackground = rootBackground;
        this.tvFriday = tvFriday;
        this.tvMonday = tvMonday;
        this.tvMonthTitle = tvMonthTitle;
        this.tvSaturday = tvSaturday;
        this.tvSunday = tvSunday;
        this.tvThursday = tvThursday;
        this.tvTuesday = tvTuesday;
        this.tvWednesday = tvWednesday;
        this.viewTop = viewTop;
        this.weekBackground = weekBackground;
    }
}
