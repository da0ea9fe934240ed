/*
 * Gives activity_reminder_set code typed access to its toolbar views, a background view and the
 * binding of the included view_reminder_simple layout. All fields are public final and set once by
 * the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_reminder_set that the screen's code reads.
 */
public abstract class ActivityReminderSetBinding extends ViewDataBinding {
    public final View bgView;
    public final ImageView ivArrowBack;
    /**
     * Holds the nested ViewReminderSimpleBinding, not its root view; the included views are
     * reached through that binding's own fields.
     */
    public final ViewReminderSimpleBinding layoutReminder;
    public final View toolbar;
    public final TextView tvBack;
    public final TextView tvTitle;

    /**
     * Parameters are in alphabetical order, and an implementing subclass must pass its slots in
     * that order.
     */
    public ActivityReminderSetBinding(Object bindingComponent, View root, View bgView, ImageView ivArrowBack, ViewReminderSimpleBinding layoutReminder, View toolbar, TextView tvBack, TextView tvTitle) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.bgView = bgView;
        this.ivArrowBack = ivArrowBack;
        this.layoutReminder = layoutReminder;
        this.toolbar = toolbar;
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
    }
}
