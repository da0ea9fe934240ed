/*
 * Holds the views of activity_plan_change_days as public final fields, set once by the constructor
 * from whatever subclass mapped the layout. The superclass runs the rebind cycle. This class only
 * keeps the references and observes no fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_plan_change_days that the screen's code reads.
 */
public abstract class ActivityPlanChangeDaysBinding extends ViewDataBinding {
    /**
     * Typed as plain View, like the seven day views, so callers must cast before using anything
     * beyond View methods.
     */
    public final View btnNext;
    public final View fridayView;
    public final ImageView ivBack;
    public final View layoutBackground;
    public final View mondayView;
    public final View saturdayView;
    public final View sundayView;
    public final View thursdayView;
    public final View toolbar;
    public final View tuesdayView;
    public final TextView tvDaysHint;
    public final TextView tvFriday;
    public final TextView tvMonday;
    public final TextView tvSaturday;
    public final TextView tvSunday;
    public final TextView tvThursday;
    public final TextView tvTitle;
    public final TextView tvTuesday;
    public final TextView tvWednesday;
    public final View viewCell;
    public final View wednesdayView;

    /**
     * Parameters run in alphabetical order of field name. A caller must pass views in exactly this
     * order, since swapping two adjacent View or TextView arguments still compiles and silently
     * misassigns fields.
     */
    public ActivityPlanChangeDaysBinding(Object bindingComponent, View root, View btnNext, View fridayView, ImageView ivBack, View layoutBackground, View mondayView, View saturdayView, View sundayView, View thursdayView, View toolbar, View tuesdayView, TextView tvDaysHint, TextView tvFriday, TextView tvMonday, TextView tvSaturday, TextView tvSunday, TextView tvThursday, TextView tvTitle, TextView tvTuesday, TextView tvWednesday, View viewCell, View wednesdayView) {
        // The final 0 is the count of observed local fields, so no change listener is set up.
        super(bindingComponent, root, 0);
        this.btnNext = btnNext;
        this.fridayView = fridayView;
        this.ivBack = ivBack;
        this.layoutBackground = layoutBackground;
        this.mondayView = mondayView;
        this.saturdayView = saturdayView;
        this.sundayView = sundayView;
        this.thursdayView = thursdayView;
        this.toolbar = toolbar;
        this.tuesdayView = tuesdayView;
        this.tvDaysHint = tvDaysHint;
        this.tvFriday = tvFriday;
        this.tvMonday = tvMonday;
        this.tvSaturday = tvSaturday;
        this.tvSunday = tvSunday;
        this.tvThursday = tvThursday;
        this.tvTitle = tvTitle;
        this.tvTuesday = tvTuesday;
        this.tvWednesday = tvWednesday;
        this.viewCell = viewCell;
        this.wednesdayView = wednesdayView;
    }
}
