/*
 * Exposes 21 views of one layout as public final fields set once by the constructor: ten
 * TextViews, nine plain Views, one ImageView and one SwitchButton from the com.suke.widget
 * library. It has no included layout, and it passes zero observed local fields to the base class,
 * so nothing in this class triggers a rebind on its own.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

/**
 * The views of activity_breast_detection that the screen's code reads.
 */
public abstract class ActivityBreastDetectionBinding extends ViewDataBinding {
    public final TextView actionText;
    public final View contentLayout;
    public final TextView dateLabel;
    public final View dateLayout;
    public final TextView dateText;
    public final View entryLayout;
    public final TextView frequencyLabel;
    public final View frequencyLayout;
    public final TextView frequencyText;
    public final View headerLayout;
    public final ImageView ivBack;
    public final View navBar;
    public final View reminderLayout;
    public final SwitchButton reminderSwitch;
    public final TextView switchLabel;
    public final TextView timeLabel;
    public final View timeLayout;
    public final TextView timeText;
    public final TextView tipText;
    public final TextView titleText;
    public final View toolbarLayout;

    /**
     * Parameters follow the same alphabetical order as the fields. Ten of them are TextView and
     * nine are View, so a caller that swaps two of the same type still compiles and binds the
     * wrong view to the field.
     */
    public ActivityBreastDetectionBinding(Object bindingComponent, View root, TextView actionText, View contentLayout, TextView dateLabel, View dateLayout, TextView dateText, View entryLayout, TextView frequencyLabel, View frequencyLayout, TextView frequencyText, View headerLayout, ImageView ivBack, View navBar, View reminderLayout, SwitchButton reminderSwitch, TextView switchLabel, TextView timeLabel, View timeLayout, TextView timeText, TextView tipText, TextView titleText, View toolbarLayout) {
        // Zero, because no included binding or observable is tracked here.
        super(bindingComponent, root, 0);
        this.actionText = actionText;
        this.contentLayout = contentLayout;
        this.dateLabel = dateLabel;
        this.dateLayout = dateLayout;
        this.dateText = dateText;
        this.entryLayout = entryLayout;
        this.frequencyLabel = frequencyLabel;
        this.frequencyLayout = frequencyLayout;
        this.frequencyText = frequencyText;
        this.headerLayout = headerLayout;
        this.ivBack = ivBack;
        this.navBar = navBar;
        this.reminderLayout = reminderLayout;
        this.reminderSwitch = reminderSwitch;
        this.switchLabel = switchLabel;
        this.timeLabel = timeLabel;
        this.timeLayout = timeLayout;
        this.timeText = timeText;
        this.tipText = tipText;
        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;
    }
}
