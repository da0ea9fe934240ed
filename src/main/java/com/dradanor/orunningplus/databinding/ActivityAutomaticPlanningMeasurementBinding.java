/*
 * Keeps the measurement screen's views for its code, including the toolbar_common include as a
 * ToolbarCommonBinding. Several fields are second names for one object: mapView for scaleView,
 * toolbarCommon for includeToolbar, tvDistance for tvNotes, and rootLayout for rootView. The
 * twelve text views arrive under parameter names taken from the layout and are stored under the
 * screen's field names.
 */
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

    /**
     * 21 view parameters fill 25 fields; the four aliases make up the difference.
     */
    public ActivityAutomaticPlanningMeasurementBinding(Object bindingComponent, View root, MapScaleView scaleView, CardView viewT, ToolbarCommonBinding includeToolbar, ThemeTextView tvNotes, ImageView viewTwo, LinearLayout viewThree, LinearLayout btnExpandedImTestOut, LinearLayout btnExpandedImTestOutReal, RelativeLayout rootView, ThemeTextView latText, ThemeTextView latUnitText, ThemeTextView lngText, ThemeTextView lngUnitText, ThemeTextView miText, ThemeTextView miUnitText, ThemeTextView addText, ThemeTextView backText, ThemeTextView clearText, ThemeTextView redoText, ThemeTextView zoomText, ThemeTextView zoomUnitText) {
        // One observed local field for the included layout.
        super(bindingComponent, root, 1);
        this.scaleView = scaleView;
        // mapView is the same MapScaleView as scaleView, not a separate view.
        this.mapView = scaleView;
        this.viewT = viewT;
        this.includeToolbar = includeToolbar;
        // Both toolbar fields point to the one included binding, which is the local field that
        // super's count of 1 covers.
        this.toolbarCommon = includeToolbar;
        this.tvNotes = tvNotes;
        // tvDistance and tvNotes refer to one view.
        this.tvDistance = tvNotes;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.btnExpandedImTestOut = btnExpandedImTestOut;
        this.btnExpandedImTestOutReal = btnExpandedImTestOutReal;
        this.rootView = rootView;
        // rootLayout and rootView refer to one RelativeLayout.
        this.rootLayout = rootView;
        // The Impl passes the texts in the alphabetical order of their ids (tv_latlng_*, the
        // measurement add, back, clear and redo buttons, tv_map_zoom*); the screen undoes with
        // tvChson, redoes with tvChception, adds with tvPrevious and clears with tvUndo.
        this.tvLat = latText;
        // Each unit text goes to the matching tvLocal field; for example, latUnitText becomes
        // tvLocalLat.
        this.tvLocalLat = latUnitText;
        this.tvLon = lngText;
        this.tvLocalLon = lngUnitText;
        // The distance value and its unit go to tvLine and tvCopy.
        this.tvLine = miText;
        this.tvCopy = miUnitText;
        this.tvPrevious = addText;
        this.tvChson = backText;
        this.tvUndo = clearText;
        this.tvChception = redoText;
        // The zoom value and its unit go to tvScale and tvTips.
        this.tvScale = zoomText;
        this.tvTips = zoomUnitText;
    }
}
