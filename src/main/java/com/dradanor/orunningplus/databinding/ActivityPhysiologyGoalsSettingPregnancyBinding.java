/*
 * Holds the views of the pregnancy settings screen as public final fields, so screen code can
 * toggle layouts, set labels and notes, and read the switch without searching the tree. A subclass
 * finds each view and passes it to the one constructor, which stores it once. The parent is given
 * a local field count of 0, so no observable fields are tracked here.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * The views of activity_physiology_goals_setting_pregnancy that the screen's code reads.
 */
public abstract class ActivityPhysiologyGoalsSettingPregnancyBinding extends ViewDataBinding {
    /**
     * Fields run in alphabetical order, from b to tvTitle, 42 in all. The constructor parameters
     * follow that same order, so a subclass must pass each view at its matching position.
     */
    public final View b;
    public final View btnPregnancyAction;
    public final View btnPregnancyMode;
    public final View c;
    public final View d;
    public final View e;
    public final View h;
    /**
     * The ImageView, TextView and ThemeTextView fields keep their widget types so callers can set
     * images or text without casting. The View fields expose only View methods.
     */
    public final ImageView ivBack;
    public final ImageView ivConfinementArrow;
    public final View j;
    public final View layoutActive;
    public final View layoutActiveDetails;
    public final View layoutActiveExtra;
    public final View layoutBackground;
    public final View layoutConfinementContent;
    public final View layoutConfinementHeader;
    public final View layoutInactive;
    public final View layoutInactiveExtra;
    public final View layoutReminderSetting;
    public final View layoutTitleBar;
    public final View layoutWatchSync;
    public final ImageView q;
    public final TextView r;
    public final ThemeTextView s;
    /**
     * Typed as SwitchButton so callers can use that widget's own API directly.
     */
    public final SwitchButton switchPregnancy;
    public final TextView t;
    public final TextView tvCalculatedDueDate;
    public final ThemeTextView tvDueDate;
    public final TextView tvLabel1;
    public final TextView tvLabel2;
    public final TextView tvLabel3;
    public final TextView tvLabel4;
    public final TextView tvLabel5;
    public final TextView tvLastPeriod;
    public final TextView tvNote1;
    public final TextView tvNote2;
    public final TextView tvNote3;
    public final TextView tvNote4;
    public final TextView tvNote5;
    public final ThemeTextView tvReminderDay;
    public final TextView tvReminderTime;
    public final TextView tvTitle;

    /**
     * All 42 view parameters are positional, and many share the type View or TextView. Swapping
     * two of them compiles but sends the wrong view to a field.
     */
    public ActivityPhysiologyGoalsSettingPregnancyBinding(Object bindingComponent, View root, View b, View btnPregnancyAction, View btnPregnancyMode, View c, View d, View e, View h, ImageView ivBack, ImageView ivConfinementArrow, View j, View layoutActive, View layoutActiveDetails, View layoutActiveExtra, View layoutBackground, View layoutConfinementContent, View layoutConfinementHeader, View layoutInactive, View layoutInactiveExtra, View layoutReminderSetting, View layoutTitleBar, View layoutWatchSync, ImageView q, TextView r, ThemeTextView s, SwitchButton switchPregnancy, TextView t, TextView tvCalculatedDueDate, ThemeTextView tvDueDate, TextView tvLabel1, TextView tvLabel2, TextView tvLabel3, TextView tvLabel4, TextView tvLabel5, TextView tvLastPeriod, TextView tvNote1, TextView tvNote2, TextView tvNote3, TextView tvNote4, TextView tvNote5, ThemeTextView tvReminderDay, TextView tvReminderTime, TextView tvTitle) {
        // A local field count of 0 means the base class watches no observable fields for this
        // binding.
        super(bindingComponent, root, 0);
        // Each field keeps the reference it was given. A view that was not found arrives as null
        // and, because the field is final, stays null.
        this.b = b;
        this.btnPregnancyAction = btnPregnancyAction;
        this.btnPregnancyMode = btnPregnancyMode;
        this.c = c;
        this.d = d;
        this.e = e;
        this.h = h;
        this.ivBack = ivBack;
        this.ivConfinementArrow = ivConfinementArrow;
        this.j = j;
        this.layoutActive = layoutActive;
        this.layoutActiveDetails = layoutActiveDetails;
        this.layoutActiveExtra = layoutActiveExtra;
        this.layoutBackground = layoutBackground;
        this.layoutConfinementContent = layoutConfinementContent;
        this.layoutConfinementHeader = layoutConfinementHeader;
        this.layoutInactive = layoutInactive;
        this.layoutInactiveExtra = layoutInactiveExtra;
        this.layoutReminderSetting = layoutReminderSetting;
        this.layoutTitleBar = layoutTitleBar;
        this.layoutWatchSync = layoutWatchSync;
        this.q = q;
        this.r = r;
        this.s = s;
        this.switchPregnancy = switchPregnancy;
        this.t = t;
        this.tvCalculatedDueDate = tvCalculatedDueDate;
        this.tvDueDate = tvDueDate;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLastPeriod = tvLastPeriod;
        this.tvNote1 = tvNote1;
        this.tvNote2 = tvNote2;
        this.tvNote3 = tvNote3;
        this.tvNote4 = tvNote4;
        this.tvNote5 = tvNote5;
        this.tvReminderDay = tvReminderDay;
        this.tvReminderTime = tvReminderTime;
        this.tvTitle = tvTitle;
    }
}
