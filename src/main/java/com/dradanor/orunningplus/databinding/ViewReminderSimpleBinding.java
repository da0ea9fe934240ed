/*
 * Holds fourteen views of a reminder settings layout: a name label, an on/off SwitchButton,
 * interval and disturb-period rows with start and end times, and repeat and weekday rows. The
 * constructor takes them by position and stores each in one final field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

/**
 * The views of view_reminder_simple that its callers read.
 */
public abstract class ViewReminderSimpleBinding extends ViewDataBinding {
    public final TextView tvReminderName;
    /**
     * A SwitchButton from the com.suke.widget library rather than a platform switch.
     */
    public final SwitchButton switchOpen;
    public final TextView tvTip;
    public final LinearLayout intervalLayout;
    public final TextView tvIntervalTitle;
    public final TextView tvInterval;
    public final LinearLayout disturbPeriodLayout;
    public final TextView tvStartTitle;
    public final TextView tvStartTime;
    public final TextView tvEndTitle;
    public final TextView tvEndTime;
    public final LinearLayout repeatLayout;
    public final LinearLayout weekdayLayout;
    /**
     * Typed as plain View, so any view class in that layout position fits.
     */
    public final View placeholderLayout;

    /**
     * The argument order must match the order in which ViewReminderSimpleBindingImpl passes slots
     * 1 to 14 of its binding array.
     */
    public ViewReminderSimpleBinding(Object bindingComponent, View root, TextView tvReminderName, SwitchButton switchOpen, TextView tvTip, LinearLayout intervalLayout, TextView tvIntervalTitle, TextView tvInterval, LinearLayout disturbPeriodLayout, TextView tvStartTitle, TextView tvStartTime, TextView tvEndTitle, TextView tvEndTime, LinearLayout repeatLayout, LinearLayout weekdayLayout, View placeholderLayout) {
        super(bindingComponent, root, 0);
        this.tvReminderName = tvReminderName;
        this.switchOpen = switchOpen;
        this.tvTip = tvTip;
        this.intervalLayout = intervalLayout;
        this.tvIntervalTitle = tvIntervalTitle;
        this.tvInterval = tvInterval;
        this.disturbPeriodLayout = disturbPeriodLayout;
        this.tvStartTitle = tvStartTitle;
        this.tvStartTime = tvStartTime;
        this.tvEndTitle = tvEndTitle;
        this.tvEndTime = tvEndTime;
        this.repeatLayout = repeatLayout;
        this.weekdayLayout = weekdayLayout;
        this.placeholderLayout = placeholderLayout;
    }
}
