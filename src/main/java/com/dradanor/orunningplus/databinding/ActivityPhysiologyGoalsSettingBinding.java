/*
 * Holds the views of the physiology goals settings screen as public final fields, each filled once
 * in the constructor with a view that a subclass supplies. Screen code can then reach rows,
 * arrows, mode labels and the switch directly instead of searching the tree. The parent
 * constructor is given a local field count of 0, so no observable fields are tracked. Finding the
 * views and running the dirty-flag cycle are left to the subclass.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

/**
 * The views of activity_physiology_goals_setting that the screen's code reads.
 */
public abstract class ActivityPhysiologyGoalsSettingBinding extends ViewDataBinding {
    /**
     * Fields are in alphabetical order and the constructor takes them in that same order, from
     * actionBar first to tvTsing last. A subclass must pass each view at its matching position.
     */
    public final View actionBar;
    /**
     * Typed as SwitchButton so callers can use that widget's own methods without a cast. The same
     * holds for the ImageView and TextView fields.
     */
    public final SwitchButton button;
    public final View cycleArrow;
    public final View cycleDisabledArrow;
    public final View cycleRow;
    public final View h;
    public final View i;
    public final ImageView ivBackPmgs;
    public final View j;
    public final View k;
    public final View l;
    public final View lastPeriodArrow;
    public final View lastPeriodDisabledArrow;
    public final View lastPeriodRow;
    public final View linearLayout16;
    public final TextView longSettingItemMenstruationTip;
    public final View m;
    public final View periodArrow;
    public final View periodDisabledArrow;
    public final View periodRow;
    public final View relCpl;
    public final View relDefault;
    public final View relTsing;
    public final View reminderRow;
    public final View settingItemFirstMenstrualCycle;
    public final View settingItemFirstMenstrualCycleCpl;
    public final View settingItemFirstMenstrualCycleTsing;
    public final View settingItemMenstruationLengthReminder;
    public final View settingItemMenstruationReminder;
    public final View settingItemMenstruationSetting;
    public final TextView textView133;
    public final TextView tvCpl;
    public final TextView tvDefault;
    public final View tvModePeriod;
    public final TextView tvTitle;
    public final TextView tvTsing;

    /**
     * Most parameters share the type View, so swapping two of them at a call site still compiles
     * but wires the wrong views to the fields.
     */
    public ActivityPhysiologyGoalsSettingBinding(Object bindingComponent, View root, View actionBar, SwitchButton button, View cycleArrow, View cycleDisabledArrow, View cycleRow, View h, View i, ImageView ivBackPmgs, View j, View k, View l, View lastPeriodArrow, View lastPeriodDisabledArrow, View lastPeriodRow, View linearLayout16, TextView longSettingItemMenstruationTip, View m, View periodArrow, View periodDisabledArrow, View periodRow, View relCpl, View relDefault, View relTsing, View reminderRow, View settingItemFirstMenstrualCycle, View settingItemFirstMenstrualCycleCpl, View settingItemFirstMenstrualCycleTsing, View settingItemMenstruationLengthReminder, View settingItemMenstruationReminder, View settingItemMenstruationSetting, TextView textView133, TextView tvCpl, TextView tvDefault, View tvModePeriod, TextView tvTitle, TextView tvTsing) {
        // A local field count of 0 means the base class watches no observable fields for this
        // binding.
        super(bindingComponent, root, 0);
        // Each field keeps the reference it was passed. A view that mapBindings did not find
        // arrives as null and stays null, because the fields are final.
        this.actionBar = actionBar;
        this.button = button;
        this.cycleArrow = cycleArrow;
        this.cycleDisabledArrow = cycleDisabledArrow;
        this.cycleRow = cycleRow;
        this.h = h;
        this.i = i;
        this.ivBackPmgs = ivBackPmgs;
        this.j = j;
        this.k = k;
        this.l = l;
        this.lastPeriodArrow = lastPeriodArrow;
        this.lastPeriodDisabledArrow = lastPeriodDisabledArrow;
        this.lastPeriodRow = lastPeriodRow;
        this.linearLayout16 = linearLayout16;
        this.longSettingItemMenstruationTip = longSettingItemMenstruationTip;
        this.m = m;
        this.periodArrow = periodArrow;
        this.periodDisabledArrow = periodDisabledArrow;
        this.periodRow = periodRow;
        this.relCpl = relCpl;
        this.relDefault = relDefault;
        this.relTsing = relTsing;
        this.reminderRow = reminderRow;
        this.settingItemFirstMenstrualCycle = settingItemFirstMenstrualCycle;
        this.settingItemFirstMenstrualCycleCpl = settingItemFirstMenstrualCycleCpl;
        this.settingItemFirstMenstrualCycleTsing = settingItemFirstMenstrualCycleTsing;
        this.settingItemMenstruationLengthReminder = settingItemMenstruationLengthReminder;
        this.settingItemMenstruationReminder = settingItemMenstruationReminder;
        this.settingItemMenstruationSetting = settingItemMenstruationSetting;
        this.textView133 = textView133;
        this.tvCpl = tvCpl;
        this.tvDefault = tvDefault;
        this.tvModePeriod = tvModePeriod;
        this.tvTitle = tvTitle;
        this.tvTsing = tvTsing;
    }
}
