/*
 * Keeps final references to the activity_google_dirve views: a toolbar include binding, two
 * SwitchButton toggles, loading and failed views, a background layout, five item views each paired
 * with a label TextView, and several other views and text views. The constructor only stores what
 * a subclass has already located; nothing here reads or changes the views.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

/**
 * The views of activity_google_dirve that the screen's code reads.
 */
public abstract class ActivityGoogleDirveBinding extends ViewDataBinding {
    public final View a;
    public final View failedView;
    public final View h;
    public final SwitchButton i;
    public final ToolbarCommonBinding includeToolbar;
    /**
     * The five items pair with tvLabelFirst to tvLabelFifth by ordinal; the subclass maps
     * item_first to slot 13 and tv_label_first to slot 19.
     */
    public final View itemFifth;
    public final View itemFirst;
    public final View itemFourth;
    public final View itemSecond;
    public final View itemThird;
    public final TextView k;
    public final TextView l;
    public final View layoutBackground;
    public final View loadingView;
    /**
     * switchSync and i are both SwitchButton fields, filled from slots 11 and 8 by the subclass.
     */
    public final SwitchButton switchSync;
    public final TextView tvDescription;
    public final TextView tvLabelFifth;
    public final TextView tvLabelFirst;
    public final TextView tvLabelFourth;
    public final TextView tvLabelSecond;
    public final TextView tvLabelThird;
    public final TextView tvSyncDay;
    public final android.widget.TextView tvLastSynced;

    /**
     * Takes 23 views after root in a fixed order. Many of them share View or TextView, so a
     * swapped argument still compiles but binds the wrong field.
     */
    public ActivityGoogleDirveBinding(Object bindingComponent, View root, View a, View failedView, View h, SwitchButton i, ToolbarCommonBinding includeToolbar, View itemFifth, View itemFirst, View itemFourth, View itemSecond, View itemThird, TextView k, TextView l, View layoutBackground, View loadingView, SwitchButton switchSync, TextView tvDescription, TextView tvLabelFifth, TextView tvLabelFirst, TextView tvLabelFourth, TextView tvLabelSecond, TextView tvLabelThird, TextView tvSyncDay, android.widget.TextView tvLastSynced) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.a = a;
        this.failedView = failedView;
        this.h = h;
        this.i = i;
        this.includeToolbar = includeToolbar;
        this.itemFifth = itemFifth;
        this.itemFirst = itemFirst;
        this.itemFourth = itemFourth;
        this.itemSecond = itemSecond;
        this.itemThird = itemThird;
        this.k = k;
        this.l = l;
        this.layoutBackground = layoutBackground;
        this.loadingView = loadingView;
        this.switchSync = switchSync;
        this.tvDescription = tvDescription;
        this.tvLabelFifth = tvLabelFifth;
        this.tvLabelFirst = tvLabelFirst;
        this.tvLabelFourth = tvLabelFourth;
        this.tvLabelSecond = tvLabelSecond;
        this.tvLabelThird = tvLabelThird;
        this.tvSyncDay = tvSyncDay;
        this.tvLastSynced = tvLastSynced;
    }
}
