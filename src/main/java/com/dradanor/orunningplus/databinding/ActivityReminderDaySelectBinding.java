/*
 * Exposes the activity_reminder_day_select views as public final fields. They are three item views
 * with their text views, a content background and the binding of an included toolbar layout. The
 * subclass sets every field in its constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_reminder_day_select that the screen's code reads.
 */
public abstract class ActivityReminderDaySelectBinding extends ViewDataBinding {
    public final View contentBackground;
    public final View firstDayItem;
    public final TextView firstDayText;
    /**
     * A binding, not a view: the toolbar is a nested layout whose invalidation and rebinds the
     * outer binding drives.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final View secondDayItem;
    public final TextView secondDayText;
    public final View thirdDayItem;
    public final TextView thirdDayText;

    /**
     * Parameters are in alphabetical order rather than layout order, so callers must match them by
     * position, not by slot.
     */
    public ActivityReminderDaySelectBinding(Object bindingComponent, View root, View contentBackground, View firstDayItem, TextView firstDayText, ToolbarCommonBinding includeToolbar, View secondDayItem, TextView secondDayText, View thirdDayItem, TextView thirdDayText) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.contentBackground = contentBackground;
        this.firstDayItem = firstDayItem;
        this.firstDayText = firstDayText;
        this.includeToolbar = includeToolbar;
        this.secondDayItem = secondDayItem;
        this.secondDayText = secondDayText;
        this.thirdDayItem = thirdDayItem;
        this.thirdDayText = thirdDayText;
    }
}
