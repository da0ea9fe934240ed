/*
 * Gives the four include bindings of activity_gps_sport several field names each, so callers can
 * reach one child binding through any of its aliases. The constructor receives only four bindings
 * and copies each reference into every alias. The edit binding goes into b, controlLayout and
 * includeControl; the detail binding goes into c and five panel names; the map binding goes into d
 * and two names; the countdown binding gets one name.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_gps_sport that the screen's code reads.
 */
public abstract class ActivityGpsSportBinding extends ViewDataBinding {
    public final ViewSportEditBinding b;
    public final ViewSportDetailBinding c;
    public final ViewSportDetailBinding compactDataPanel;
    public final ViewSportEditBinding controlLayout;
    public final ViewSportCountDownBinding countdownLayout;
    public final ViewSportMapBinding d;
    public final ViewSportEditBinding includeControl;
    public final ViewSportDetailBinding includeSportData;
    public final ViewSportDetailBinding mainDataPanel;
    public final ViewSportMapBinding mapDataLayout;
    public final ViewSportDetailBinding sportDataLayout;

    // Other names that callers use for the same views.
    public final ViewSportDetailBinding layoutSportData;
    public final ViewSportMapBinding layoutMapData;
    public ActivityGpsSportBinding(Object bindingComponent, View root, ViewSportEditBinding b, ViewSportDetailBinding c, ViewSportCountDownBinding countdownLayout, ViewSportMapBinding d) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 4);
        // The aliases are assigned here, not passed in, and each final alias needs an assignment
        // or the class does not compile.
        this.b = b;
        this.c = c;
        this.compactDataPanel = c;
        this.controlLayout = b;
        this.countdownLayout = countdownLayout;
        this.d = d;
        this.includeControl = b;
        this.includeSportData = c;
        this.mainDataPanel = c;
        this.mapDataLayout = d;
        this.layoutMapData = d;
        this.sportDataLayout = c;
        this.layoutSportData = c;
    }
}
