package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.MapScaleView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * The views of activity_automatic_planning_measurement that the screen's code reads; the constructor takes them in the order
 * that ActivityAutomaticPlanningMeasurementBindingImpl passes them.
 */
public abstract class ActivityAutomaticPlanningMeasurementBinding extends ViewDataBinding {
    public final LinearLayout btnExpandedImTestOut;
    public final LinearLayout btnExpandedImTestOutReal;
    public final ToolbarCommonBinding includeToolbar;
    public final MapScaleView mapView;
    public final RelativeLayout rootLayout;
    public final RelativeLayout rootView;
    public final MapScaleView scaleView;
    public final ToolbarCommonBinding toolbarCommon;
    public final ThemeTextView tvChception;
    public final ThemeTextView tvChson;
    public final ThemeTextView tvCopy;
    public final ThemeTextView tvDistance;
    public final ThemeTextView tvLat;
    public final ThemeTextView tvLine;
    public final ThemeTextView tvLocalLat;
    public final ThemeTextView tvLocalLon;
    public final ThemeTextView tvLon;
    public final ThemeTextView tvNotes;
    public final ThemeTextView tvPrevious;
    public final ThemeTextView tvScale;
    public final ThemeTextView tvTips;
    public final ThemeTextView tvUndo;
    public final CardView viewT;
    public final LinearLayout viewThree;
    public final ImageView viewTwo;

    public ActivityAutomaticPlanningMeasurementBinding(Object bindingComponent, View root, MapScaleView scaleView, CardView viewT, ToolbarCommonBinding includeToolbar, ThemeTextView tvNotes, ImageView viewTwo, LinearLayout viewThree, LinearLayout btnExpandedImTestOut, LinearLayout btnExpandedImTestOutReal, RelativeLayout rootView, ThemeTextView tvLon, ThemeTextView tvLat, ThemeTextView tvScale, ThemeTextView tvLine, ThemeTextView tvLocalLat, ThemeTextView tvLocalLon, ThemeTextView tvCopy, ThemeTextView tvChson, ThemeTextView tvChception, ThemeTextView tvPrevious, ThemeTextView tvUndo, ThemeTextView tvTips) {
        // One observed local field for the included layout.
        super(bindingComponent, root, 1);
        this.scaleView = scaleView;
        this.mapView = scaleView;
        this.viewT = viewT;
        this.includeToolbar = includeToolbar;
        this.toolbarCommon = includeToolbar;
        this.tvNotes = tvNotes;
        this.tvDistance = tvNotes;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.btnExpandedImTestOut = btnExpandedImTestOut;
        this.btnExpandedImTestOutReal = btnExpandedImTestOutReal;
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.tvLon = tvLon;
        this.tvLat = tvLat;
        this.tvScale = tvScale;
        this.tvLine = tvLine;
        this.tvLocalLat = tvLocalLat;
        this.tvLocalLon = tvLocalLon;
        this.tvCopy = tvCopy;
        this.tvChson = tvChson;
        this.tvChception = tvChception;
        this.tvPrevious = tvPrevious;
        this.tvUndo = tvUndo;
        this.tvTips = tvTips;
    }
}
