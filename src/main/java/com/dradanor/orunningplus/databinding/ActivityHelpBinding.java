/*
 * Gives activity_help final, typed references to nine views, filled once from
 * ActivityHelpBindingImpl. They come in three layout-and-text pairs: help, issue fix promise and
 * notification help. Alongside them are issueText, contentBackground and the includeToolbar
 * binding of the shared toolbar layout.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_help that the screen's code reads.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
    public final View contentBackground;
    public final View helpLayout;
    public final TextView helpText;
    /**
     * The one included-layout binding; the subclass passes its invalidation, pending checks and
     * lifecycle owner on to it.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final View issueFixPromiseLayout;
    public final TextView issueFixPromiseText;
    public final TextView issueText;
    public final View notificationHelpLayout;
    public final TextView notificationHelpText;

    /**
     * Parameters are in alphabetical field order, which the subclass mirrors slot by slot;
     * includeToolbar is fourth, so a new parameter before it shifts the casts after it.
     */
    public ActivityHelpBinding(Object bindingComponent, View root, View contentBackground, View helpLayout, TextView helpText, ToolbarCommonBinding includeToolbar, View issueFixPromiseLayout, TextView issueFixPromiseText, TextView issueText, View notificationHelpLayout, TextView notificationHelpText) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.contentBackground = contentBackground;
        this.helpLayout = helpLayout;
        this.helpText = helpText;
        this.includeToolbar = includeToolbar;
        this.issueFixPromiseLayout = issueFixPromiseLayout;
        this.issueFixPromiseText = issueFixPromiseText;
        this.issueText = issueText;
        this.notificationHelpLayout = notificationHelpLayout;
        this.notificationHelpText = notificationHelpText;
    }
}
