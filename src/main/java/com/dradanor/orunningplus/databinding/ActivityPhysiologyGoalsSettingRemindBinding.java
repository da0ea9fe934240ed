/*
 * Holds the views of the physiology reminder settings screen as public final fields, filled once
 * by the constructor. Screen code can then set the period, cycle and reminder texts and read the
 * reminder switch without searching the tree. The parent is given a local field count of 0, so no
 * observable fields are tracked. Finding the views is left to a subclass.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * The views of activity_physiology_goals_setting_remind that the screen's code reads.
 */
public abstract class ActivityPhysiologyGoalsSettingRemindBinding extends ViewDataBinding {
    /**
     * There are 29 fields in alphabetical order, from btnRight to y, and the constructor takes
     * them in that same order.
     */
    public final View btnRight;
    public final View clRoot;
    public final ImageView ivBack;
    public final ImageView ivRight;
    public final TextView j;
    public final TextView k;
    public final View llLastPeriodDate;
    public final View llTips;
    public final View llWatchCycle;
    public final View rlTitle;
    public final SwitchButton switchRemind;
    public final TextView tvCycleDays;
    public final TextView tvCycleLabel;
    public final TextView tvEndTime;
    public final TextView tvEndTimeLabel;
    public final TextView tvFirstRemind;
    public final TextView tvFirstRemindLabel;
    public final TextView tvLastDateLabel;
    public final TextView tvLastPeriodDate;
    public final TextView tvPeriodDays;
    public final TextView tvPeriodLabel;
    public final TextView tvPeriodTip;
    /**
     * The only field typed as ThemeTextView; the other text fields are plain TextViews.
     */
    public final ThemeTextView tvRemindDay;
    public final TextView tvRemindDayLabel;
    public final TextView tvRemindLabel;
    public final TextView tvRemindTip;
    public final TextView tvTitle;
    public final TextView tvWatchCycleLabel;
    public final TextView y;

    /**
     * Positional parameters, most of them TextView, so passing two in swapped order compiles but
     * binds the wrong views.
     */
    public ActivityPhysiologyGoalsSettingRemindBinding(Object bindingComponent, View root, View btnRight, View clRoot, ImageView ivBack, ImageView ivRight, TextView j, TextView k, View llLastPeriodDate, View llTips, View llWatchCycle, View rlTitle, SwitchButton switchRemind, TextView tvCycleDays, TextView tvCycleLabel, TextView tvEndTime, TextView tvEndTimeLabel, TextView tvFirstRemind, TextView tvFirstRemindLabel, TextView tvLastDateLabel, TextView tvLastPeriodDate, TextView tvPeriodDays, TextView tvPeriodLabel, TextView tvPeriodTip, ThemeTextView tvRemindDay, TextView tvRemindDayLabel, TextView tvRemindLabel, TextView tvRemindTip, TextView tvTitle, TextView tvWatchCycleLabel, TextView y) {
        // A local field count of 0 means the base class observes no fields for this binding.
        super(bindingComponent, root, 0);
        // Each field keeps the reference passed in. A view absent from the layout arrives as null
        // and stays null.
        this.btnRight = btnRight;
        this.clRoot = clRoot;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.j = j;
        this.k = k;
        this.llLastPeriodDate = llLastPeriodDate;
        this.llTips = llTips;
        this.llWatchCycle = llWatchCycle;
        this.rlTitle = rlTitle;
        this.switchRemind = switchRemind;
        this.tvCycleDays = tvCycleDays;
        this.tvCycleLabel = tvCycleLabel;
        this.tvEndTime = tvEndTime;
        this.tvEndTimeLabel = tvEndTimeLabel;
        this.tvFirstRemind = tvFirstRemind;
        this.tvFirstRemindLabel = tvFirstRemindLabel;
        this.tvLastDateLabel = tvLastDateLabel;
        this.tvLastPeriodDate = tvLastPeriodDate;
        this.tvPeriodDays = tvPeriodDays;
        this.tvPeriodLabel = tvPeriodLabel;
        this.tvPeriodTip = tvPeriodTip;
        this.tvRemindDay = tvRemindDay;
        this.tvRemindDayLabel = tvRemindDayLabel;
        this.tvRemindLabel = tvRemindLabel;
        this.tvRemindTip = tvRemindTip;
        this.tvTitle = tvTitle;
        this.tvWatchCycleLabel = tvWatchCycleLabel;
        this.y = y;
    }
}
